/*
 * Shows the room list in vacant-stock mode. init sizes and colours a titlebar view and places a
 * RoomListFragment created with type "1" into fl_contain. It makes the back icon finish the
 * activity and sends keyboard searches to the fragment's presenter as a query word. The search
 * listener depends on roomListFragment, which showFragment assigns before the listener is
 * registered.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MyHouseResourceView;
import com.britelin.jroommanager.presenter.MyHouseResourcePresenter;

/**
 * 我的房源
 */

public class MyHouseResourceActivity extends BaseActivity<MyHouseResourceView, MyHouseResourcePresenter> implements MyHouseResourceView {
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;

    RoomListFragment roomListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_resource;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The int returned by DisplayUtil.initStatusBar becomes the titlebar's height. The params
        // are set back on the view because changing the height field alone does not request a new
        // layout.
        int i = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = i;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(this.getResources().getColor(R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        showFragment();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyHouseResourceActivity.this.finish();
            }
        });

        //处理软键盘中的搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The keyboard is hidden, then trimmed
                // non-empty text becomes the query word and an empty box sends null. A box of only
                // spaces is not empty, so it is sent as "". Returning true consumes the action;
                // false leaves other editor actions to the default.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(MyHouseResourceActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
        // With "1" the fragment uses the DropStatusView status panel and tags detail screens with
        // "1". This also matches the fragment's own default.
        bundle.putString("type", "1");
        roomListFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_contain, roomListFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected MyHouseResourcePresenter createPresenter() {
        return new MyHouseResourcePresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
}
