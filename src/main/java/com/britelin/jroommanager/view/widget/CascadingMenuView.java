/*
 * Inflates a layout holding three RecyclerViews and gives the first two vertical lists of
 * TableSelecter items. A tap in either list selects only the tapped item and refreshes that list.
 * The lists are fields of this view and the same objects are passed to the adapters. setData
 * appends to them and then notifies both adapters, and nothing else fills them.
 */
package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.FirstItemAdapter;
import com.britelin.jroommanager.adapter.SecondItemAdapter;
import com.britelin.jroommanager.bean.TableSelecter;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuView extends LinearLayout {


    private RecyclerView firstRecycler;
    private RecyclerView secondRecycler;
    private RecyclerView thirdRecycler;
    private FirstItemAdapter firstItemAdapter;
    private List<TableSelecter> firstList = new ArrayList<>();
    private List<TableSelecter> secondList = new ArrayList<>();

    private SecondItemAdapter secondItemAdapter;
    private Context context;

    public CascadingMenuView(Context context) {
        this(context, null);
    }

    public CascadingMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CascadingMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_cascadingview, this, true);
        firstRecycler = (RecyclerView) view.findViewById(R.id.rv_first);
        secondRecycler = (RecyclerView) view.findViewById(R.id.rv_second);
        thirdRecycler = (RecyclerView) view.findViewById(R.id.rv_third);

        firstItemAdapter = new FirstItemAdapter(R.layout.item_first_adapter, firstList);

        // FirstItemAdapter reports the index of the chosen row in firstList through its own
        // listener.
        firstItemAdapter.setOnItemSelectListener(new FirstItemAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Single choice: only the item at position is flagged. Example: position 2 in a
                // list of four leaves items 0, 1 and 3 cleared and item 2 set.
                for (int i = 0; i < firstList.size(); i++) {
                    if (i == position) {
                        firstList.get(i).setSelect(true);
                    } else {
                        firstList.get(i).setSelect(false);
                    }
                }
                // A full refresh redraws both the row that was cleared and the row that was set.
                firstItemAdapter.notifyDataSetChanged();
            }
        });

        firstItemAdapter.getOnItemChildClickListener();
        firstRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        firstRecycler.setAdapter(firstItemAdapter);

        secondItemAdapter = new SecondItemAdapter(R.layout.item_second_adapter, secondList);
        secondItemAdapter.setActivity(context);
        secondRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        secondRecycler.setAdapter(secondItemAdapter);

        // The second list uses BaseQuickAdapter's item click instead, but applies the same
        // single-choice rule using the clicked index i.
        secondItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                for (int j = 0; j < secondList.size(); j++) {
                    if (i != j) {
                        secondList.get(j).setSelect(false);
                    } else {
                        secondList.get(j).setSelect(true);
                    }
                }
                secondItemAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Appends without clearing, so each call adds one more first-level item and ten more
     * second-level items. Example: two calls leave 2 and 20 items.
     */
    public void setData() {
        firstList.add(new TableSelecter());

        for (int i = 0; i < 10; i++) {

            secondList.add(new TableSelecter());
        }

        firstItemAdapter.notifyDataSetChanged();
        secondItemAdapter.notifyDataSetChanged();
    }


}
