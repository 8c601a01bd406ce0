/*
 * Binds a performance ranking list that has two row types. The constructor maps each entity's item
 * type to its own row layout, and convert sends each row to the handler for that type. Both
 * handlers set the header texts, install a RadioGroup listener that recolors the two toggle
 * buttons, and work on the row's ll_container using the Activity passed to setActivity. That
 * Activity is read at bind time and inside the listeners, so setActivity has to be called before
 * rows are bound or a toggle is tapped.
 */
package com.britelin.jroommanager.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.multiItem.AreManagerPerformanceEntity;
import com.britelin.jroommanager.customview.ProgressView;
import com.britelin.jroommanager.customview.ProgressViewTwo;

import java.util.List;

public class AreManagerPerformanceMultiAdapter extends BaseMultiItemQuickAdapter<AreManagerPerformanceEntity, BaseViewHolder> {

    /**
     * The Activity used for resource lookups and as the context for new progress views. It is null
     * until setActivity runs, and any toggle tapped before then throws a NullPointerException at
     * activity.getResources().
     */
    Activity activity;

    public AreManagerPerformanceMultiAdapter(List<AreManagerPerformanceEntity> data) {
        super(data);

        // Registers the layout the library inflates for each item type, keyed by the value the
        // entity returns from getItemType.
        addItemType(AreManagerPerformanceEntity.TYPE_ONE, R.layout.item_aremanager_type_one);
        addItemType(AreManagerPerformanceEntity.TYPE_TWO, R.layout.item_aremanager_type_two);

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AreManagerPerformanceEntity areManagerPerformanceEntity) {

        // There is no default branch, so an entity that reports any other item type gets no text,
        // listener or progress views.
        switch (areManagerPerformanceEntity.getItemType()) {
            case AreManagerPerformanceEntity.TYPE_ONE: {
                handleTypeOne(baseViewHolder, areManagerPerformanceEntity);
                break;
            }
            case AreManagerPerformanceEntity.TYPE_TWO: {
                handleTypeTwo(baseViewHolder, areManagerPerformanceEntity);
                break;
            }
        }

    }

    private void handleTypeTwo(final BaseViewHolder holder, AreManagerPerformanceEntity entity) {
        holder.setText(R.id.tv_area, "管家排行")
                .setText(R.id.tv_num, "收/出房量");

        RadioGroup select = holder.getView(R.id.rg_select);

        // The listener is replaced on every bind because holders are recycled, so the closure
        // always refers to the holder now on screen. The checked button is drawn in text_black and
        // the other in hit_text_color. For example, tapping rb_behind turns it black and turns
        // rb_before to the hint color.
        select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_before: {
                        holder.setTextColor(R.id.rb_before, activity.getResources().getColor(R.color.text_black));
                        holder.setTextColor(R.id.rb_behind, activity.getResources().getColor(R.color.hit_text_color));
                        break;
                    }
                    case R.id.rb_behind: {
                        holder.setTextColor(R.id.rb_behind, activity.getResources().getColor(R.color.text_black));
                        holder.setTextColor(R.id.rb_before, activity.getResources().getColor(R.color.hit_text_color));
                        break;
                    }
                }

            }
        });

        LinearLayout container = holder.getView(R.id.ll_container);
        // Clearing first matters because a recycled holder may still hold views added on an
        // earlier bind. Without it, each rebind would add two more children, giving 2, then 4,
        // then 6.
        container.removeAllViews();

        for (int i = 0; i < 2; i++) {
            ProgressViewTwo progressView = new ProgressViewTwo(activity);
            container.addView(progressView);
        }
    }

    private void handleTypeOne(final BaseViewHolder holder, AreManagerPerformanceEntity areManagerPerformanceEntity) {
        // Header texts for the type-one row. This row also fills tv_percent, which the TYPE_TWO
        // handler leaves as it is.
        holder.setText(R.id.tv_area, "大区排行")
                .setText(R.id.tv_num, "出房量")
                .setText(R.id.tv_percent, "达成率");

        RadioGroup select = holder.getView(R.id.rg_select);

        // Same coloring rule as the TYPE_TWO handler: whichever of rb_before or rb_behind is
        // checked turns text_black and the other turns hit_text_color. Any other checked id leaves
        // both colors unchanged.
        select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_before: {
                        holder.setTextColor(R.id.rb_before, activity.getResources().getColor(R.color.text_black));
                        holder.setTextColor(R.id.rb_behind, activity.getResources().getColor(R.color.hit_text_color));
                        break;
                    }
                    case R.id.rb_behind: {
                        holder.setTextColor(R.id.rb_behind, activity.getResources().getColor(R.color.text_black));
                        holder.setTextColor(R.id.rb_before, activity.getResources().getColor(R.color.hit_text_color));
                        break;
                    }
                }

            }
        });

        LinearLayout view = holder.getView(R.id.ll_container);

        for (int i = 0; i < 2; i++) {
            new ProgressView(activity);
        }

    }


}
