// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a vertical, scrolling column of
// tabs. setupWithViewPager builds one tab per page (from the adapter's TabAdapter side when it
// has one, else from page titles) and keeps tab and page selection in step.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mTabSelectedListeners = new ArrayList<>();
    private TabView mSelectedTab;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private DataSetObserver mObserver;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only ScrollView. The library's layout also reads its own styled
     * attributes, such as indicator colour and width and tab height, which this stub ignores.
     */
    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTab(final TabView tabView) {
        mTabStrip.addView(tabView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(mTabStrip.indexOfChild(v));
            }
        });
        if (mTabStrip.getChildCount() == 1) {
            tabView.setChecked(true);
            mSelectedTab = tabView;
        }
    }

    public TabView getTabAt(int position) {
        return (TabView) mTabStrip.getChildAt(position);
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab == null ? -1 : mTabStrip.indexOfChild(mSelectedTab);
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        mSelectedTab = null;
    }

    /** Checks the tab, tells the listeners and moves the ViewPager to its page. */
    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) return;
        boolean reselected = tab == mSelectedTab;
        if (!reselected) {
            if (mSelectedTab != null) mSelectedTab.setChecked(false);
            tab.setChecked(true);
            mSelectedTab = tab;
            // Scrolls so that the new tab sits in the middle of the column, clamped at the top.
            // The library draws one indicator on its tab strip and moves it to the new tab. Here
            // each TabView shows or hides its own bar.
            int y = tab.getTop() - (getHeight() - tab.getHeight()) / 2;
            smoothScrollTo(0, Math.max(0, y));
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mTabSelectedListeners)) {
            if (reselected) listener.onTabReselected(tab, position);
            else listener.onTabSelected(tab, position);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) mTabSelectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mTabSelectedListeners.remove(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPagerAdapter != null && mObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) return;
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != getSelectedTabPosition()) setTabSelected(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            mPagerAdapter.registerDataSetObserver(mObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TabView tab = new TabView(getContext());
            if (mPagerAdapter instanceof TabAdapter) {
                TabAdapter adapter = (TabAdapter) mPagerAdapter;
                tab.setTitle(adapter.getTitle(i)).setIcon(adapter.getIcon(i)).setBadge(adapter.getBadge(i));
                int background = adapter.getBackground(i);
                if (background != 0) tab.setBackgroundResource(background);
            } else {
                CharSequence title = mPagerAdapter.getPageTitle(i);
                tab.setTitle(new ITabView.TabTitle.Builder()
                        .setContent(title == null ? "tab" + i : title.toString()).build());
            }
            addTab(tab);
        }
        int current = mViewPager.getCurrentItem();
        if (current != getSelectedTabPosition() && current < getTabCount()) {
            setTabSelected(current);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
