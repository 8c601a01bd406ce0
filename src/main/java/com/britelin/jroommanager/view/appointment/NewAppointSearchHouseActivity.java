/*
 * Searches houses by keyword and hands the chosen one back to the screen that opened this one.
 * Each text change in the search box sends the trimmed query to the presenter, and its answer
 * arrives through subsidiaryHouse, which replaces the result list's data. Tapping a result puts
 * that RenterHouseSearch into the result Intent under "param" with RESULT_OK and closes, so the
 * caller must start this screen for a result to receive it. The back icon closes without setting
 * any result.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AppointSearchHouseAdapter;
import com.britelin.jroommanager.interfaces.NewAppointSearchHouseView;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.presenter.NewAppointSearchHousePresenter;

import java.util.List;

/**
 * 搜索楼栋
 */

public class NewAppointSearchHouseActivity extends BaseActivity<NewAppointSearchHouseView, NewAppointSearchHousePresenter> implements NewAppointSearchHouseView {

    @Bind(R.id.view_status)
    View viewStatus;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.history_recycle_view)
    RecyclerView historyRecycleView;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @Bind(R.id.result_recycle_view)
    RecyclerView resultRecycleView;
    /**
     * Last query sent to the presenter; only onTextChanged writes it.
     */
    private String searchWord;
    private AppointSearchHouseAdapter buildingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //  添加假的 statusbar
        int statusBarHeight = DisplayUtil.initStatusBar(mContext);
        // Sizes the placeholder view to the status bar height so the content starts below the bar,
        // and paints it white to match the light status-bar text set next.
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // 设置状态栏字体颜色
        DisplayUtil.setStatusBarLightMode(mContext, true);
        resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rows appear only once subsidiaryHouse delivers results.
        buildingAdapter =new AppointSearchHouseAdapter();
        resultRecycleView.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so position indexes into the latest list set
                // by subsidiaryHouse.
                List<RenterHouseSearch> data = adapter.getData();
                RenterHouseSearch renterHouseSearch = data.get(position);
                Intent intent =new Intent();
                intent.putExtra("param", renterHouseSearch);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnTextChanged(value = R.id.et_search , callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable){
        // Empty text sends no request and leaves the previous results on screen. The length check
        // runs before trim, so input of only spaces, such as "   ", still sends an empty string.
        if (editable.length()!=0){
            searchWord = editable.toString().trim();
            presenter.subsidiaryHouse(searchWord);
        }
    }

    @Override
    protected NewAppointSearchHousePresenter createPresenter() {
        return new NewAppointSearchHousePresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the text-change callback to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void subsidiaryHouse(List<RenterHouseSearch> houseSearches) {
        // Replaces the whole list rather than appending, so the screen shows only the matches from
        // the latest response.
        buildingAdapter.setNewData(houseSearches);
    }
}
