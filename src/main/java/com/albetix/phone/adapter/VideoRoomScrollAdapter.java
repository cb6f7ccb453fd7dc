/*
 * Shows a list of videos as full-height pages in a RecyclerView that snaps one page at a time, and
 * plays the video of the page that comes fully into view. Binding a page records its holder in a
 * position map and in a bounded cache, and also builds holders for the pages just before and after
 * it. When a page is selected, players are created for those cached neighbours in preload mode and
 * for the page itself in normal mode. The scroll listener installed on attach turns each change of
 * the first completely visible position into a page selection. releaseMemory nulls the handler and
 * the cache that binding and selection use, so it belongs after the adapter is done.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.views.Video2NmcPlayPageViewHolder;
import com.albetix.phone.views.Video2NmcPlayViewHolder;
import com.albetix.phone.views.VideoRoomPlayViewHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoRoomScrollAdapter extends RecyclerView.Adapter<VideoRoomScrollAdapter.Vh> {

    /**
     * Public list backing the pages; addList appends to it in place.
     */
    public List<VideoBean> mList;
    /**
     * Optional episode list handed to each player that onPageSelected creates, only if it was set
     * before that player was made.
     */
    private List<VideoBean> mBeanList;
    private ActionListener mActionListener;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts as the page to open on, then holds the last page the scroll listener selected, so the
     * same page is not selected twice in a row.
     */
    private int mCurPosition;
    /**
     * Position-to-holder map filled by setData; the scroll listener finds the page to select here
     * rather than in the cache, so it can still hold holders the cache has evicted.
     */
    private SparseArray<Vh> mMap;
    /**
     * 1 selects the page-style player in createViewHolder; any other value selects the other
     * player type.
     */
    private int mViewHolderType;
    private static final int MESSAGE_WHAT = 100;
    /**
     * Carries at most one pending MESSAGE_WHAT message, because onPageSelected removes earlier
     * ones before sending a new one.
     */
    public Handler mHandlerCancelDelay;
    /**
     * Position-keyed holder cache with its own eviction; set to null by releaseMemory.
     */
    private Cache cache = new Cache();
    private int mCurrentIndex = 0;
    private RecyclerView attachedRecyclerView;

    public VideoRoomScrollAdapter(Context context, RecyclerView attachedRecyclerView, List<VideoBean> list,
                                  int curPosition, int viewHolderType) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mCurPosition = curPosition;
        // The first bind has to select its page itself, since no scroll event has happened yet.
        mFirstLoad = true;
        mViewHolderType = viewHolderType;
        mMap = new SparseArray<>();
        this.attachedRecyclerView = attachedRecyclerView;
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MESSAGE_WHAT) {
                    // The selected position travels in arg2, and the holders cached at the
                    // positions on either side of it are looked up.
                    int position = msg.arg2;
                    if (cache!=null){
                        Vh vh = cache.get(position - 1);
                        if (vh != null) {
                            VideoRoomPlayViewHolder holder = vh.mVideoPlayViewHolder;
                        }
                        Vh vh1 = cache.get(position + 1);
                        if (vh1 != null) {
                            VideoRoomPlayViewHolder holder = vh1.mVideoPlayViewHolder;
                        }
                    }
                }
                return true;
            }
        };
        mHandlerCancelDelay = new WeakRefHandler(mCallback);
    }
    public void setBeanList(List<VideoBean> beanList) {
        mBeanList = beanList;
    }

    public void addList(List<VideoBean> list) {
        // notifyDataSetChanged rebinds everything; earlier items keep their positions because new
        // items are only appended.
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType here is a position and a holder
        // already cached for that page is returned instead of inflating a new one; e.g. after
        // cacheItem(6) built page 6, binding page 6 reuses that holder and any player it has.
        if (cache != null && cache.contains(viewType)) {
            return cache.get(viewType);
        }
        Vh vh = new Vh(mInflater.inflate(R.layout.item_live_room, parent, false));
        // Not recyclable, so RecyclerView never rebinds this holder, and the player attached to
        // it, to another position.
        vh.setIsRecyclable(false);
        return vh;
    }

    private boolean mFirstLoad;

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mCurrentIndex = position;
        if (position >= 0 && position < mList.size()) {
            vh.setData(mList.get(position), position);
            // The current page is cached first, then its two neighbours; binding position 5 leaves
            // holders for 4, 5 and 6 in the cache.
            cache.put(position, vh);
            cacheItem(position - 1); // 预先缓存前一项
            cacheItem(position + 1); // 预先缓存后一项
        }
        // Runs only on the very first bind and selects that page with isFirst true.
        if (mFirstLoad) {
            cache.put(position, vh); // 缓存当前项
            mFirstLoad = false;
            vh.onPageSelected(true, position);
        }

    }


    /**
     * Position of the last bind, which can be a prefetched page rather than the one on screen.
     */
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    private void cacheItem(int index) {
        // Out-of-range indexes are skipped, as are positions already cached, so an existing holder
        // and its player are never replaced.
        if (index >= 0 && index < mList.size() && !cache.contains(index)) {
            // The index is passed as viewType to match getItemViewType, so a cached holder for it
            // would be returned.
            Vh vh = onCreateViewHolder(attachedRecyclerView, index); // 使用当前RecyclerView实例
            vh.setIsRecyclable(false);
            vh.setData(mList.get(index), index);
            cache.put(index, vh);
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * One page: its container view plus a player that is created lazily, either on selection or as
     * a neighbour preload.
     */
    class Vh extends RecyclerView.ViewHolder {

        private VideoRoomPlayViewHolder mVideoPlayViewHolder;
        ViewGroup mContainer;
        VideoBean mVideoBean;

        public Vh(View itemView) {
            super(itemView);
            mContainer = (ViewGroup) itemView.findViewById(R.id.container);
        }


        /**
         * Registers this holder for the position in mMap, replacing any holder registered there
         * before.
         */
        void setData(VideoBean videoBean, int position) {
            mVideoBean = videoBean;
            mMap.put(position, this);
        }

        /**
         * Only stops playback; the player object stays attached so the page can play again when it
         * is selected.
         */
        void onPageOutWindow() {
            if (mVideoPlayViewHolder != null) {
                mVideoPlayViewHolder.stopPlay();
            }
        }

        void onPageSelected(boolean isFirst, int position) {
            try {
                //取消之前的延迟消息
                if (mHandlerCancelDelay != null) {
                    // Drops the message from the previous selection so only the latest page's
                    // delayed message remains.
                    mHandlerCancelDelay.removeMessages(MESSAGE_WHAT);
                }
                // Neighbours get a player only if their holder is already cached; a holder that
                // already has a player is left as it is.
                Vh preloadVh1 = cache.get(position -1);
                Vh preloadVh2 = cache.get(position +1);
                if (preloadVh1 != null) {
                    if (preloadVh1.mVideoPlayViewHolder == null) {
                        preloadVh1.mVideoPlayViewHolder = createViewHolder(preloadVh1.itemView.getContext(), preloadVh1.itemView.findViewById(R.id.play_container));
                        preloadVh1.mVideoPlayViewHolder.addToParent();
                        preloadVh1.mVideoPlayViewHolder.setPreload(true);
                        preloadVh1.mVideoPlayViewHolder.play(preloadVh1.mVideoBean, position-1); // 预加载视频数据
                        if (mBeanList != null) {
                            preloadVh1.mVideoPlayViewHolder.setEpisodesList(mBeanList);
                        }
                    }
                }
                if (preloadVh2 != null) {
                    if (preloadVh2.mVideoPlayViewHolder == null) {
                        preloadVh2.mVideoPlayViewHolder = createViewHolder(preloadVh2.itemView.getContext(), preloadVh2.itemView.findViewById(R.id.play_container));
                        preloadVh2.mVideoPlayViewHolder.addToParent();
                        preloadVh2.mVideoPlayViewHolder.setPreload(true);
                        preloadVh2.mVideoPlayViewHolder.play(preloadVh2.mVideoBean, position+1); // 预加载视频数据
                        if (mBeanList != null) {
                            preloadVh2.mVideoPlayViewHolder.setEpisodesList(mBeanList);
                        }
                    }
                }

                // First selection of this page: create the player, attach it, mark it as not a
                // preload and start it.
                if (mVideoPlayViewHolder == null) {
                    mVideoPlayViewHolder = createViewHolder(itemView.getContext(), itemView.findViewById(R.id.play_container));
                    mVideoPlayViewHolder.addToParent();
                    mVideoPlayViewHolder.setPreload(false);
                    mVideoPlayViewHolder.play(mVideoBean, position); // 使用真实数据播放视频
                    if (mBeanList != null) {
                        mVideoPlayViewHolder.setEpisodesList(mBeanList);
                    }
                } else {
                    // A player already exists, e.g. one created earlier as a neighbour preload, so
                    // it is only asked to play this page's video again.
                    mVideoPlayViewHolder.play(mVideoBean, position); // 使用真实数据播放视频
                }

                if (mActionListener != null&&mVideoBean!=null) {
                    mActionListener.onPageSelected(mVideoBean, mContainer, isFirst, position, mVideoPlayViewHolder);
                }
                // After 5000 ms a message with this position reaches mCallback, unless another
                // selection removes it first.
                if (mHandlerCancelDelay != null) {
                    Message msg = mHandlerCancelDelay.obtainMessage();
                    if (msg == null) {
                        msg = new Message();
                    }
                    msg.what = MESSAGE_WHAT;
                    msg.arg2 = position;
                    mHandlerCancelDelay.sendMessageDelayed(msg, 5000);
                }
            }catch (Exception e){
                Log.e("VideoRoomScrollAdapter", "onPageSelected failed at position " + position, e);
            }
        }

        public VideoRoomPlayViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
            // 根据需要创建并返回一个 VideoRoomPlayViewHolder 实例
            if (mViewHolderType == 1) {
                return new Video2NmcPlayPageViewHolder(context, viewGroup);
            } else {
                return new Video2NmcPlayViewHolder(attachedRecyclerView, context, viewGroup);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, which ties viewType in onCreateViewHolder to a
        // position and to a cache key.
        return position;
    }


    public Handler.Callback mCallback;//切换缓存提醒

    /**
     * Releases the players of cached holders only; holders that are only in mMap keep theirs.
     */
    public void releaseMemory(){
        mHandlerCancelDelay.removeMessages(MESSAGE_WHAT);
        mHandlerCancelDelay=null;
        cache.clearAll();
        cache = null;
    }

    @Override
    public void onViewDetachedFromWindow(Vh holder) {
        // Playback stops as soon as a page leaves the window.
        holder.onPageOutWindow();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager to be set on the RecyclerView before this
        // adapter is attached.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mLayoutManager.setInitialPrefetchItemCount(4);
        recyclerView.scrollToPosition(mCurPosition);
        // Snapping settles each fling on a single page, which makes a completely visible item
        // appear.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Mid-swipe no item is fully visible and -1 comes back and is ignored; once a new
                // page settles, its position differs from mCurPosition and it is selected once.
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position >= 0) {
                    if (mCurPosition != position) {
                        mCurPosition = position;
                        Vh vh = mMap.get(position);
                        if (vh != null) {
                            vh.onPageSelected(false, position);
                        }
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onPageOutWindow(String uid);
        void onPageSelected(VideoBean videoBean, ViewGroup container, boolean isFirst, int position, VideoRoomPlayViewHolder videoRoomPlayViewHolder);
    }

    public class Cache {
        private static final int CACHE_SIZE = 10;
        /**
         * Access-ordered map that never removes entries on its own; put evicts by key range
         * instead.
         */
        private Map<Integer, Vh> cachedItems = new LinkedHashMap<Integer, Vh>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Integer, Vh> eldest) {
                return false; // 不自动移除最旧的缓存项
            }
        };

        public void put(int position, Vh viewHolder) {
            // At 10 or more entries, a position above every key evicts the lowest key and a
            // position below every key evicts the highest, releasing that player. With keys 0–9,
            // put(10) removes 0 and leaves 1–10; a position inside the range evicts nothing.
            if (cachedItems.size() >= CACHE_SIZE) {
                if (position > Collections.max(cachedItems.keySet())) {
                    Integer keyToRemove = Collections.min(cachedItems.keySet());
                    Vh vhToRemove = cachedItems.get(keyToRemove);
                    if (vhToRemove != null && vhToRemove.mVideoPlayViewHolder != null) {
                        vhToRemove.mVideoPlayViewHolder.release();
                        vhToRemove.mVideoPlayViewHolder.removeFromParent();
                        vhToRemove.mVideoPlayViewHolder = null;
                    }
                    cachedItems.remove(keyToRemove);
                } else if (position < Collections.min(cachedItems.keySet())) {
                    Integer keyToRemove = Collections.max(cachedItems.keySet());
                    Vh vhToRemove = cachedItems.get(keyToRemove);
                    if (vhToRemove != null && vhToRemove.mVideoPlayViewHolder != null) {
                        vhToRemove.mVideoPlayViewHolder.release();
                        vhToRemove.mVideoPlayViewHolder.removeFromParent();
                        vhToRemove.mVideoPlayViewHolder = null;
                    }
                    cachedItems.remove(keyToRemove);
                }

            }

            cachedItems.put(position, viewHolder);
        }

        public void remove(int position) {
            Integer key = position;
            Vh vh = cachedItems.get(key);

            // The player is released and detached from its parent before the entry goes, so no
            // player stays attached after removal.
            if (vh != null && vh.mVideoPlayViewHolder != null) {
                // 先释放再移除，确保资源正确回收
                vh.mVideoPlayViewHolder.release();
                vh.mVideoPlayViewHolder.removeFromParent();

                // 显式释放对 mVideoPlayViewHolder 的引用
                vh.mVideoPlayViewHolder = null;
            }

            cachedItems.remove(key);
        }

        public void clearAll() {
            // 遍历所有缓存的项，确保 mVideoPlayViewHolder 被正确释放
            for (Vh vh : cachedItems.values()) {
                // Each cached player is released and detached before the map is emptied.
                if (vh.mVideoPlayViewHolder != null) {
                    vh.mVideoPlayViewHolder.release();
                    vh.mVideoPlayViewHolder.removeFromParent();
                    vh.mVideoPlayViewHolder = null; // 显式释放引用
                }
            }

            // 清空缓存
            cachedItems.clear();
        }

        public Vh get(int position) {
            return cachedItems.get(position);
        }

        public boolean contains(int position) {
            return cachedItems.containsKey(position);
        }
    }
}
