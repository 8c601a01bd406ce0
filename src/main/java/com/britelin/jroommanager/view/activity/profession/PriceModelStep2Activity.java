/*
 * Shows one editable price row for each room passed in by the previous screen, and keeps the next
 * button enabled only while every row reports it can be submitted. On tap it checks each row's
 * price text before opening step three. Rows are built in getData from the parcelable list under
 * the "param" extra, and the id and modelHouseId of the first room are kept and passed on. Row
 * change listeners call judgeCanGoNext and onViewClicked calls judgePrice, and both walk
 * llContainer's children.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.PriceStep2View;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.PriceModeParam;
import com.britelin.jroommanager.presenter.PriceStep2Presenter;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.PriceModStep2View;

import java.util.ArrayList;
import java.util.List;

public class PriceModelStep2Activity extends BaseActivity<PriceStep2View, PriceStep2Presenter> implements PriceStep2View {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.nv)
    NestedScrollView nv;
    private ArrayList<ModelRoomInfoDetailResponseParam> parcelableArrayListExtra;
    /**
     * Both come from the first room in the list only; they stay null until getData runs and are
     * then forwarded unchanged to step three.
     */
    private Long id, modelHouseId;
    private PriceModeParam param;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_model_step2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "param" extra no rows are built and the container stays empty.
            parcelableArrayListExtra = intent.getParcelableArrayListExtra("param");
            if (parcelableArrayListExtra != null) {
                getData(parcelableArrayListExtra);
            }
        }
        navBar.showBackResource(R.mipmap.ic_back_white, true, null);
        navBar.setTitle(getString(R.string.title_price_model), ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.setNavColorRes(R.color.color_4C87FF);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        nv.setNestedScrollingEnabled(false);
    }

    @Override
    protected PriceStep2Presenter createPresenter() {
        return new PriceStep2Presenter();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // The enabled state reflects only each row's own judgeCanSubmit; the price-ending rule is
        // checked here, at tap time.
        if (!judgePrice()) {
            ToastMgr.show("价格必须以30，60，90结尾！");
            return;
        }
        Intent intent = new Intent(mContext, PriceModelStep3Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("modelHouseId", modelHouseId);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in step three does
        // not return to these rows.
        finish();
    }

    private boolean judgePrice() {
        PriceModStep2View priceModStep2View;
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            // Every child must be a PriceModStep2View, as getData only ever adds those; any other
            // view type here would throw ClassCastException.
            priceModStep2View = (PriceModStep2View) llContainer.getChildAt(i);
            // The rule is a plain text suffix test that never parses the number: "1290" and "30"
            // pass, while "1295" and a null price fail.
            if (priceModStep2View.getPrice() == null
                    || !priceModStep2View.getPrice().endsWith("30") && !priceModStep2View.getPrice().endsWith("60") && !priceModStep2View.getPrice().endsWith("90")) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void getData(List<ModelRoomInfoDetailResponseParam> data) {
        // Element 0 is read first, so the list must be non-empty; an empty list throws
        // IndexOutOfBoundsException here.
        id = data.get(0).getId();
        modelHouseId = data.get(0).getModelHouseId();
        for (int i = 0; i < data.size(); i++) {
            final PriceModStep2View priceModStep2View = new PriceModStep2View(this);
            // The listener is attached before setData, so any signal the row raises while it is
            // being filled already reaches this screen.
            priceModStep2View.setChangeListener(new PriceModStep2View.ChangeListener() {
                @Override
                public void canGoNext(boolean can) {
                    // Only a true signal re-checks every row; a false signal disables the
                    // button.
                    if (can) {
                        if (judgeCanGoNext()) {
                            btnNext.setEnabled(true);
                        } else {
                            btnNext.setEnabled(false);
                        }
                    } else {
                        btnNext.setEnabled(false);
                    }
                }
            });
            priceModStep2View.setData(data.get(i));
            llContainer.addView(priceModStep2View);
        }
    }

    /**
     * 判断是否可以点击下一步
     */
    public boolean judgeCanGoNext() {
        PriceModStep2View priceModStep2View;
        // With no rows the loop never runs and the result is true.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            priceModStep2View = (PriceModStep2View) llContainer.getChildAt(i);
            if (!priceModStep2View.judgeCanSubmit()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
