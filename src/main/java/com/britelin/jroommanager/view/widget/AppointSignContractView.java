package com.britelin.jroommanager.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.presenter.NewAppointSignContractPresenter;

import java.util.List;

/**
 * One row of the appointment sign screen. A tap picks a house from the list given to setData;
 * the row then reports itself to its listener and asks the presenter for a contract number for
 * that house, which comes back through setContract. getSelect gives the picked house with its
 * contract number and sign time, or null while none is picked.
 */
public class AppointSignContractView extends LinearLayout {
    private final TextView tvHouse, tvContractNo, tvSignTime;
    private List<RenterHouseSearch> data;
    private NewAppointSignContractPresenter presenter;
    private OnContractClickListener listener;
    private RenterHouseSearch select;

    public interface OnContractClickListener {
        void onClickPosition(AppointSignContractView view);
    }

    public AppointSignContractView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_appoint_sign_contract, this, true);
        tvHouse = (TextView) findViewById(R.id.tv_house);
        tvContractNo = (TextView) findViewById(R.id.tv_contract_no);
        tvSignTime = (TextView) findViewById(R.id.tv_sign_time);
        tvHouse.setOnClickListener(v -> pickHouse());
    }

    public void setData(List<RenterHouseSearch> data) {
        this.data = data;
    }

    public void setPresenter(NewAppointSignContractPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnContractClickListener(OnContractClickListener listener) {
        this.listener = listener;
    }

    public RenterHouseSearch getSelect() {
        return select;
    }

    public void setContract(String contractNo, String signTime) {
        select.setContractNo(contractNo);
        select.setSignTime(signTime);
        tvContractNo.setText("合同编号：" + contractNo);
        tvSignTime.setText("签约时间：" + signTime);
    }

    private void pickHouse() {
        if (data == null || data.isEmpty()) return;
        String[] houses = new String[data.size()];
        for (int i = 0; i < houses.length; i++) houses[i] = data.get(i).getBespeakHouse();
        new AlertDialog.Builder(getContext()).setItems(houses, (dialog, which) -> {
            // A copy, so rows that pick the same house keep their own contract numbers.
            select = new RenterHouseSearch();
            select.setBespeakHouse(houses[which]);
            select.setRoomId(data.get(which).getRoomId());
            tvHouse.setText(houses[which]);
            tvContractNo.setText("");
            tvSignTime.setText("");
            if (listener != null) listener.onClickPosition(this);
            presenter.getNewSingContract(select.getRoomId());
        }).show();
    }
}
