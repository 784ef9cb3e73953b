/*
 * The constructor builds only the tab row; setDropDownMenu builds the rest and expects one popup
 * view per tab text, since tab i opens popup i. The content, a full-size mask and a frame of
 * popups are stacked in one FrameLayout, so each later child draws over the ones before it.
 * currentTabPosition holds the open tab's child index in the row, or -1 when closed. switchMenu
 * and closeMenu show or hide the popup, its frame and the mask together.
 */
package com.quaratia.accesscontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.DropDownMenuClickListener;

/**
 * A row of tabs over a content view. A tap on a tab opens its panel over the content, behind which
 * a dimmed mask closes the menu when tapped. The tab row holds the tabs with a thin divider after
 * each but the last, so tab i is child 2 * i of the row (setTabText takes that child index).
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Built in the constructor, so setTabText and the indexOfChild lookup in switchMenu both work
     * on this row.
     */
    private final LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Row child index of the open tab, which is always even, or -1 when no popup is open; halving
     * it gives the popup's index.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // 12 dp converted to pixels: on a density of 2.0 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(v);
                }
            });
            // Zero width with weight 1 shares the row equally among the tabs, while each divider
            // keeps a fixed 1 px.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // No divider after the last tab, so 3 tabs give tab, divider, tab, divider, tab, and
            // tab i is child 2 * i.
            if (i < tabTexts.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.LTGRAY);
                tabMenuView.addView(divider, new LayoutParams(1, LayoutParams.MATCH_PARENT));
            }
        }
        FrameLayout containerView = new FrameLayout(getContext());
        // Index 0 puts the content at the bottom of the stack, under the mask and the popups added
        // after it.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        // Semi-transparent grey that covers only the content area, not the tab row above it.
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(new DropDownMenuClickListener(this));
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            // Each popup starts hidden, and they are added in the order of popupViews, so only the
            // one for the open tab is shown.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the row child index, not the tab number: the second tab is child 2.
     */
    public void setTabText(int tabChildIndex, String text) {
        ((TextView) tabMenuView.getChildAt(tabChildIndex)).setText(text);
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            // Halving the open tab's child index gives its popup: tab child 4 maps to popup 2.
            popupMenuViews.getChildAt(currentTabPosition / 2).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(View tab) {
        int position = tabMenuView.indexOfChild(tab);
        // Tapping the open tab again only closes it; tapping another tab closes the current one
        // first and then opens the new one.
        boolean wasOpen = position == currentTabPosition;
        closeMenu();
        if (!wasOpen) {
            popupMenuViews.setVisibility(VISIBLE);
            popupMenuViews.getChildAt(position / 2).setVisibility(VISIBLE);
            maskView.setVisibility(VISIBLE);
            currentTabPosition = position;
        }
    }
}
