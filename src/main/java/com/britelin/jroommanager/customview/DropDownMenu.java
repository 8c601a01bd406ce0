/*
 * The constructor builds a 44dp tab row, a divider and an empty container. setDropDownMenu must
 * run once before any tap, because it creates the mask and popups and fills the container. It
 * stacks content, mask and popups in that order, so popups sit on top. The field current ties
 * everything together: openMenu and closeMenu keep it, the tab styles and the visible popup in
 * step. Popup views are matched to tabs by list index.
 */
package com.britelin.jroommanager.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.R;

import java.util.List;

/**
 * Drop-down filter menu: a row of tab headers over the content view. A tap on tab i opens popup
 * view i over a dimmed content (tab highlighted, arrow up); a second tap on it, a tap on the dim
 * area or closeMenu() closes it again.
 */
public class DropDownMenu extends LinearLayout {
    /** The tab setTabStatusMenuTextAndCorlor writes: the third ("状态" in the room list). */
    private static final int STATUS_TAB = 2;
    /**
     * Text colour of the tab whose popup is open.
     */
    private static final int SELECTED_COLOR = 0xFF4C87FF;
    private final LinearLayout tabs;
    private final FrameLayout container;
    /**
     * Holds every popup view; only the one for current is visible.
     */
    private FrameLayout popups;
    /**
     * Translucent black layer over the content while a popup is open; a tap on it closes the menu.
     */
    private View mask;
    /** Colour of each tab while its popup is closed. */
    private int[] restColors;
    /**
     * Index of the open tab, or -1 when no popup is open.
     */
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(0xFFFFFFFF);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The divider is 1 pixel high, not 1dp.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Sized to the tab count. setTabStatusMenuTextAndCorlor writes index 2, so it needs at
        // least three tabs.
        restColors = new int[tabTexts.size()];
        for (int i = 0; i < tabTexts.size(); i++) {
            // The lambda below needs an effectively final copy of i.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setCompoundDrawablePadding(dp(4));
            tab.setOnClickListener(v -> {
                // A tap on the open tab closes it, and a tap on another tab switches straight to
                // that one.
                if (current == index) closeMenu();
                else openMenu(index);
            });
            // Tabs start dark grey while closed until the status setter changes one.
            restColors[i] = 0xFF333333;
            // Weight 1 with width 0 gives every tab an equal share of the row.
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // The tab must be added first, because styleTab reads it back from the tabs row by
            // index.
            styleTab(i, false);
        }
        // Add order sets the drawing order: content at the bottom, then mask, then popups.
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(getContext());
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popups = new FrameLayout(getContext());
        popups.setVisibility(GONE);
        popups.setClickable(true); // taps inside a popup do not reach the mask
        for (View popup : popupViews) {
            // All popups start hidden; openMenu shows only one at a time.
            popup.setVisibility(GONE);
            popups.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        container.addView(popups, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void openMenu(int index) {
        // The in-animation and the mask appear only when opening from a closed state; switching
        // between tabs swaps popups without animating.
        if (current == -1) {
            popups.setVisibility(VISIBLE);
            popups.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            mask.setVisibility(VISIBLE);
        } else {
            // Returns the previously open tab to its closed colour and down arrow.
            styleTab(current, false);
        }
        // Popup i belongs to tab i; any popups beyond the tab count always stay hidden here.
        for (int i = 0; i < popups.getChildCount(); i++) {
            popups.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        current = index;
        styleTab(index, true);
    }

    public void closeMenu() {
        // Calling this with nothing open does nothing, so no out-animation plays.
        if (current == -1) return;
        styleTab(current, false);
        current = -1;
        popups.setVisibility(GONE);
        popups.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
        mask.setVisibility(GONE);
    }

    /** Sets the status tab's text and its colour (a colour resource) while closed. */
    public void setTabStatusMenuTextAndCorlor(String text, int colorRes) {
        // Turns the colour resource into an ARGB value before storing it.
        restColors[STATUS_TAB] = getResources().getColor(colorRes);
        ((TextView) tabs.getChildAt(STATUS_TAB)).setText(text);
        // If the status popup is open, it stays highlighted, and the new colour shows once it
        // closes.
        styleTab(STATUS_TAB, current == STATUS_TAB);
    }

    private void styleTab(int i, boolean open) {
        TextView tab = (TextView) tabs.getChildAt(i);
        tab.setTextColor(open ? SELECTED_COLOR : restColors[i]);
        // An up arrow marks an open tab and a down arrow a closed one.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? R.mipmap.ic_top_gray : R.mipmap.ic_bottom_gray, 0);
    }

    private int dp(int value) {
        // The result is truncated: 44dp at density 2.75 gives 121 pixels.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
