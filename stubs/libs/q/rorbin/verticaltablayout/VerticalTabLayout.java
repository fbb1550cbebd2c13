/* Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), which Maven Central doesn't serve here:
   a ScrollView listing one tab per TabAdapter item (its TabTitle text in the selected/normal colour,
   its background drawable, and a bar in the indicator colour on the selected tab). setupWithFragment
   ties tab i to fragment i: selecting a tab (click or setTabSelected) adds its fragment to the
   container the first time and shows it, hiding the others. Badges and icons are not shown. */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/** Vertical list of tabs, optionally switching fragments. */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<LinearLayout> tabs = new ArrayList<>();
    private final List<ITabView.TabTitle> titles = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private List<Fragment> fragments;
    private int selected = -1;
    private int indicatorColor = 0xFFFF4081;
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds the tabs from the adapter, pairs them with the fragments and selects the first. */
    public void setupWithFragment(FragmentManager manager, int containerResid, List<Fragment> fragments, TabAdapter adapter) {
        this.fragmentManager = manager;
        this.containerId = containerResid;
        this.fragments = fragments;
        tabStrip.removeAllViews();
        tabs.clear();
        titles.clear();
        selected = -1;
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.HORIZONTAL);
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            View indicator = new View(getContext());
            tab.addView(indicator, new LinearLayout.LayoutParams(padding / 4, LinearLayout.LayoutParams.MATCH_PARENT));
            TextView text = new TextView(getContext());
            ITabView.TabTitle title = adapter.getTitle(i);
            text.setText(title.getContent());
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
            tab.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tab.setOnClickListener(v -> setTabSelected(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
            tabs.add(tab);
            titles.add(title);
        }
        if (!tabs.isEmpty()) {
            setTabSelected(0);
        }
    }

    /** Marks the tab as selected and shows its fragment. */
    public void setTabSelected(int position) {
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = tabs.get(i);
            tab.setSelected(i == position);
            tab.getChildAt(0).setBackgroundColor(i == position ? indicatorColor : 0);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position
                    ? titles.get(i).getColorSelected() : titles.get(i).getColorNormal());
        }
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (!added.contains(fragment)) {
                    transaction.add(containerId, fragment);
                    added.add(fragment);
                }
                transaction.show(fragment);
            } else if (added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        if (selected >= 0) {
            tabs.get(selected).getChildAt(0).setBackgroundColor(color);
        }
    }

    /** Height of every tab in px. */
    public void setTabHeight(int height) {
        tabHeight = height;
        for (LinearLayout tab : tabs) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.height = height;
            tab.setLayoutParams(params);
        }
    }
}
