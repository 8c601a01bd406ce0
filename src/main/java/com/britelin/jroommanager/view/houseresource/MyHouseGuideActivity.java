/*
 * Shows the room list in "my viewings" mode. init styles the navigation bar and places a
 * RoomListFragment created with type "0" into fl_contain. It then turns the keyboard's search
 * action into a query word on that fragment's presenter. The search listener reaches the fragment
 * through roomListFragment, which showFragment assigns before the listener is registered.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MyHouseGuideView;
import com.britelin.jroommanager.presenter.MyHouseGuidePresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 我的带看
 */

public class MyHouseGuideActivity extends BaseActivity<MyHouseGuideView, MyHouseGuidePresenter> implements MyHouseGuideView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.fl_contain)
    FrameLayout flContain;
    RoomListFragment roomListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("我的带看");

        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        showFragment();

        //处理软键盘中的搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled, and returning false leaves every other editor
                // action to the default handling. After the keyboard is hidden, non-empty text is
                // trimmed, so "  flat 3 " is sent as "flat 3". An empty box sends null to clear
                // the query. A box holding only spaces is not empty, so it is sent as "".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(MyHouseGuideActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        String s = text.trim();
                        roomListFragment.getPresenter().setQueryWord(s);
                    } else {
                        roomListFragment.getPresenter().setQueryWord(null);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showFragment() {
        roomListFragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        // RoomListFragment.init reads "0" here: it shows the DropStatusThView status panel and
        // forwards "0" to the detail screen.
        bundle.putString("type", "0");
        roomListFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_contain, roomListFragment);
        // replace puts this fragment into fl_contain in place of any fragment already there.
        fragmentTransaction.commit();
    }

    @Override
    protected MyHouseGuidePresenter createPresenter() {
        return new MyHouseGuidePresenter();
    }
}
