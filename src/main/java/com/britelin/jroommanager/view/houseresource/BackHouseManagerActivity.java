/*
 * Lists orders in a pull-to-refresh list and lets the user narrow it with a keyword search and
 * three drop-down filter panels. The radio selector sets type, which decides which of the
 * presenter's six setSearch argument slots receives the typed text. The panels call setSubmitTime,
 * setOrderState and setOrderType. Each search or filter turns the refresh spinner on before
 * calling the presenter, and the view callbacks at the bottom turn it off while replacing or
 * appending adapter rows. init runs initData before initView because the tab titles must exist
 * when setDropDownMenu is called.
 */
package com.britelin.jroommanager.view.houseresource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseManagerAdapter;
import com.britelin.jroommanager.customview.DropDownMenu;
import com.britelin.jroommanager.interfaces.BackHouseManagerView;
import com.britelin.jroommanager.moudle.bean.BackHouseCalculate;
import com.britelin.jroommanager.presenter.BackHouseManagerPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 量房管理页面
 */

public class BackHouseManagerActivity extends BaseActivity<BackHouseManagerView, BackHouseManagerPresenter> implements BackHouseManagerView {
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.mask)
    View mask;
    @Bind(R.id.rb_order_num)
    RadioButton rbOrderNum;
    @Bind(R.id.rb_house_num)
    RadioButton rbHouseNum;
    @Bind(R.id.rb_contract_num)
    RadioButton rbContractNum;
    @Bind(R.id.rb_attr)
    RadioButton rbAttr;
    @Bind(R.id.rb_manager_name)
    RadioButton rbManagerName;
    @Bind(R.id.rb_configuration_name)
    RadioButton rbConfigurationName;
    @Bind(R.id.rg_select)
    RadioGroup rgSelect;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * True while the search-field selector (mask plus rgSelect) is showing; onClick toggles it and
     * closeMenu clears it.
     */
    private boolean isOpen;
    /**
     * Search-field index 0 to 5, set by rgSelect. It starts at 0, so text goes to the first
     * setSearch slot (order number) until another field is chosen.
     */
    private int type;
    /**
     * tabTexts and viewList are filled in the same order, so title i and panel i belong together
     * when both are handed to dropDownMenu.
     */
    private List<String> tabTexts = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private BackHouseManagerAdapter adapter;
    TagFlowLayout statusTag;
    private TimePickerView timePickerView;
    /**
     * Assigned in initContractSubmitTime; the time picker callback writes the chosen date into
     * them.
     */
    private TextView etFrom, etTo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_backhouse_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("量房管理");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        initData();
        initView();
    }

    /**
     * Status tag labels. A tag's position in this list, not its text, is what the status confirm
     * button sends. For example, picking 施工中 at position 6 sends "6".
     */
    List<String> strings = new ArrayList<String>() {
        {
            add("待量房");
            add("量房中");
            add("待生成配置方案");
            add("待提交配置方案");
            add("配置方案待审批");
            add("待派单");
            add("施工中");
            add("待验收");
            add("待提交竣工");
            add("竣工驳回");
            add("待竣工");
            add("已竣工");
            add("订单完成");
            add("已取消");
        }
    };

    private void initData() {
        tabTexts.add("合同提交时间");
        tabTexts.add("进度状态");
        tabTexts.add("订单类型");
    }

    private void initView() {

        // Only the keyboard's search action is handled. Other actions return false, so the
        // keyboard keeps its default behaviour.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();
                    // Empty input is ignored, but the action is still consumed. Whitespace-only
                    // input passes this check and is sent as an empty string after trim.
                    if (!TextUtils.isEmpty(userInput)) {
                        String trim = userInput.trim();
                        // Each case puts the trimmed text into exactly one argument position and
                        // passes null for the rest. For example, type 2 (合同编号) fills the second
                        // slot and type 3 (物业地址) fills the fourth.
                        switch (type) {
                            case 0:
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(trim, null, null, null, null, null);
                                break;
                            case 1: // 房源编号 is the order's baseNumber (the 3rd argument), 合同编号 its contractNumber
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(null, null, trim, null, null, null);
                                break;
                            case 2:
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(null, trim, null, null, null, null);
                                break;
                            case 3:
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(null, null, null, trim, null, null);
                                break;
                            case 4:
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(null, null, null, null, trim, null);
                                break;
                            case 5:
                                refreshLayout.setRefreshing(true);
                                presenter.setSearch(null, null, null, null, null, trim);
                                break;
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Choosing a field only relabels tvSearch and updates type. No search runs until text is
        // submitted again, and the selector is closed afterwards.
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_order_num:
                        tvSearch.setText("订单编号");
                        type = 0;
                        break;
                    case R.id.rb_house_num:
                        tvSearch.setText("房源编号");
                        type = 1;
                        break;
                    case R.id.rb_contract_num:
                        tvSearch.setText("合同编号");
                        type = 2;
                        break;
                    case R.id.rb_attr:
                        tvSearch.setText("物业地址");
                        type = 3;
                        break;
                    case R.id.rb_manager_name:
                        tvSearch.setText("管家名称");
                        type = 4;
                        break;
                    case R.id.rb_configuration_name:
                        tvSearch.setText("配置名称");
                        type = 5;
                        break;
                }
                closeMenu();
            }
        });

        // The list lives in its own inflated layout and is handed to dropDownMenu as its content
        // view at the end of initView. It must exist before refresh() or any search handler
        // touches it.
        refreshLayout = (SwipeRefreshLayout) LayoutInflater.from(this).inflate(R.layout.item_house_recycler, null);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        RecyclerView contentView = (RecyclerView) refreshLayout.findViewById(R.id.rv_contain);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BackHouseManagerAdapter(R.layout.item_backhouse_manager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data. The row's order fields are read
                // and passed to the detail screen as four extras.
                BackHouseCalculate houseCalculate = (BackHouseCalculate) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent(BackHouseManagerActivity.this, BackHouseDetialActivity.class);
                intent.putExtra("orderStateName", houseCalculate.getOrderStateName());
                intent.putExtra("houseAddress", houseCalculate.getHouseAddress());
                intent.putExtra("orderNumber", houseCalculate.getOrderNumber());
                intent.putExtra("orderState", houseCalculate.getOrderState());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BackHouseCalculate houseCalculate = (BackHouseCalculate) baseQuickAdapter.getData().get(i);
                // Only the two phone icons react. Any other child id falls through without effect.
                switch (view.getId()) {
                    case R.id.iv_steward_phone:
                        Utils.showCallPhoneDialog(mContext, houseCalculate.getStewardPhone());
                        break;
                    case R.id.iv_deploy_phone:
                        Utils.showCallPhoneDialog(mContext, houseCalculate.getDeployPhone());
                        break;

                }
            }
        });
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // has to be bound first.
        adapter.bindToRecyclerView(contentView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setLoadMoreView(new LoadingEndView());
        // Reaching the end of the list asks the presenter for the next page. The result comes back
        // through getMoreData and then onLoadingCompleted or onAllPageLoaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        });
        // The picker is built before the date fields can be clicked. The three panel builders then
        // run in tab order, so viewList lines up with tabTexts.
        initDiaglog();
        initContractSubmitTime();
        initSchedule();
        initOrderType();
        dropDownMenu.setDropDownMenu(tabTexts, viewList, refreshLayout);
        // The first load comes only after the adapter and refreshLayout are wired, because its
        // callbacks use both.
        refresh();
    }


    /**
     * Hides the selector and restores tvSearch's default colour and icon. The out animation is set
     * on rgSelect as it becomes GONE.
     */
    private void closeMenu() {
        mask.setVisibility(View.GONE);
        rgSelect.setVisibility(View.GONE);
        tvSearch.setTextColor(getResources().getColor(R.color.text_black));
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_default), null);
        rgSelect.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        isOpen = false;
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Opening shows the mask behind the selector and highlights tvSearch. A second tap
                // closes it again.
                if (!isOpen) {
                    mask.setVisibility(View.VISIBLE);
                    rgSelect.setVisibility(View.VISIBLE);
                    tvSearch.setTextColor(getResources().getColor(R.color.color_4C87FF));
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_selected), null);
                    rgSelect.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
                    isOpen = true;
                } else {
                    closeMenu();
                }
                break;
        }
    }

    private void initDiaglog() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates are formatted as yyyy-MM-dd, and that text is later passed unchanged to
                // setSubmitTime.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                // v is the view passed to timePickerView.show, so its id tells which of the two
                // date fields was tapped.
                switch (v.getId()) {
                    case R.id.et_prise_from:
                        etFrom.setText(time);
                        break;
                    case R.id.et_prise_to:
                        etTo.setText(time);
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .build();
    }

    private void initOrderType() {
        // Reuses a three-button radio layout and relabels its buttons. The button ids, not the
        // labels, decide which order type is sent.
        RadioGroup view = (RadioGroup) LayoutInflater.from(mContext).inflate(R.layout.item_house_price, null, false);
        RadioButton rb_unlimited = (RadioButton) view.findViewById(R.id.rb_unlimited);
        RadioButton rb_overtime = (RadioButton) view.findViewById(R.id.rb_uptolow);
        RadioButton rb_noover = (RadioButton) view.findViewById(R.id.rb_lowtoup);
        rb_unlimited.setText("全部");
        rb_overtime.setText("新收订单");
        rb_noover.setText("退租订单");
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Recolours every child and highlights only the checked one. Each child is cast,
                // so the layout must hold only RadioButtons.
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    if (rb.getId() == checkedId) {
                        rb.setTextColor(mContext.getResources().getColor(R.color.house_ranking_selected));
                        continue;
                    } else {
                        rb.setTextColor(mContext.getResources().getColor(R.color.text_black));
                    }
                }
                // 全部 clears the filter with null, 新收订单 sends "0" and 退租订单 sends "2".
                switch (checkedId) {
                    case R.id.rb_unlimited:
                        refreshLayout.setRefreshing(true);
                        presenter.setOrderType(null);
                        break;
                    case R.id.rb_uptolow:
                        refreshLayout.setRefreshing(true);
                        presenter.setOrderType("0");
                        break;
                    case R.id.rb_lowtoup:
                        refreshLayout.setRefreshing(true);
                        presenter.setOrderType("2");
                        break;
                }
                // This is the drop-down's own closeMenu, not this class's closeMenu for the search
                // selector.
                dropDownMenu.closeMenu();
            }
        });
        viewList.add(view);

    }

    private void initSchedule() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_backhouse_ordertype, null, false);
        statusTag = (TagFlowLayout) view.findViewById(R.id.rv_house_status);
        Button reset = (Button) view.findViewById(R.id.btn_status_reset);
        Button confirm = (Button) view.findViewById(R.id.btn_status_confirm);
        statusTag.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_drop_backhouse_view, statusTag, false);
                textView.setText(s);
                return textView;
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called with no arguments, it clears every selected tag. Nothing reaches the
                // presenter until confirm is pressed.
                statusTag.getAdapter().setSelectedList();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> orderType = new ArrayList<>();

                // Selected positions are turned into strings, but only the first one the set's
                // iterator yields is sent. With nothing selected, the status filter is cleared
                // with null.
                Set<Integer> selectedSet = statusTag.getSelectedList();
                Iterator<Integer> iterator = selectedSet.iterator();
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    orderType.add(next.toString());
                }
                refreshLayout.setRefreshing(true);
                presenter.setOrderState(orderType.size() == 0 ? null : orderType.get(0));
                dropDownMenu.closeMenu();
            }
        });
        viewList.add(view);
    }

    private void initContractSubmitTime() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_contract_submit_time, null, false);
        etFrom = (TextView) view.findViewById(R.id.et_prise_from);
        etTo = (TextView) view.findViewById(R.id.et_prise_to);
        Button reset = (Button) view.findViewById(R.id.btn_status_reset);
        Button confirm = (Button) view.findViewById(R.id.btn_status_confirm);
        etFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerView.show(view);
            }
        });
        etTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerView.show(view);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only empties the two fields. The presenter keeps its time filter until
                // confirm is pressed.
                etFrom.setText("");
                etTo.setText("");
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If exactly one date is empty, a prompt is shown and the panel stays open. If
                // both are empty, the filter is cleared with nulls. If both are filled, the two
                // yyyy-MM-dd strings are sent.
                if (etFrom.getText().toString().trim().equals("") &&  !etTo.getText().toString().trim().equals("")) {
                    ToastMgr.show("请选择开始日期");
                } else if (!etFrom.getText().toString().trim().equals("") && etTo.getText().toString().trim().equals("")) {
                    ToastMgr.show("请选择结束日期");
                } else {
                    refreshLayout.setRefreshing(true);
                    if (etFrom.getText().toString().trim().equals("") && etTo.getText().toString().trim().equals("")) {
                        presenter.setSubmitTime(null, null);
                    } else {
                        presenter.setSubmitTime(etFrom.getText().toString(), etTo.getText().toString());
                    }

                    dropDownMenu.closeMenu();
                }
            }
        });
        viewList.add(view);

    }

    /**
     * The spinner is shown before the request and is turned off by getData or by the load
     * callbacks.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        presenter.getData();
    }

    @Override
    protected BackHouseManagerPresenter createPresenter() {
        return new BackHouseManagerPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        // A page finished loading and more are available. loadMoreComplete lets the adapter
        // request the next page when the user scrolls.
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        // No further pages remain. loadMoreEnd stops load-more requests and shows the end view.
        refreshLayout.setRefreshing(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void getData(List<BackHouseCalculate> data) {
        refreshLayout.setRefreshing(false);
        // setNewData replaces the whole list, whereas getMoreData below appends.
        adapter.setNewData(data);
    }

    @Override
    public void getMoreData(List<BackHouseCalculate> data) {
        refreshLayout.setRefreshing(false);
        // Adds a further page after the existing rows.
        adapter.addData(data);
    }
}
