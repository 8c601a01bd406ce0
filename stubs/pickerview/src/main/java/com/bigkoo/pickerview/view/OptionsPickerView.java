/* Stand-in for the picker library's OptionsPickerView (com.bigkoo.pickerview), which no registry
   serves: one wheel of options, or two linked wheels (the second lists the children of the first's
   choice); submit reports the chosen indexes. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel1, wheel2;
    private List<T> items = Collections.emptyList();
    private List<List<T>> subItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText,
                             String submitText, int cancelColor, int submitColor) {
        super(context, cancelText, submitText, cancelColor, submitColor);
        this.listener = listener;
        LinearLayout box = new LinearLayout(context);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        box.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheel1.setOnItemSelectedListener(this::fillSecond);
        setContent(box);
    }

    public void setPicker(List<T> items) {
        setPicker(items, null);
    }

    public void setPicker(List<T> items, List<List<T>> subItems) {
        this.items = items;
        this.subItems = subItems;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(subItems == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int index) {
        if (subItems == null || index >= subItems.size()) return;
        wheel2.setAdapter(new ArrayWheelAdapter<>(subItems.get(index)));
        wheel2.setCurrentItem(0);
    }

    @Override
    void onSubmit(View shownFor) {
        if (items.isEmpty()) return;
        // The third index is always 0 in this stub, unlike the picker library, whose
        // OptionsPickerView has a third linked wheel and reports its position here.
        listener.onOptionsSelect(wheel1.getCurrentItem(), subItems == null ? 0 : wheel2.getCurrentItem(), 0, shownFor);
    }
}
