/*
 * Shows four tag groups, each laid out in four equal columns, with a reset button and a confirm
 * button. The groups start empty. setData fills their backing lists with placeholder labels and
 * then tells every layout that its data changed, so the tags get built.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.britelin.jroommanager.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DropSelectorView extends RelativeLayout implements View.OnClickListener{
    private TagFlowLayout mFlDirection;
    private TagFlowLayout mFlHouse;
    private TagFlowLayout mFlRoom;
    private TagFlowLayout mFlStyle;
    private Button mBtnReset;
    private Button mBtnConfirm;
    private LayoutInflater inflater;
     Context context;
    /**
     * Backing lists for the four groups; the constructor builds the adapters over these same
     * lists, and setData fills them in place.
     */
    List<String> directions = new ArrayList<>();
    List<String> homes = new ArrayList<>();
    List<String> rooms = new ArrayList<>();
    List<String> stytles = new ArrayList<>();
    public DropSelectorView(Context context) {
        this(context, null);
    }

    public DropSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater= LayoutInflater.from(context);
        this.context = context;
        View view=inflater.inflate(R.layout.item_house_select2,this,true);
        mFlDirection=(TagFlowLayout)view.findViewById(R.id.fl_direction);
        mFlHouse=(TagFlowLayout)view.findViewById(R.id.fl_house);
        mFlRoom=(TagFlowLayout)view.findViewById(R.id.fl_room);
        mFlStyle=(TagFlowLayout)view.findViewById(R.id.fl_style);
        mBtnReset=(Button)view.findViewById(R.id.btn_reset);
        mBtnConfirm=(Button)view.findViewById(R.id.btn_confirm);
        mBtnReset.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);

        // Each group gets its own adapter over its own list, and addAdapter renders all four the
        // same way.
        addAdapter(mFlDirection,directions);
        addAdapter(mFlHouse,homes);
        addAdapter(mFlRoom,rooms);
        addAdapter(mFlStyle,stytles);


    }
    /**
     * Each call appends five identical labels to every list, so a second call leaves ten per
     * group.
     */
    public void setData() {
        for (int i=0;i<5;i++) {
            directions.add("\u4e1c");
            homes.add("\u72ec\u7acb\u9633\u53f0");
            rooms.add("\u4e8c\u5c45");
            stytles.add("\u53ef\u53ef");
        }
        // Notifies each layout once the lists are filled so it rebuilds its tags from its adapter.
        mFlDirection.onChanged();
        mFlHouse.onChanged();
        mFlRoom.onChanged();
        mFlStyle.onChanged();
    }

    private void addAdapter(TagFlowLayout v, List<String> list)
    {
        v.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with the group as parent but not attaching gives the TextView layout
                // params from that parent, so the getLayoutParams call below has params to resize.
                TextView view=(TextView) inflater.inflate(R.layout.item_drop_selectors,v,false);
                ViewGroup.LayoutParams params= view.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                int width = DisplayUtil.dip2px(context, 56);
                // Four equal columns across the screen less a 56 dp margin; on a 720 px screen
                // where 56 dp is 112 px, each tag is (720 - 112) / 4 = 152 px wide.
                width = (screenWidth - width) / 4;
                params.width=width;
                view.setLayoutParams(params);
                view.setText(s);

                return view;
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
