/*
 * Title bar built on TranslucentNavBar: getLayoutId names v_nav, and the constructor binds the
 * child views with ButterKnife and then calls initView to wire the back icon. Callers then show,
 * hide and attach listeners to the back icon, the title or logo, right-side icons and texts, an
 * edit toggle, a send action and a collection checkbox. The back icon's default action finishes
 * the hosting Activity, and several methods restore it.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.views.navigation.TranslucentNavBar;
import com.britelin.jroommanager.R;

public class NavBar extends TranslucentNavBar {

    @Bind(R.id.tv_title) TextView   tvTitle;
    @Bind(R.id.iv_logo)  ImageView  ivLogo;
    @Bind(R.id.iv_back)  ImageView  ivBack;
    @Bind(R.id.iv_right) ImageView  ivRight;
    @Bind(R.id.tv_second_right) TextView tvSecondRight;
    @Bind(R.id.tv_right) TextView   tvRight;
    @Bind(R.id.tv_edit) TextView tv_edit;
    @Bind(R.id.tv_send) TextView tv_send;
    @Bind(R.id.ll_collection) LinearLayout ll_collection;
    @Bind(R.id.cb_collect) CheckBox cb_collect;
    @Bind(R.id.iv_second_right) public ImageView ivSecondRight;
    private UserInfoEditListener userInfoEditListener;
    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    @Override protected int getLayoutId() {
        return R.layout.v_nav;
    }

    /**
     * bind must run before initView, which uses ivBack.
     */
    private void init() {
        ButterKnife.bind(this, this);

        this.initView();
    }


    @Override protected void initView() {
        ivBack.setOnClickListener(defaultBackListener);
    }

    /**
     * Instance initializers run after the superclass constructor returns and before init, so this
     * listener exists when init wires it. It casts getContext() to Activity, so a click throws
     * ClassCastException unless the bar was created with an Activity context.
     */
    private final OnClickListener defaultBackListener = new OnClickListener() {
        @Override public void onClick(View v) {
            ((Activity) getContext()).finish();
        }
    };

    /**
     * Shows the back icon and replaces its action; showBack, or showBackResource with a null
     * listener, restores the default.
     */
    public void setOnBackClickedListener(OnClickListener listener) {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(listener);
    }

    public void hideBack() {
        ivBack.setVisibility(View.GONE);
    }

    public void showBack() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(defaultBackListener);
    }

    public void showBackResource(@DrawableRes int res) {
        ivBack.setImageResource(res);
    }

    /**
     * A null listener restores the default finish action rather than leaving the previous one.
     */
    public void showBackResource(@DrawableRes int res, boolean isShow, @Nullable OnClickListener listener) {
        ivBack.setImageResource(res);
        ivBack.setVisibility(isShow ? VISIBLE : GONE);
        if (listener != null) {
            ivBack.setOnClickListener(listener);
        } else {
            ivBack.setOnClickListener(defaultBackListener);
        }
    }

    /**
     * Title and logo share one slot: setting a title hides the logo, and showLogo hides the title.
     */
    public void setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.GONE);
        tvTitle.setText(title);
    }

    /**
     * The color is applied before delegating and stays on the view for later titles.
     */
    public void setTitle(String title,int color){
        tvTitle.setTextColor(color);
        setTitle(title);
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.GONE);
        tvTitle.setText(title);
    }
    public void setTitle(@StringRes int title,int color) {
        tvTitle.setTextColor(color);
        setTitle(title);
    }

    public void showLogo() {
        tvTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
    }

    public void hideLogo() {
        ivLogo.setVisibility(View.GONE);
    }

    /**
     * Unlike showBackResource, this leaves the icon's visibility unchanged.
     */
    public void showLeftIcon(@DrawableRes int res, OnClickListener listener) {
        ivBack.setImageResource(res);
        ivBack.setOnClickListener(listener);
    }

    public void showRightIcon(@DrawableRes int res, OnClickListener listener) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(res);
        ivRight.setOnClickListener(listener);
    }
    public void showRightText(@StringRes int res, OnClickListener listener) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(res);
        tvRight.setOnClickListener(listener);
    }

    public void hideRight(){
        tvRight.setVisibility(GONE);
    }

    public void showRight(){
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * The color stays on tvRight for later calls.
     */
    public void showRightText(@StringRes int res, int color, OnClickListener listener) {
        tvRight.setTextColor(color);
        showRightText(res,listener);
    }

    public void showRightSecondText(@StringRes int res, OnClickListener listener) {
        tvSecondRight.setVisibility(View.VISIBLE);
        tvSecondRight.setText(res);
        tvSecondRight.setOnClickListener(listener);
    }

    public void showRightSecondIcon(@DrawableRes int res, OnClickListener listener) {
        ivSecondRight.setVisibility(View.VISIBLE);
        ivSecondRight.setImageResource(res);
        ivSecondRight.setOnClickListener(listener);
    }

    /**
     * Keeps whatever click listener was set before.
     */
    public void showRightSecondIcon(@DrawableRes int res) {
        ivSecondRight.setVisibility(View.VISIBLE);
        ivSecondRight.setImageResource(res);
    }

    /**
     * The toggle is driven by the label text: 编辑 switches to 完成 and reports true, 完成 switches back
     * and reports false, and any other text does nothing. setEditListener must be called before
     * the first click, since the listener is used without a null check.
     */
    public void showUserEdit() {
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tv_edit.getText().toString().equals("编辑")){
                    tv_edit.setText("完成");
                    userInfoEditListener.editInfo(true);
                }else if(tv_edit.getText().toString().equals("完成")){
                    tv_edit.setText("编辑");
                    userInfoEditListener.editInfo(false);
                }
            }
        });
    }

    /**
     * Text other than the two toggle labels makes clicks do nothing until one of them is set
     * again.
     */
    public void showUserEditText(String text){
       tv_edit.setText(text);
    }


    public void setEditListener(UserInfoEditListener listener){
        this.userInfoEditListener = listener;
    }

    public interface UserInfoEditListener{
        void editInfo(boolean edit);
    }

    public void showSendListener(View.OnClickListener listener){
        tv_send.setVisibility(VISIBLE);
        tv_send.setOnClickListener(listener);
    }

    public void showToipicCollection(View.OnClickListener listener){
        ll_collection.setVisibility(VISIBLE);
        ll_collection.setOnClickListener(listener);
    }

    /**
     * Lets callers read or set the checked state; the listener from showToipicCollection sits on
     * the enclosing layout, not on this checkbox.
     */
    public CheckBox getCollection(){
        return cb_collect;
    }
}
