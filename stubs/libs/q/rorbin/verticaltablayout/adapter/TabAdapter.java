/* Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), which Maven Central doesn't serve here:
   what the tab layout asks the app for each tab. */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/** Supplies the tabs of a VerticalTabLayout. */
public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** Drawable resource id for the tab background, 0 for none. */
    int getBackground(int position);
}
