/*
 * A bottom-anchored dialog that picks an area from a left list and one of its business areas from
 * a right list. onCreate sets up the window, binds the views and creates both adapters. setData
 * may only run after that, once show() has created the dialog. setData selects the first area and
 * its first child; later taps move the single selection in either list. Submit passes the chosen
 * area and child to OnPickSelect when both are set, then dismisses.
 */
package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AreaIntentAdapter;
import com.britelin.jroommanager.adapter.BussinessIntentAdapter;
import com.britelin.jroommanager.moudle.bean.BusinessArea;
import com.britelin.jroommanager.utils.ScreenUtils;

import java.util.List;

/**
 * Description： 地区商圈选择弹窗
 */

public class AreaDialog extends Dialog implements View.OnClickListener {


    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.rv_topbar)
    RelativeLayout rvTopbar;
    @Bind(R.id.rv_contain)
    RecyclerView rvContain;
    @Bind(R.id.rv_contain1)
    RecyclerView rvContain1;
    @Bind(R.id.optionspicker)
    LinearLayout optionspicker;

    /**
     * Only stored by show(View); nothing in this class reads it.
     */
    View views;
    /**
     * The selected child of the current area, or null when that area has no children.
     */
    BusinessArea.ListBean.ChildrenBean business;

    private Activity context;
    private List<BusinessArea.ListBean> areaList;
    private AreaIntentAdapter areaIntentAdapter;
    private BussinessIntentAdapter bussinessIntentAdapter;
    /**
     * The selected area; set by setNewAreaIntent and needed by the right-hand click handler.
     */
    private BusinessArea.ListBean area;


    /**
     * Uses the default dialog theme instead of custom_dialog2.
     */
    public AreaDialog(@NonNull Context context) {
        super(context);
        this.context = (Activity) context;
    }


    /**
     * The context must be an Activity, because the cast throws otherwise. The one-argument
     * constructor leaves pickSelect unset.
     */
    public AreaDialog(@NonNull Context context, AreaDialog.OnPickSelect pickSelect) {
        super(context, R.style.custom_dialog2);
        this.context = (Activity) context;

        this.pickSelect = pickSelect;
    }

    public interface OnPickSelect {
        void onPickSelect(BusinessArea.ListBean area, BusinessArea.ListBean.ChildrenBean children);
    }

    /**
     * Public, so a listener can also be assigned after construction; while null, submit only
     * dismisses.
     */
    public OnPickSelect pickSelect;

    /**
     * The window is configured before setContentView: bottom gravity, no decor padding, full width
     * (-1 is MATCH_PARENT) and a fixed 200dp height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //去掉系统默认留得边框背景
        window.getDecorView().setPadding(0, 0, 0, 0);

        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = -1;
        lp.height = ScreenUtils.dip2px(context, 200);//布局中指定高度也行
        //将属性设置给窗体
        window.setAttributes(lp);
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_dialog, null, false);
        // Binding must happen before the bound fields are used to set layout managers and
        // listeners below.
        ButterKnife.bind(this, view);
        setContentView(view);
        rvContain.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        areaIntentAdapter = new AreaIntentAdapter();
        // bindToRecyclerView also installs the adapter on the list.
        areaIntentAdapter.bindToRecyclerView(rvContain);

        rvContain1.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        bussinessIntentAdapter = new BussinessIntentAdapter();
        bussinessIntentAdapter.bindToRecyclerView(rvContain1);


        areaIntentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps until setData has supplied a non-empty list.
                if (areaList != null && areaList.size() > 0) {
                    setNewAreaIntent(position, false);
                }
            }
        });

        bussinessIntentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // area is already set here, because the right list only has rows after
                // setNewAreaIntent has stored an area.
                setSelectChild(area.getChildren(), position, false);

            }
        });
        btnCancel.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.color_4C87FF));
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Marks area i as the only selected one and stores it as area, then selects the first child of
     * that area. isfirst replaces the adapter's data; otherwise only a redraw is requested. The
     * child list is always passed with isfirst true, so the right list is replaced whenever the
     * area changes.
     */
    public void setNewAreaIntent(int i, boolean isfirst) {
        for (int j = 0; j < areaList.size(); j++) {
            BusinessArea.ListBean listBean = areaList.get(j);
            if (j == i) {
                listBean.setSelect(true);
            } else {
                listBean.setSelect(false);
            }
        }
        if (isfirst) {
            areaIntentAdapter.setNewData(areaList);
        } else {
            areaIntentAdapter.notifyDataSetChanged();
        }

        area = areaList.get(i);

        setSelectChild(areaList.get(i).getChildren(), 0, true);
    }


    /**
     * Single-selects child i and stores it as business. When i is at or past the end, nothing
     * changes unless isfirst, which clears business and shows the given list.
     */
    public void setSelectChild(List<BusinessArea.ListBean.ChildrenBean> children, int i, boolean isfirst) {
        if (i < children.size()) {
            for (int j = 0; j < children.size(); j++) {
                if (j == i) {
                    children.get(j).setSelect(true);
                } else {
                    children.get(j).setSelect(false);
                }
            }
            business = children.get(i);
            if (isfirst) {
                bussinessIntentAdapter.setNewData(children);
            } else {
                bussinessIntentAdapter.notifyDataSetChanged();
            }
        } else if (isfirst) {
            business = null;
            bussinessIntentAdapter.setNewData(children);
        }

    }

    /**
     * A null or empty list leaves the current selection and both lists as they were.
     */
    public void setData(BusinessArea area) {
        areaList = area.getList();
        if (areaList != null && areaList.size() > 0) {
            setNewAreaIntent(0, true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Submit fires the callback only when a listener, an area and a child are all
                // present; the dialog closes in every case.
                if (pickSelect != null && area != null && business != null) {
                    pickSelect.onPickSelect(area, business);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * The dialog is shown first and the view stored afterwards.
     */
    public void show(View v) {
        show();
        views = v;
    }
}
