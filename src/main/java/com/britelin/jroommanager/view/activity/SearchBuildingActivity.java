/*
 * Lets the user search for a building by typing and hands the chosen one back to the caller. Each
 * non-empty change to the search field sends the trimmed word to the presenter, together with the
 * tradingId and areaId extras from the launching intent. The presenter answers through getData,
 * which replaces the result list. Tapping a result returns its id and name as the activity result
 * and closes the screen, and every close first hides the keyboard.
 */
package com.britelin.jroommanager.view.activity;

import android.app.Activity;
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
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.SearchBuildingAdapter;
import com.britelin.jroommanager.interfaces.SearchBuildingActivityView;
import com.britelin.jroommanager.moudle.bean.PremiseInfo;
import com.britelin.jroommanager.presenter.SearchBuildingActivityPresenter;
import com.britelin.jroommanager.utils.Utils;

import java.util.List;

public class SearchBuildingActivity extends BaseActivity<SearchBuildingActivityView, SearchBuildingActivityPresenter>
        implements SearchBuildingActivityView {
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
    private int page;
    private String searchWord, areaId, tradingId;
    private SearchBuildingAdapter buildingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status spacer view is sized to the status bar height returned by initStatusBar and
        // painted white, with light status-bar mode so it matches the white top area.
        int statusHeight = DisplayUtil.initStatusBar(mContext);
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        buildingAdapter = new SearchBuildingAdapter(R.layout.item_search_commissioned_building);
        resultRecycleView.setAdapter(buildingAdapter);

        // Both extras are null when the caller did not put them on the intent; they are passed to
        // the presenter unchanged.
        tradingId = getIntent().getStringExtra("tradingId");
        areaId = getIntent().getStringExtra("areaId");

        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the returned building always
                // comes from the latest list that getData supplied.
                List<PremiseInfo> premiseInfos = adapter.getData();
                PremiseInfo premiseInfo = premiseInfos.get(position);
                Intent intent = new Intent();
                intent.putExtra("premisesId", premiseInfo.getPremisesId());
                intent.putExtra("premisesName", premiseInfo.getPremisesName());
                // The caller must have started this screen for a result in order to receive the
                // premisesId and premisesName extras.
                setResult(Activity.RESULT_OK, intent);
                SearchBuildingActivity.this.finish();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBuildingActivity.this.finish();
            }
        });
    }

    @Override
    protected SearchBuildingActivityPresenter createPresenter() {
        return new SearchBuildingActivityPresenter();
    }

    @OnTextChanged(value = R.id.et_search,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {
        // An empty field sends nothing and leaves the last results on screen. Text of only spaces
        // still passes this check: for example, "  " has length 2 and is sent as the empty word
        // "".
        if (s.length() != 0) {
            searchWord = s.toString().trim();
            presenter.getSearchBuilding(searchWord, tradingId, areaId);
        }
    }

    @Override
    public void getData(List<PremiseInfo> premisesInfos) {
        buildingAdapter.setNewData(premisesInfos);
    }

    @Override
    public void finish() {
        // Overriding finish hides the keyboard on every path that calls it, including the item
        // click and the back icon.
        Utils.hideKeyboard(this);
        super.finish();
    }
}
