/*
 * A form row for one bedroom of a model house: it shows room data from setData, collects area,
 * orientation, toilet, balcony type and expected rent into rqparam, and asks ModelStep2Presenter
 * to compute the standard rent and difference rate. Each edit path (the text watchers, the toilet
 * switch and the picker selection) writes one field into rqparam and then calls submit. submit
 * either sends the request or clears the result views. Results come back through getData, and the
 * ChangeListener is told whether the row may proceed. setData must run before submit can reach the
 * presenter, because the request reads its ids from param.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.ModelStep2View;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.PriceModelStep2Param;
import com.britelin.jroommanager.moudle.bean.RoomPriceAndDiffRateResponseParam;
import com.britelin.jroommanager.presenter.ModelStep2Presenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.math.BigDecimal;
import java.util.List;

public class PriceModStep2View extends LinearLayout implements ModelStep2View {

    /**
     * Taken from the constructor's context; the picker, dialog and presenter all use it.
     */
    RxAppCompatActivity activity;

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.et_area)
    EditText etArea;
    @Bind(R.id.tv_orientation)
    TextView tvOrientation;
    @Bind(R.id.sb_hasToilet)
    SwitchButton sbHasToilet;
    @Bind(R.id.sb_hasBalcony)
    SwitchButton sbHasBalcony;
    @Bind(R.id.tv_standardRoomPrice)
    TextView tvStandardRoomPrice;
    @Bind(R.id.et_antipateRoomPrice)
    EditText etAntipateRoomPrice;
    @Bind(R.id.tv_roomPriceDiffRate)
    TextView tvRoomPriceDiffRate;
    @Bind(R.id.iv_explain)
    TextView ivExplain;
    @Bind(R.id.tv_balconyType)
    TextView tvBalconyType;

    /**
     * Request state built up by setData and by every edit; judgeCanSubmit checks it before each
     * calculation.
     */
    PriceModelStep2Param rqparam = new PriceModelStep2Param();

    private ModelStep2Presenter presenter;
    private ModelRoomInfoDetailResponseParam param;
    /**
     * One picker is shared by orientation and balcony type; show(view) passes the clicked view
     * back to onOptionsSelect, which uses its id to decide which field the chosen index fills.
     */
    private OptionsPickerView<String> build;

    public PriceModStep2View(Context context) {
        this(context, null);
    }

    public PriceModStep2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceModStep2View(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires the hosting context to be an RxAppCompatActivity; any other context
        // throws ClassCastException here.
        activity = (RxAppCompatActivity) context;
        presenter = new ModelStep2Presenter(this, activity);
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_model_room, this, true);
        // Binding must precede the switch and click listeners below, which are set on the bound
        // fields.
        ButterKnife.bind(this, view);
        initDialog();

        sbHasToilet.setOnSwitchListener(new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                // State 0 maps to hasToilet true; any other value maps to false.
                int state = (int) obj[0];
                if (state == 0) {
                    rqparam.setHasToilet(true);
                } else {
                    rqparam.setHasToilet(false);
                }
                submit();
            }
        });

        ivExplain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a dialog listing the review tiers for the difference rate D: at most 3%,
                // above 3% to 6%, above 6% to 9%, and above 9%.
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .titleGravity(GravityEnum.CENTER)
                        .content("差异率为D" + "\n" + " 1、D≤3%，无需审核" +
                                " \n2、3%<D≤6%，逐级审核至区域经理" +
                                " \n3、6%<D≤9%，逐级审核至区域总监" +
                                " \n4、D>9%，逐级审核至总部")
                        .positiveText("知道了")
                        .btnStackedGravity(GravityEnum.CENTER)
                        .positiveColor(ContextCompat.getColor(activity, R.color.color_4C87FF))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

    }

    public void setChangeListener(ChangeListener canGoNext) {
        this.canGoNext = canGoNext;
    }

    ChangeListener canGoNext;

    /**
     * Receives true after setData and after each calculated result, and false when an edit leaves
     * the row incomplete.
     */
    public interface ChangeListener {
        void canGoNext(boolean enable);
    }

    public void setData(final ModelRoomInfoDetailResponseParam param) {
        this.param = param;
        tvNum.setText("卧室" + param.getRoomName());
        // Each setText on an edit field fires its text watcher, so onAreaTextChange and
        // onAntipateRoomPriceTextChange run here and may call submit before rqparam is filled
        // below.
        etArea.setText(param.getRoomArea() == null ? "" : param.getRoomArea() + "");
        tvOrientation.setText(param.getRoomFace() == null ? "" : param.getRoomFaceStr());
        tvBalconyType.setText(param.getBalconyType() == null ? "" : Constants.getBalconyType.get(Integer.valueOf(param.getBalconyType())));
        // A null toilet flag shows the switch selected, but rqparam only takes the flag when it is
        // non-null.
        sbHasToilet.setSelected(param.isHasToilet() == null ? true : param.isHasToilet());
        etAntipateRoomPrice.setText(param.getAntipateRoomPriceInt() == null ? "" : param.getAntipateRoomPriceInt() + "");
        // Copies the whole-number expected price into the BigDecimal field so rqparam receives it
        // below; a null int leaves it null.
        param.setAntipateRoomPrice(param.getAntipateRoomPriceInt() == null ? null: BigDecimal.valueOf(param.getAntipateRoomPriceInt()));
        // Set after the expected price text, whose watcher may already have run submit and cleared
        // these two views.
        tvStandardRoomPrice.setText(param.getStandardRoomPriceInt() == null ? "" : param.getStandardRoomPriceInt() + "");
        tvRoomPriceDiffRate.setText(param.getRoomPriceDiffRate() == null ? "" : param.getRoomPriceDiffRate() + "");

        rqparam.setAntipateRoomPrice(param.getAntipateRoomPrice());
        if (param.isHasToilet() != null) {
            rqparam.setHasToilet(param.isHasToilet());
        }
        rqparam.setBalconyType(param.getBalconyType());
        rqparam.setId(param.getId());
        rqparam.setModelHouseId(param.getModelHouseId());
        rqparam.setRoomArea(param.getRoomArea());
        rqparam.setRoomFace(param.getRoomFace());

        // Reports true unconditionally once data is loaded, regardless of which rqparam fields are
        // set.
        if (canGoNext != null) {
            canGoNext.canGoNext(true);
        }
    }

    private String getOrientationDesc(String roomFace) {
        // Codes and descriptions are parallel lists from preferences; the description at the index
        // of the first matching code is returned, and "" when either list is missing or nothing
        // matches.
        List<String> codes = PreferencesHelper.getData("orientation_code", List.class, String.class);
        List<String> descs = PreferencesHelper.getData("orientation_desc", List.class, String.class);
        if (codes == null || descs == null) {
            return "";
        }
        for (int i = 0; i < codes.size(); i++) {
            if (roomFace.equals(codes.get(i))) {
                return descs.get(i);
            }
        }
        return "";
    }

    @OnTextChanged(value = R.id.et_antipateRoomPrice, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAntipateRoomPriceTextChange(Editable editable) {
        // Empty text clears the price so submit blanks the results; otherwise the text is parsed
        // as a whole number, e.g. "3500" becomes 3500.
        if (editable.length() != 0) {
            rqparam.setAntipateRoomPrice(BigDecimal.valueOf(Long.valueOf(editable.toString())));
        } else {
            rqparam.setAntipateRoomPrice(null);
        }
        submit();
    }

    @OnTextChanged(value = R.id.et_area, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAreaTextChange(Editable editable) {
        if (editable.length() != 0) {
            // A lone "." returns before parsing, keeping the previous area and skipping submit;
            // typing ".5" then parses to 0.5.
            if (editable.toString().equals(".")) {
                return;
            }
            rqparam.setRoomArea(Double.valueOf(editable.toString()));
        } else {
            rqparam.setRoomArea(null);
        }
        submit();
    }

    @OnClick({R.id.tv_orientation, R.id.tv_balconyType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_orientation:
                // Without stored orientation descriptions the picker is not shown.
                List<String> descs = PreferencesHelper.getData("orientation_desc", List.class, String.class);
                if (descs == null) {
                    return;
                }
                // setPicker reloads the shared picker's options on every click, since the same
                // instance serves both lists.
                build.setPicker(descs);
                build.show(view);
                break;
            case R.id.tv_balconyType:
                build.setPicker(Constants.getBalconyType);
                build.show(view);
                break;
        }
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // options1 is the chosen index in whichever list was last passed to setPicker.
                switch (view.getId()) {
                    case R.id.tv_orientation:
                        List<String> codes = PreferencesHelper.getData("orientation_code", List.class, String.class);
                        List<String> descs = PreferencesHelper.getData("orientation_desc", List.class, String.class);
                        if (codes == null || descs == null) {
                            return;
                        }
                        tvOrientation.setText(descs.get(options1));
                        // The code at the same index as the shown description goes into the
                        // request, e.g. index 2 takes codes.get(2).
                        rqparam.setRoomFace(codes.get(options1));
                        submit();
                        break;
                    case R.id.tv_balconyType:
                        // Balcony type is stored as the index string, e.g. index 1 becomes "1";
                        // setData turns it back with Integer.valueOf to look up the label.
                        rqparam.setBalconyType(options1 + "");
                        tvBalconyType.setText(Constants.getBalconyType.get(options1));
                        submit();
                        break;
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(activity, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_4C87FF))
                .build();
    }

    /**
     * 标准租金和差异率是否可以提交了
     */
    public boolean judgeCanSubmit() {
        // Only these four fields gate the request; hasToilet is not checked.
        if (rqparam.getAntipateRoomPrice() == null ||
                rqparam.getRoomArea() == null ||
                rqparam.getRoomFace() == null ||
                rqparam.getBalconyType() == null) {
            return false;
        }
        return true;
    }

    public void submit() {
        if (judgeCanSubmit()) {
            // Ids come from param, so setData must have run before the row is complete.
            presenter.calcStandardRoomPriceAndDiffRate(param.getId(), param.getModelHouseId(),
                    rqparam.getRoomArea(), rqparam.getRoomFace(), rqparam.getHasToilet(),
                    rqparam.getBalconyType(), rqparam.getAntipateRoomPrice());
        } else {
            // An incomplete row blanks both results and reports false to the listener.
            tvStandardRoomPrice.setText("");
            tvRoomPriceDiffRate.setText("");
            if (canGoNext != null) {
                canGoNext.canGoNext(false);
            }
        }
    }

    @Override
    public void getData(RoomPriceAndDiffRateResponseParam data) {
        // Implements the ModelStep2View callback: shows both computed values as text and reports
        // true.
        tvStandardRoomPrice.setText(data.getStandardRoomPrice() + "");
        tvRoomPriceDiffRate.setText(data.getRoomPriceDiffRate() + "");
        if (canGoNext != null) {
            canGoNext.canGoNext(true);
        }
    }

    public String getPrice() {
        // Reads the expected price straight from the edit field rather than from rqparam.
        return etAntipateRoomPrice.getText() != null ? etAntipateRoomPrice.getText().toString() : null;
    }

}
