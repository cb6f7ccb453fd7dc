/*
 * Builds the home page from a top bar, a horizontal tab strip and a three-page ViewPager, and
 * keeps the tabs, the pager and the three sub-page holders in step. A tab tap or a swipe ends in
 * onPageChanged, which records the page, marks only the selected child as shown, highlights its
 * tab and loads its data. Showing, resuming, lifecycle listeners and release are passed on to all
 * three children.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.R;
import com.albetix.phone.adapter.ViewPagerAdapter;
import com.albetix.phone.interfaces.LifeCycleListener;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page (MainActivity page 0): a top bar (view_main_home_top, its buttons call
 * MainActivity.mainClick) and three sub-pages: 0 follow, 1 hot lives, 2 game lives. The page
 * numbers are the ones CountryFilterActivity receives as "page".
 */
public class MainHomeViewHolder extends AbsMainViewHolder {

    private ViewPager mViewPager;
    private RecyclerView mClassRecyclerView;
    private View mChatBadge;
    private AbsMainChildTopViewHolder[] mViewHolders;
    private TabAdapter mTabAdapter;
    private int mCurrentPage;

    public MainHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    @Override
    public void init() {
        super.init();
        FrameLayout topContainer = findViewById(R.id.top_container);
        View top = LayoutInflater.from(mContext).inflate(R.layout.view_main_home_top, topContainer, false);
        topContainer.addView(top);
        // The badge starts hidden until showPoint(true) is called.
        mChatBadge = top.findViewById(R.id.chat_badge);
        if (mChatBadge != null) {
            mChatBadge.setVisibility(View.GONE);
        }
        // The drop-down shade is not used on this page.
        View dismiss = findViewById(R.id.btn_dismiss);
        if (dismiss != null) {
            dismiss.setVisibility(View.GONE);
        }
        View shadow = findViewById(R.id.shadow);
        if (shadow != null) {
            shadow.setVisibility(View.GONE);
        }
        mViewPager = findViewById(R.id.viewPager);
        mViewHolders = new AbsMainChildTopViewHolder[3];
        // The array index is the page number, so 0 follow, 1 hot and 2 game must match both the
        // pager order and the tab titles below.
        mViewHolders[0] = new MainHomeFollowViewHolder(mContext, mViewPager);
        mViewHolders[1] = new MainHomeLiveViewHolder(mContext, mViewPager);
        mViewHolders[2] = new MainHomeGameViewHolder(mContext, mViewPager);
        List<View> views = new ArrayList<>();
        for (AbsMainChildTopViewHolder vh : mViewHolders) {
            views.add(vh.getContentView());
        }
        // A limit of 3 is more than the two neighbours any page has, so the pager keeps all three
        // pages attached instead of destroying the far one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new ViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });

        mClassRecyclerView = findViewById(R.id.classRecyclerView);
        mClassRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Titles are listed in page order; their positions are the page indexes that
        // setCurrentPage receives.
        mTabAdapter = new TabAdapter(new String[]{
                WordUtil.getString(R.string.follow_my_follow),
                WordUtil.getString(R.string.main_home),
                WordUtil.getString(R.string.live_game)});
        mClassRecyclerView.setAdapter(mTabAdapter);
        // The pager starts at item 0 without a selection callback, so the start page is recorded
        // here.
        mCurrentPage = 0;
    }

    private void onPageChanged(int position) {
        mCurrentPage = position;
        for (int i = 0; i < mViewHolders.length; i++) {
            // A child counts as shown only when the home page itself is shown and the child is the
            // selected page; with home hidden, all three are false.
            mViewHolders[i].setShowed(mShowed && i == position);
        }
        mTabAdapter.setSelected(position);
        // Every selection calls loadData again, including a return to a page that was loaded
        // before.
        mViewHolders[position].loadData();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int page) {
        // Out-of-range pages are ignored; this also covers the -1 that getAdapterPosition returns
        // for a tab without a position.
        if (page < 0 || page >= mViewHolders.length) {
            return;
        }
        if (mViewPager.getCurrentItem() != page) {
            // onPageSelected loads the page
            mViewPager.setCurrentItem(page, false);
        } else {
            // Selecting the current item fires no page callback, so the change is applied here
            // directly; tapping the tab of page 1 while on page 1 reloads page 1.
            onPageChanged(page);
        }
    }

    @Override
    public void loadData() {
        // Only the page in view loads; the others load when they are selected.
        mViewHolders[mCurrentPage].loadData();
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Hiding the home page clears every child, while showing it marks only mCurrentPage.
        for (int i = 0; i < mViewHolders.length; i++) {
            mViewHolders[i].setShowed(showed && i == mCurrentPage);
        }
    }

    @Override
    public void showPoint(boolean show) {
        if (mChatBadge != null) {
            mChatBadge.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (AbsMainChildTopViewHolder vh : mViewHolders) {
            vh.onResume();
        }
    }

    @Override
    public List<LifeCycleListener> getLifeCycleListenerList() {
        // The base call builds a new list, so the children's listeners can be appended to it.
        List<LifeCycleListener> list = super.getLifeCycleListenerList();
        for (AbsMainChildTopViewHolder vh : mViewHolders) {
            list.addAll(vh.getLifeCycleListenerList());
        }
        return list;
    }

    @Override
    public void release() {
        for (AbsMainChildTopViewHolder vh : mViewHolders) {
            // Each child is detached from the pager first and then released, in page order.
            vh.removeTopView();
            vh.release();
        }
    }

    /**
     * Tab strip of the three sub-pages (item_main_home_live_class: img + name).
     */
    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.Vh> {
        private final String[] mTitles;
        private int mSelected;

        TabAdapter(String[] titles) {
            mTitles = titles;
        }

        void setSelected(int position) {
            mSelected = position;
            // Rebinding all items moves the selected state from the old tab to the new one.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_home_live_class, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            holder.mName.setText(mTitles[position]);
            holder.itemView.setSelected(position == mSelected);
            holder.mName.setSelected(position == mSelected);
            // The position is read at tap time instead of being captured at bind time, so a
            // rebound holder still switches to the page it now shows.
            holder.itemView.setOnClickListener(v -> setCurrentPage(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mTitles.length;
        }

        class Vh extends RecyclerView.ViewHolder {
            TextView mName;

            Vh(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.name);
            }
        }
    }
}
