// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): describes the tabs; a PagerAdapter
// that also implements this gives the tabs of setupWithViewPager.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
