/*
 * Builds a room filter panel from one inflated layout: three tag groups (two feature tags, four
 * room-count tags and two occupancy tags) and two pairs of fields for a day range and a price
 * range. The commit button gathers these into one BedroomStockParmam and hands it to the callback
 * registered through setType. The cancel button clears every tag and field. initData fills the
 * label lists before the adapters are built over them. A commit made before setType is called
 * builds the parameters but reports nothing.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.DropRankingSelectCallBack;
import com.britelin.jroommanager.moudle.bean.BedroomStockParmam;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DropSelectorHouseView extends RelativeLayout implements View.OnClickListener{

    /**
     * Feature labels; on commit, position 1 sets the toilet flag and any other selected position
     * sets today's release time.
     */
    private List <String > strings=new ArrayList<>();
    /**
     * Room-count labels; a selected position p is reported as p + 2 rooms, so the last of the four
     * labels yields 5.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Occupancy labels; on commit, position 0 is reported as product type 1 and position 1 as 0.
     */
    private List<String> productType = new ArrayList<>();

    private TagFlowLayout mTypeTagLayout;
    private TagFlowLayout mTagLayout;
    private EditText mEtFrom;
    private EditText mEtTo;
    private EditText mEtPraise;
    private EditText mEtPraiseTo;
    private Button mCancelBtn;
    private Button mCommitBtn;
    private TagFlowLayout mProductTypeLayout;
    private LayoutInflater inflater;
    /**
     * Receiver of the committed filter; it stays null until setType is called, and handleCommit
     * skips the report while it is null.
     */
    private DropRankingSelectCallBack rankingSelectCallBack;
    Context context;
    public DropSelectorHouseView(Context context) {
        this(context,null);
    }

    public DropSelectorHouseView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    /**
     * Registers the receiver of the commit result, replacing any earlier one; it must be set
     * before the commit button is pressed for the result to be delivered.
     */
    public void setType(DropRankingSelectCallBack rankingSelectCallBack) {
        this.rankingSelectCallBack = rankingSelectCallBack;
    }

    public DropSelectorHouseView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater=LayoutInflater.from(context);
        // Runs before inflation so the three label lists already hold their entries when the
        // adapters below are created from them.
        initData();


        // With attachToRoot true the layout is added to this RelativeLayout and the returned view
        // is this widget, so every lookup below searches its children.
        View view=LayoutInflater.from(context).inflate(R.layout.item_house_select,this,true);
         mTypeTagLayout= (TagFlowLayout) view.findViewById(R.id.tf_type);
        mEtFrom= (EditText) view.findViewById(R.id.et_day_from);
        mEtTo= (EditText) view.findViewById(R.id.et_day_to);
        mEtPraise= (EditText) view.findViewById(R.id.et_prise_from);
        mEtPraiseTo= (EditText) view.findViewById(R.id.et_prise_to);
        mCancelBtn= (Button) view.findViewById(R.id.btn_cancel);
        mCommitBtn= (Button) view.findViewById(R.id.btn_commit);
        mProductTypeLayout = (TagFlowLayout) view.findViewById(R.id.tf_product_type);
        mCancelBtn.setOnClickListener(this);
        mCommitBtn.setOnClickListener(this);
        mTagLayout= (TagFlowLayout) view.findViewById(R.id.tf_special);
        mTagLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against the group without attaching gives the tag layout params from
                // that parent; unlike the other two groups, these tags keep the layout's own
                // width.
                TextView textView= (TextView) inflater.inflate(R.layout.item_drop_backhouse_view,mTagLayout,false);
                textView.setText(s);
                return textView;
            }
        });
        mProductTypeLayout.setAdapter(new TagAdapter<String>(productType) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) inflater.inflate(R.layout.item_drop_selectors, mProductTypeLayout, false);
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                int width = DisplayUtil.dip2px(context, 56);
                // Splits the screen width, less a 56 dp margin, into four equal columns; on a 1080
                // px screen where 56 dp is 168 px, each tag is (1080 - 168) / 4 = 228 px wide.
                width = (screenWidth - width) / 4;
                params.width=width;
                textView.setLayoutParams(params);
                textView.setText(o);
                return textView;
            }
        });
        // Room-count tags use the same four-column width as the occupancy tags.
        mTypeTagLayout.setAdapter(new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView= (TextView) inflater.inflate(R.layout.item_drop_selectors,mTypeTagLayout,false);
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                int width = DisplayUtil.dip2px(context, 56);
                width = (screenWidth - width) / 4;
                params.width=width;
                textView.setLayoutParams(params);
                textView.setText(s);
                return textView;
            }
        });

    }

    /**
     * Appends to the lists, so a second call would duplicate every label; the constructor calls it
     * once.
     */
    private void initData() {
        strings.add("\u4eca\u65e5\u91ca\u653e");
        strings.add("\u72ec\u7acb\u536b\u751f\u95f4");

        types.add("2\u5c45");
        types.add("3\u5c45");
        types.add("4\u5c45");
        types.add("\u66f4\u591a");

        productType.add("\u4e00\u4eba\u4f4f");
        productType.add("\u591a\u4eba\u4f4f");

    }

    @Override
    public void onClick(View v)
    {
        // Only the two buttons registered in the constructor are routed here; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.btn_cancel:
                handleCancel();
                break;
            case R.id.btn_commit:
                handleCommit();
                break;
        }
    }

    private void handleCancel() {
        // Passing no positions leaves each group with an empty selection, which handleHouseType
        // and handProductType then return as null.
        mTagLayout.getAdapter().setSelectedList();
        mTypeTagLayout.getAdapter().setSelectedList();
        mProductTypeLayout.getAdapter().setSelectedList();
        mEtFrom.setText("");
        mEtTo.setText("");
        mEtPraise.setText("");
        mEtPraiseTo.setText("");

    }

    private Integer handleHouseType()
    {

        // Stays null when no tag is selected, which leaves the room count unset on commit.
        Integer num = null;
        Set<Integer> integers = mTypeTagLayout.getSelectedList();
        if (integers != null)
        {
            Iterator<Integer> iterator = integers.iterator();
            // If the set holds more than one position, the one iterated last decides the result.
            while (iterator.hasNext())
            {
                Integer index = iterator.next();
                // tag positions start at the two-room entry
                num = index + 2;
            }
        }

        return num;
    }

    private Integer handProductType()
    {
        // Null when no occupancy tag is selected.
        Integer index = null;

        Set<Integer> resultList = mProductTypeLayout.getSelectedList();

        if (resultList != null)
        {
            Iterator<Integer> iterator = resultList.iterator();
            while (iterator.hasNext())
            {
                // The same variable holds the position and then the mapped value; if several
                // positions are selected, the last one iterated wins.
                index = iterator.next();
                // first tag maps to 1, second to 0
                index = 1 - index;
            }
        }

        return index;
    }

    private void handleCommit() {
        BedroomStockParmam bedroomStockParmam=new BedroomStockParmam();
        Integer num=handleHouseType();
        // Empty fields stay null so that bound is left unset. Text that is not a whole number for
        // a day field, or not a number for a price field, ends the commit without a callback.
        Integer from = null;
        if (mEtFrom.getText().toString()!=null&&!mEtFrom.getText().toString().equals("")) {
            try {
                // For example "3.5" fails this parse and returns before anything is reported,
                // while "3" gives 3.
                from=Integer.parseInt(mEtFrom.getText().toString()) ;
            } catch (NumberFormatException e) {
                return;
            }
        }
        Integer to=null;
        if (mEtTo.getText().toString()!=null&&!mEtTo.getText().toString().equals("")) {
            try {
                to=Integer.parseInt(mEtTo.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }

        Double priceFrom=null;
        if (mEtPraise.getText().toString()!=null&&!mEtPraise.getText().toString().equals("")) {
            try {
                // Decimal prices are accepted, so "99.5" becomes 99.5.
                priceFrom=Double.parseDouble(mEtPraise.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }

        Double priceTo=null;
        if (mEtPraiseTo.getText().toString()!=null&&!mEtPraiseTo.getText().toString().equals("")) {
            try {
                priceTo=Double.parseDouble(mEtPraiseTo.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }

        // Each selected feature tag is applied on its own, so selecting both sets the toilet flag
        // and the release time.
        Set<Integer> lists = mTagLayout.getSelectedList();
        Iterator<Integer> iterator = lists.iterator();
        while (iterator.hasNext()){
            Integer next = iterator.next();
            if (next==1) {
                bedroomStockParmam.setHasToilet(true);
            } else {
                // The release time is today's date in the device's default time zone, written as
                // year, month and day joined by hyphens.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String nowDate=df.format(new Date());
                bedroomStockParmam.setReleaseTime(nowDate);
            }
        }
        Integer productType = handProductType();
        // Null results from the helpers and from empty fields are passed on unchanged, leaving
        // those filters unset.
        bedroomStockParmam.setProductType(productType);
        bedroomStockParmam.setRoomNum(num);
        bedroomStockParmam.setVancanyDayStart(from);
        bedroomStockParmam.setVancanyDayEnd(to);
        bedroomStockParmam.setPriceStart(priceFrom);
        bedroomStockParmam.setPriceEnd(priceTo);

        if (rankingSelectCallBack!=null) {
                rankingSelectCallBack.onSelect(bedroomStockParmam);
        }
    }


}
