// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): one tab; a title (with icon and
// badge number when given) coloured by the checked state, with an indicator bar when checked.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout implements Checkable, ITabView {

    private final TextView mTitleView;
    private final View mIndicator;
    private ITabView.TabTitle mTabTitle = new ITabView.TabTitle.Builder().build();
    private ITabView.TabIcon mTabIcon;
    private ITabView.TabBadge mTabBadge;
    private boolean mChecked;

    public TabView(Context context) {
        super(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(pad, pad, pad, pad);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mIndicator = new View(context);
        mIndicator.setBackgroundColor(0xFFFF4081);
        addView(mIndicator, new LayoutParams((int) (3 * getResources().getDisplayMetrics().density),
                LayoutParams.MATCH_PARENT, Gravity.START));
        refresh();
    }

    public TabView setTitle(ITabView.TabTitle title) {
        if (title != null) mTabTitle = title;
        refresh();
        return this;
    }

    public TabView setIcon(ITabView.TabIcon icon) {
        mTabIcon = icon;
        refresh();
        return this;
    }

    public TabView setBadge(ITabView.TabBadge badge) {
        mTabBadge = badge;
        refresh();
        return this;
    }

    public ITabView.TabTitle getTitle() {
        return mTabTitle;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setIndicatorColor(int color) {
        mIndicator.setBackgroundColor(color);
    }

    private void refresh() {
        String text = mTabTitle.getContent();
        if (mTabBadge != null && mTabBadge.getBadgeNumber() != 0) {
            // The badge number becomes text after the title. The library shows it in a separate
            // badge view over the tab.
            text = text + " (" + mTabBadge.getBadgeNumber() + ")";
        }
        mTitleView.setText(text);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTabTitle.getTitleTextSize());
        mTitleView.setTextColor(mChecked ? mTabTitle.getColorSelected() : mTabTitle.getColorNormal());
        if (mTabIcon != null) {
            int icon = mChecked ? mTabIcon.getSelectedIcon() : mTabIcon.getNormalIcon();
            // The icon always sits above the title here. The library places it by the gravity set
            // on the icon.
            mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
        }
        mIndicator.setVisibility(mChecked ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        refresh();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
