/*
 * Shows one model-house record: it reads an id and a type from the launching intent, asks the
 * presenter to load the record, and fills its text views and two lists when the presenter calls
 * back getData. The record's status code and the intent's type together decide, in handleBottom,
 * which bottom buttons are shown and what labels they carry. OnClick then acts on those labels, so
 * the strings set in handleBottom and the cases in OnClick must stay identical. Cancel, invalidate
 * and delete go through a confirm dialog to the presenter, and its callbacks either reload the
 * record or close the screen. Until the first load arrives, data is null, which is why every click
 * handler checks it.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.BMapManager;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ToastMgr;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ModelCheckDetialAdapter;
import com.britelin.jroommanager.adapter.PriceModelAdapter;
import com.britelin.jroommanager.interfaces.ModelDetailView;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;
import com.britelin.jroommanager.presenter.ModelDetailPresenter;
import com.britelin.jroommanager.view.activity.ModelCheckOpinionActivity;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

import java.util.List;

public class ModelDetailActivity extends BaseActivity<ModelDetailView, ModelDetailPresenter> implements ModelDetailView {

    /**
     * The annotated fields are package-private so that ModelDetailActivity$$ViewBinder can assign
     * them; they are null until binding has run.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.price_recycle_view)
    RecyclerView priceRecycleView;
    @Bind(R.id.follow_recycle_view)
    RecyclerView followRecycleView;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_steward_name)
    TextView tvStewardName;
    @Bind(R.id.tv_area_manager_name)
    TextView tvAreaManagerName;
    @Bind(R.id.tv_zone_manager_name)
    TextView tvZoneManagerName;
    @Bind(R.id.tv_house_lease)
    TextView tvHouseLease;
    @Bind(R.id.tv_house_area)
    TextView tvHouseArea;
    @Bind(R.id.tv_decoration)
    TextView tvDecoration;
    @Bind(R.id.tv_transformtoilet_num)
    TextView tvTransformtoiletNum;
    @Bind(R.id.tv_transform_room_num)
    TextView tvTransformRoomNum;
    @Bind(R.id.tv_fixed_cost)
    TextView tvFixedCost;
    @Bind(R.id.tv_decoration_cost)
    TextView tvDecorationCost;
    @Bind(R.id.tv_boradband_cost)
    TextView tvBoradbandCost;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_model_detail_info)
    TextView tvModelDetailInfo;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.tv_standard_room_price)
    TextView tvStandardRoomPrice;
    @Bind(R.id.tv_antipate_room_price)
    TextView tvAntipateRoomPrice;
    @Bind(R.id.tv_room_price_diffrate)
    TextView tvRoomPriceDiffrate;
    @Bind(R.id.tv_standard_room)
    TextView tvStandardRoom;
    @Bind(R.id.tv_antipate_room)
    TextView tvAntipateRoom;
    /**
     * Feeds followRecycleView with the record's audit entries.
     */
    private ModelCheckDetialAdapter adapter;
    /**
     * Feeds priceRecycleView with the record's room rows.
     */
    private PriceModelAdapter priceModelAdapter;
    /**
     * The record id from the intent, which is 0 when the extra is missing. It is used for reloads
     * and for opening the info screen.
     */
    private long id;
    /**
     * The mode from the intent; handleBottom expects "0", "1" or "2". It stays null when the extra
     * is missing.
     */
    private String type;
    /**
     * The last loaded record. Click handlers send data.getModelHouseInfo().getId() rather than the
     * id field.
     */
    private ModelHouseResponseParams data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra falls back to 0, so a launch without an "id" extra still requests the
            // record with id 0.
            id = intent.getLongExtra("id", 0);
            type = intent.getStringExtra("type");
        }
        // This starts the load; the result comes back through getData below.
        presenter.getData(id);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_model_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // recylerView 初始化
        priceModelAdapter = new PriceModelAdapter();
        // The divider is 1 dp, converted to pixels for the current screen density.
        priceRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 1), ContextCompat.getColor(mContext, R.color.color_eee)));
        priceRecycleView.setLayoutManager(new LinearLayoutManager(this));
        priceRecycleView.setAdapter(priceModelAdapter);
        // Turning off nested scrolling keeps this list from scrolling on its own inside an
        // enclosing scrolling parent.
        priceRecycleView.setNestedScrollingEnabled(false);

        adapter = new ModelCheckDetialAdapter();
        followRecycleView.setLayoutManager(new LinearLayoutManager(this));
        followRecycleView.addItemDecoration(new StepItemDecoration(mContext));
        followRecycleView.setAdapter(adapter);
    }

    @Override
    protected ModelDetailPresenter createPresenter() {
        return new ModelDetailPresenter();
    }

    @OnClick(R.id.tv_model_detail_info)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_model_detail_info:
                Intent intent = new Intent(mContext, ModelDetailInfoActivity.class);
                // Passes the id from the intent, not the loaded record's id.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the views after the superclass has run its part of
        // onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public void getData(ModelHouseResponseParams data) {
        // Kept so that OnClick and the dialog can read the record's id later.
        this.data = data;
        String status = data.getModelHouseInfo().getStatus();
        // Sets up the bottom bar from the status before any field is filled.
        handleBottom(status);
        tvStandardRoom.setText("标准收房价(元)");
        tvAntipateRoom.setText("预计收房价(元)");

        /**
         * 基本信息
         */
        tvStewardName.setText(data.getStewardName() == null ? "--" : data.getStewardName());
        tvAreaManagerName.setText(data.getAreaManagerName() == null ? "--" : data.getAreaManagerName());
        tvZoneManagerName.setText(data.getZoneManagerName() == null ? "--" : data.getZoneManagerName());
        /**
         * 房源信息
         */
        ModelHouseResponseParams.ModelHouseInfoBean detail = data.getModelHouseInfo();
        tvHouseName.setText(detail.getHouseName() == null ? "--" : detail.getHouseName());
        tvStatus.setText(detail.getStatusStr() == null ? "--" : detail.getStatusStr());
        // Codes "3", "5", "6" and "7" share one color. A code outside "1" to "7" leaves the text
        // color as it was.
        switch (detail.getStatus()) {
            case "1":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8a010));
                break;
            case "2":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
                break;
            case "3":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "4":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0BA194));
                break;
            case "5":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "6":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
            case "7":
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e8541e));
                break;
        }

        // Appending "" turns a value into a String, so a number is shown as text and is never
        // handed to TextView's int overload, which reads an int as a string resource id.
        tvHouseLease.setText(detail.getHouseLease() == null ? "--" : detail.getHouseLease() + "");
        tvHouseArea.setText(detail.getHouseArea() == null ? "--" : detail.getHouseArea());
        // Only codes 1, 2 and 4 have labels. Any other non-null code, such as 3, shows "--".
        if (detail.getDecoration() != null) {
            switch (detail.getDecoration()) {
                case 1:
                    tvDecoration.setText("毛坯");
                    break;
                case 2:
                    tvDecoration.setText("老旧");
                    break;
                case 4:
                    tvDecoration.setText("精装");
                    break;
                default:
                    tvDecoration.setText("--");
                    break;
            }
        } else {
            tvDecoration.setText("--");
        }

        tvTransformtoiletNum.setText(detail.getTransformToiletNum() == null ? "--" : detail.getTransformToiletNum() + "");
        tvTransformRoomNum.setText(detail.getTransformRoomNum() == null ? "--" : detail.getTransformRoomNum() + "");
        tvFixedCost.setText(detail.getFixedCost() == null ? "--" : detail.getFixedCost() + "");
        tvDecorationCost.setText(detail.getDecorationCost() == null ? "--" : detail.getDecorationCost() + "");
        tvBoradbandCost.setText(detail.getBoradbandCost() == null ? "--" : detail.getBoradbandCost() + "");
        tvExplain.setText(detail.getExplain() == null ? "--" : detail.getExplain());

        /**
         * 价格估算
         */
        tvStandardRoomPrice.setText(detail.getStandardHousePrice() == null ? "--" : detail.getStandardHousePrice().intValue() + "");
        tvAntipateRoomPrice.setText(detail.getAntipateHousePrice() == null ? "--" : detail.getAntipateHousePrice().intValue() + "");
        tvRoomPriceDiffrate.setText(detail.getAntipatePremiunRate() == null ? "--" : detail.getAntipatePremiunRate() + "");
        // When there are no room rows, the adapter keeps whatever rows it already showed.
        if (data.getModelRoomInfos() != null) {
            priceModelAdapter.setNewData(data.getModelRoomInfos());
        }
        /**
         * 结果反馈
         */
        List<ModelHouseResponseParams.AuditInfosBean> auditInfos = data.getAuditInfos();
        adapter.setNewData(auditInfos);
    }

    /**
     * On success it reloads by id, so the status, its color and the bottom buttons reflect the new
     * state.
     */
    @Override
    public void cancelModelHouse(boolean isSucess) {
        if (isSucess) {
            presenter.getData(id);
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void invalidModelHouse(boolean isSucess) {
        if (isSucess) {
            presenter.getData(id);
        } else {
            ToastMgr.show("操作失败");
        }
    }

    /**
     * After a successful delete, the record is gone, so the screen closes instead of reloading.
     */
    @Override
    public void delModelHouseInfo(boolean isSucess) {
        if (isSucess) {
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    //处理下面按钮
    private void handleBottom(String status) {
        // Type "0" picks buttons by status, "1" shows the two review buttons, and "2" hides the
        // whole bar. Any other type, or under "0" any status outside "1" to "7", leaves the
        // layout's default buttons as they are.
        if (type.equals("0")) {
            switch (status) {
                case "1"://编辑 删除
                    btn1.setText("编辑");
                    // For status "1", delete is placed in the nav bar and btn2 is hidden, yet it
                    // still leads to the same confirm dialog as a "删除" button would.
                    navBar.showRightText(R.string.text_delete, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data != null) {
                                showcancleDialog("删除", data.getModelHouseInfo().getId());
                            }
                        }
                    });
                    btn2.setVisibility(View.GONE);
                    break;
                case "2"://撤销
                    btn1.setText("撤销");
                    btn2.setVisibility(View.GONE);
                    break;
                case "3"://重新编辑  撤销
                    // The label has a trailing space, but OnClick trims the text, so it still
                    // matches the "重新编辑" case.
                    btn1.setText("重新编辑 ");
                    btn2.setText("撤销");
                    btn2.setVisibility(View.VISIBLE);
                    // Only this status restyles btn1.
                    setBackground(btn1);
                    break;
                case "4"://作废
                    btn1.setText("作废");
                    btn2.setVisibility(View.GONE);
                    break;
                case "5"://重新编辑
                    btn1.setText("重新编辑");
                    btn2.setVisibility(View.GONE);
                    break;
                case "6"://无操作
                    llBottom.setVisibility(View.GONE);
                    break;
                case "7"://无操作
                    llBottom.setVisibility(View.GONE);
                    break;
            }
        } else if (type.equals("1")) {
            btn1.setText("拒绝");
            btn2.setText("同意");
            btn2.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter hides the btn1 field, so this styles whichever button it is given.
     */
    private void setBackground(Button btn1) {
        btn1.setBackgroundResource(R.drawable.shape_f5f5f5_4);
        btn1.setTextColor(ContextCompat.getColor(this, R.color.text_black));
    }

    @OnClick({R.id.btn_1, R.id.btn_2})
    public void OnClick(View view) {
        // Both views bound to this method are Buttons, so the cast holds for every click that
        // reaches it.
        Button btn = (Button) view;
        // The decision rests only on the visible label, trimmed. Changing a label in handleBottom
        // without changing the matching case here turns that button into a no-op.
        String str = btn.getText().toString().trim();
        switch (str) {
            // "编辑" and "重新编辑" both open PriceModelStep1Activity with the record id. They differ
            // only in the "type" extra, "0" or "1".
            case "编辑":
                if (data != null) {
                    Intent intent = new Intent(this, PriceModelStep1Activity.class);
                    intent.putExtra("id", data.getModelHouseInfo().getId());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
                break;
            case "撤销":
                if (data != null) {
                    showcancleDialog("撤销", data.getModelHouseInfo().getId());
                }
                break;
            case "重新编辑":
                if (data != null) {
                    Intent intent = new Intent(this, PriceModelStep1Activity.class);
                    intent.putExtra("id", data.getModelHouseInfo().getId());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case "作废":
                if (data != null) {
                    showcancleDialog("作废", data.getModelHouseInfo().getId());
                }
                break;
            case "删除":
                if (data != null) {
                    showcancleDialog("删除", data.getModelHouseInfo().getId());
                }
                break;
            case "拒绝":
                if (data != null) {
                    // The review screen gets the record id, with 0 for the "拒绝" button and 1 for
                    // the "同意" button.
                    startActivity(ModelCheckOpinionActivity.getLaunchIntent(this, data.getModelHouseInfo().getId(), 0));
                }
                break;
            case "同意":
                if (data != null) {
                    startActivity(ModelCheckOpinionActivity.getLaunchIntent(this, data.getModelHouseInfo().getId(), 1));
                }
                break;
        }

    }

    /**
     * text serves twice: it goes into the question "确定" + text + "?" and, on confirm, selects the
     * presenter call. Only "作废", "撤销" and "删除" trigger a call; any other text makes confirm do
     * nothing.
     */
    private void showcancleDialog(String text, Long param) {
        MaterialDialog mDialog = new MaterialDialog.Builder(mContext)
                .content("确定" + text + "?")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Each presenter call reports back through the matching view callback
                        // above (invalidModelHouse, cancelModelHouse or delModelHouseInfo).
                        if (text.equals("作废")) {
                            presenter.invalidModelHouse(param);
                        } else if (text.equals("撤销")) {
                            presenter.cancelModelHouse(param);
                        } else if (text.equals("删除")) {
                            presenter.delModelHouseInfo(param);
                        }
                    }
                })
                .negativeColor(ContextCompat.getColor(BMapManager.getContext(), R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel only closes the dialog; the presenter is not called.
                        dialog.dismiss();
                    }
                })
                .build();
        mDialog.show();
    }
}
