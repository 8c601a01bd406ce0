/*
 * Shows the user's contracts as tabbed pages with a search box above them. init builds a pager
 * that creates a fragment for each tab position, with titles from Constants.mContractTabs. It also
 * makes the keyboard search action store the trimmed term and broadcast a refresh over RxBus, and
 * it subscribes to a finish event that closes the screen. onDestroy drops that subscription.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import rx.Subscription;

import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.MyContractView;
import com.britelin.jroommanager.presenter.MyContractPresenter;
import com.britelin.jroommanager.view.fragment.ContractFragment;
import com.britelin.jroommanager.view.widget.NavBar;

public class MyContractActivity extends BaseActivity<MyContractView, MyContractPresenter> implements MyContractView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Last submitted search term, trimmed. The refresh event carries only 0, so this public field
     * is where the term itself can be read.
     */
    public String searchWord;
    private Subscription finishSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_my_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        mViewPager.setAdapter(new TabViewPagerAdapter<ContractFragment>(getSupportFragmentManager(), Constants.mContractTabs) {
            @Override
            protected ContractFragment getFragment(int pos) {
                // A new fragment is made for each position the adapter asks for, keyed only by
                // that position.
                return ContractFragment.newInstance(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.mContractTabs);

        etSearch.setHint("");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(MyContractActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchWord = etSearch.getEditableText().toString().trim();
                    // Sent on the "event_refresh_my_contract" tag after searchWord is updated, so
                    // a receiver that reads the field sees the new term.
                    RxBus.getDefault().send(0,"event_refresh_my_contract");
                    return true;
                }
                return false;
            }
        });
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not torn down when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        initRxBus();
    }

    private void initRxBus(){
        // Any Integer sent on "event_finish_configuration" closes this screen, whatever its value.
        finishSubscription = RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").subscribe(new ResponseSubscriber<Integer>(){

            @Override
            public void success(Integer integer) {
                finish();
            }
        });
    }
    @Override
    protected MyContractPresenter createPresenter() {
        return new MyContractPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy, so the bus no longer holds the callback that calls
        // finish on this activity.
        if (finishSubscription != null && !finishSubscription.isUnsubscribed()) {
            finishSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
