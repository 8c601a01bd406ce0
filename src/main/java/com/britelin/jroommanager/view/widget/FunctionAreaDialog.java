package com.britelin.jroommanager.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Bottom-anchored dialog that lists function-area names as selectable tags and, on submit, passes
 * the selected names joined by commas to an OnPickSelect callback. The constructor copies the
 * names out of the beans; onCreate sizes the window, binds the views, builds the tags over those
 * names and wires both buttons. Submitting with no selection shows a toast and keeps the dialog
 * open.
 */
public class FunctionAreaDialog extends Dialog implements View.OnClickListener{
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.rv_topbar)
    RelativeLayout rvTopbar;
    @Bind(R.id.tf_from)
    TagFlowLayout tfFrom;
    /**
     * Receives the joined names; when it is null, submit just closes the dialog.
     */
    public OnPickSelect pickSelect;
    private Activity context;
    List<CleanOrderSearch.FunctionAreaListBean> labels;
    List<String> names;

    public FunctionAreaDialog(@NonNull Context context,OnPickSelect onPickSelect,List<CleanOrderSearch.FunctionAreaListBean> labels) {
        super(context, R.style.custom_dialog2);
        // The cast requires an Activity context; another Context type throws ClassCastException.
        this.context = (Activity) context;
        this.pickSelect=onPickSelect;
        this.labels=labels;
        this.names=new ArrayList<>();
        // A null list leaves names empty, so the dialog shows no tags.
        if (labels!=null) {
            for (int i = 0; i < labels.size(); i++) {
                names.add(labels.get(i).getName());
            }
        }
    }
    /**
     * 初始化View
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window fills the screen width, wraps its content and sits at the bottom with no
        // decor padding, using the slide animation style.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_function_area, null, false);
        // Views are bound before setContentView and before tfFrom is used, since the adapter and
        // listeners below need the bound fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        tfFrom.setAdapter(new TagAdapter<String>(names) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_drop_selectors, tfFrom, false);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                // Four tags fit per row: with a 1080 px screen and dip2px giving 168 px for 56 dp,
                // each tag is (1080 - 168) / 4 = 228 px wide.
                int width = (screenWidth - DisplayUtil.dip2px(context, 56)) / 4;
                layoutParams.width = width;
                textView.setLayoutParams(layoutParams);
                textView.setText(o);
                return textView;
            }
        });
        btnCancel.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        btnSubmit.setTextColor(ContextCompat.getColor(context, R.color.color_4C87FF));
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (pickSelect != null) {
                    // The break skips dismiss, so an empty selection leaves the dialog open after
                    // the toast.
                    if (getString()==null || getString().isEmpty()){
                        ToastMgr.show("请选择来源");
                        break;
                    }else {
                        pickSelect.onPickSelect(getString());
                    }
                }
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
    public interface OnPickSelect {
        void onPickSelect(String name);
    }

    /**
     * Joins the names of the selected positions with commas in the set's iteration order. Example:
     * names [A, B, C] with positions {0, 2} give "A,C"; no selection gives an empty string.
     */
    public String getString() {
        Set<Integer> selectedList = tfFrom.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        StringBuilder stringBuilder=new StringBuilder();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (stringBuilder.length()==0){
                stringBuilder.append(names.get(next));
            }else {
                stringBuilder.append(",").append(names.get(next));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Shows the dialog, then applies bottom gravity, full width, wrapped height and zero padding
     * to the window again.
     */
    public void show(View view) {
        show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
}
