/*
 * Builds a row of equal-width tabs from addItem entries and swaps fragments in the host activity
 * when a tab is tapped. setContainer, setTitleBeforeAndAfterColor and addItem must come before
 * build, which reads them to create the views and fragments. The lists are parallel: entry i of
 * each belongs to tab i. A fragment is added to the container only on its first selection and
 * after that is only hidden and shown, so it keeps its state between tabs.
 */
package com.application.liangketuya.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab (icon above title) per fragment. The selected tab's fragment is shown in
 * the container through the host activity's support FragmentManager; the others are hidden.
 */
public class BottomBar extends LinearLayout {

    private int containerId;
    private int titleColorBefore;
    private int titleColorAfter;
    private final List<Class> fragmentClassList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private final List<Integer> iconBeforeList = new ArrayList<>();
    private final List<Integer> iconAfterList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Fragments already put into the container, so selectTab adds each one only once.
     */
    private final List<Fragment> addedList = new ArrayList<>();
    private final List<ImageView> iconViewList = new ArrayList<>();
    private final List<TextView> titleViewList = new ArrayList<>();
    /**
     * -1 until build selects the first tab, so the first selection has nothing to hide.
     */
    private int currentIndex = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Id of the view the tab fragments are put into.
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * Title colours of unselected and selected tabs, e.g. "#999999" and "#ff5d5e".
     */
    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        titleColorBefore = Color.parseColor(before);
        titleColorAfter = Color.parseColor(after);
        return this;
    }

    /**
     * Adds a tab; the fragment is created with its public no-arg constructor in build().
     */
    public BottomBar addItem(Class fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClassList.add(fragmentClass);
        titleList.add(title);
        iconBeforeList.add(iconBefore);
        iconAfterList.add(iconAfter);
        return this;
    }

    /**
     * Creates the tabs and their fragments in addItem order and selects the first tab.
     */
    public void build() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < fragmentClassList.size(); i++) {
            try {
                // newInstance needs a public no-arg constructor; a class without one makes build
                // throw a RuntimeException.
                fragmentList.add((Fragment) fragmentClassList.get(i).newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            // 5dp in pixels, e.g. 15px at density 3.
            int padding = (int) (5 * density);
            item.setPadding(0, padding, 0, padding);

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconBeforeList.get(i));
            item.addView(icon, new LayoutParams((int) (22 * density), (int) (22 * density)));

            TextView title = new TextView(getContext());
            title.setText(titleList.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(titleColorBefore);
            title.setGravity(Gravity.CENTER);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = (int) (2 * density);
            item.addView(title, titleParams);

            final int index = i;
            item.setOnClickListener(v -> selectTab(index));
            iconViewList.add(icon);
            titleViewList.add(title);
            // Width 0 with weight 1 shares the bar evenly, e.g. four tabs each take a quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With no items nothing is selected and currentIndex stays -1.
        if (!fragmentList.isEmpty()) {
            selectTab(0);
        }
    }

    private void selectTab(int index) {
        // Tapping the selected tab again does nothing, so no empty transaction is committed.
        if (index == currentIndex) {
            return;
        }
        // The bar's context must be an AppCompatActivity; any other context fails this cast.
        FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragmentList.get(currentIndex));
            iconViewList.get(currentIndex).setImageResource(iconBeforeList.get(currentIndex));
            titleViewList.get(currentIndex).setTextColor(titleColorBefore);
        }
        Fragment fragment = fragmentList.get(index);
        if (addedList.contains(fragment)) {
            transaction.show(fragment);
        } else {
            // First selection of this fragment; containerId must already be set by setContainer.
            transaction.add(containerId, fragment);
            addedList.add(fragment);
        }
        transaction.commit();
        iconViewList.get(index).setImageResource(iconAfterList.get(index));
        titleViewList.get(index).setTextColor(titleColorAfter);
        currentIndex = index;
    }
}
