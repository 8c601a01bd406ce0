/*
 * Search screen for choosing the address of a new cleaning work order. A drop-down menu, opened by
 * tapping tvSearch, picks which kind of key the search uses and stores it as keyType. Pressing the
 * keyboard's search action sends keyType and the typed text to the presenter, which returns
 * matches through queryCleanOrderBaseInfo into the list adapter. Tapping a match opens
 * CleanOrderAddActivity with that CleanOrderSearch and closes this screen. isOpen records whether
 * the menu is showing, and closeMenu is the one place that hides it.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CleanOrderSearchAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.CleanAddressSearchView;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;
import com.britelin.jroommanager.moudle.bean.ProprietorTelParmam;
import com.britelin.jroommanager.presenter.CleanAddressSearchPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.DropRankingView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

public class CleanAddressSearchActivity extends BaseActivity<CleanAddressSearchView,CleanAddressSearchPresenter> implements CleanAddressSearchView,DropRankingSelectCallBack{


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_history_search2)
    LinearLayout llHistorySearch2;

    @Bind(R.id.mask)
    View mask;
    @Bind(R.id.dd_search)
    DropRankingView ddSearch;
    @Bind(R.id.history_recycle_view)
    RecyclerView resultRecycleView;
    /**
     * True while the drop-down menu and mask are visible; set in OnSearchClick and cleared in
     * closeMenu.
     */
    private boolean isOpen;
    /**
     * Search key sent with each query; starts at "8", the same value setKeyType gives for the
     * menu's first entry.
     */
    private String keyType = "8";
    private CleanOrderSearchAdapter buildingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_address_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        navBar.showBack();
        navBar.setTitle("新增工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        // Type 11 is the value onSelect checks before acting, so only selections from this menu
        // change keyType.
        ddSearch.setType(11,this);

        resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        buildingAdapter = new CleanOrderSearchAdapter();
        buildingAdapter.bindToRecyclerView(resultRecycleView);
        // Shown whenever the adapter's list is empty, including before the first search and when a
        // query returns no matches.
        buildingAdapter.setEmptyView(R.layout.layout_empty_view);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CleanOrderSearch param = (CleanOrderSearch) adapter.getData().get(position);

                Intent intent = new Intent(CleanAddressSearchActivity.this,CleanOrderAddActivity.class);
                intent.putExtra("param",param);
                startActivity(intent);
                // Finishing here means backing out of the add screen skips this search screen.
                finish();

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (etSearch.getText()!=null){
                        presenter.queryCleanOrderBaseInfo(keyType,etSearch.getText().toString());
                    }

                    // Returning true consumes the search action; other actions return false so the
                    // default editor handling still runs.
                    return true;
                }
                return false;
            }
        });

    }


    @OnClick({R.id.tv_search,R.id.ll_history_search2})
    public void OnSearchClick(View view) {
        // Only tv_search has a case; a click on ll_history_search2 falls to default and only
        // reaches the keyboard hiding below.
        switch (view.getId()) {

            case  R.id.tv_search:
                if (isOpen) {
                    closeMenu();
                } else {
                    mask.setVisibility(View.VISIBLE);
                    ddSearch.setVisibility(View.VISIBLE);
                    tvSearch.setTextColor(getResources().getColor(R.color.color_4C87FF));
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_selected), null);
                    ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
                    isOpen = true;
                }
                break;


            default:

                break;


        }

        Utils.hideKeyboard(this);

    }

    /**
     * Reverses what opening the menu did: hides mask and menu, restores the default text colour
     * and filter icon, plays the out animation and clears isOpen.
     */
    private void closeMenu() {

        mask.setVisibility(View.GONE);
        ddSearch.setVisibility(View.GONE);
        tvSearch.setTextColor(getResources().getColor(R.color.text_black));
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_default), null);
        ddSearch.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        isOpen = false;

    }

    @Override
    protected CleanAddressSearchPresenter createPresenter() {
        return new CleanAddressSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the view binder after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onSelect(int type, int select) {

        if (type==11){

            // Example: picking the second entry (select 1) sets keyType to "7", closes the menu
            // and shows that entry's label from Constants.getCleanOrderSearch on tvSearch.
            setKeyType(select);

            closeMenu();

            tvSearch.setText(Constants.getCleanOrderSearch.get(select));

        }
    }

    private void setKeyType(int select) {

        // Only 0, 1 and 2 are mapped, to "8", "7" and "6"; any other value leaves keyType
        // unchanged.
        if (select==0){

            keyType = "8";
        }else if (select==1){

            keyType = "7";
        }else if ((select==2)){

            keyType = "6";
        }
    }

    /**
     * This and the next three overloads are required by the callback interface and do nothing on
     * this screen.
     */
    @Override
    public void onSelect(BedroomStockParmam parmam) {

    }

    @Override
    public void onSelect(ProprietorTelParmam parmam) {

    }

    @Override
    public void onSelect() {

    }

    @Override
    public void onSelect(List<String> list) {

    }

    @Override
    public void queryCleanOrderBaseInfo(List<CleanOrderSearch> cleanOrderSearches) {

        // Replaces the whole list with the presenter's results rather than appending.
        buildingAdapter.setNewData(cleanOrderSearches);

    }
}
