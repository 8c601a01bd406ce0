/*
 * Lets the user pick a premises by name. Each non-empty edit of the search box asks the presenter
 * for matches, and getData shows them in the result list. Tapping a result returns its id and name
 * to the caller with RESULT_OK and closes the screen. The back arrow closes it without a result.
 * finish is overridden so the keyboard is hidden on every way out.
 */
package com.britelin.jroommanager.view.activity;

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
import com.britelin.jroommanager.adapter.SearchPriceModelAdapter;
import com.britelin.jroommanager.interfaces.PriceModelSearchActivityView;
import com.britelin.jroommanager.moudle.bean.PremisesLikeNameResponseParam;
import com.britelin.jroommanager.presenter.PriceModelSearchActivityPresenter;
import com.britelin.jroommanager.utils.Utils;

import java.util.List;

public class PriceModelSearchActivityActivity extends BaseActivity<PriceModelSearchActivityView, PriceModelSearchActivityPresenter>
        implements PriceModelSearchActivityView {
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

    private SearchPriceModelAdapter buildingAdapter;

    private String searchWord;
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The spacer view is sized to the status bar's height so content starts below it. Light
        // mode pairs dark status-bar icons with the white background.
        int statusHeight = DisplayUtil.initStatusBar(mContext);
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        resultRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        buildingAdapter = new SearchPriceModelAdapter(R.layout.item_search_commissioned_building);
        resultRecycleView.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the pick reflects the list from
                // the latest getData call.
                List<PremisesLikeNameResponseParam> data = adapter.getData();
                PremisesLikeNameResponseParam param = data.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", param.getId());
                intent.putExtra("name", param.getPremiseName());
                // The caller reads the pick from the "id" and "name" extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected PriceModelSearchActivityPresenter createPresenter() {
        return new PriceModelSearchActivityPresenter();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable text) {
        // Clearing the box sends no request, so the previous results stay on screen. Whitespace is
        // trimmed after the length check, so "  " (length 2) still sends an empty search word.
        if (text.length() != 0) {
            searchWord = text.toString().trim();
            presenter.getSearchHouse(searchWord);
        }
    }


    @Override
    public void getData(List<PremisesLikeNameResponseParam> data) {
        // Each response replaces the whole result list, not appending to it.
        buildingAdapter.setNewData(data);

    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity closes, whether the exit comes from the back
        // arrow, an item pick or the system back.
        Utils.hideKeyboard(this);
        super.finish();
    }
}
