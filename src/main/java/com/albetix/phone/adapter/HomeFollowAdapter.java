/*
 * Shows a home feed list in a RecyclerView, where each entry of the supplied list is drawn as a
 * section title, an empty-state row, or a live-room card. getItemViewType maps each entry's type
 * to a view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills
 * the card's cover, name, title, viewer count, region, room-type label, lottery name and animated
 * live badge from a LiveBean. Taps on a card go through a 900 ms repeat filter to the listener
 * passed to setOnItemClickListener, which must be set before any card can be clicked.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.HomeFollowDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeFollowAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch
     * on these same values, so all three must change together.
     */
    private static final int VIEW_TYPE_TITLE = 1;

    private static final int VIEW_TYPE_NODATA = 2;
    private static final int VIEW_TYPE_FOLLOW = 3;
    private static final int VIEW_TYPE_LIVE = 4;
    private LayoutInflater inflater;
    /**
     * Screen density, used in onBindViewHolder to turn the 5 dp badge padding into pixels.
     */
    private float density;
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so later changes by the caller show only after a
     * notify call and the next bind.
     */
    private ArrayList<HomeFollowDataBean> mDataList;
    private ArrayList<String> mBannerUrls;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Reads density once from the context's display metrics; the context is also kept to load the
     * GIF resources during binding.
     */
    public HomeFollowAdapter(ArrayList<HomeFollowDataBean> dataList, Context context) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        mDataList = dataList;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Each type is tested in turn; an entry whose type matches none of the four gets 0, which
        // no view-type constant uses.
        if (mDataList.get(position).getType() == HomeFollowDataBean.Type.TypeTitle) {
            return VIEW_TYPE_TITLE;
        }else if(mDataList.get(position).getType() == HomeFollowDataBean.Type.TypeNoData) {
            return VIEW_TYPE_NODATA;
        }else if(mDataList.get(position).getType() == HomeFollowDataBean.Type.TypeLive) {
            return VIEW_TYPE_LIVE;
        }else if(mDataList.get(position).getType() == HomeFollowDataBean.Type.TypeFollow) {
            return VIEW_TYPE_FOLLOW;
        }
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
       // Live and follow entries both inflate item_main_home_live into a ViewHolderLive, so one
       // bind path can fill either; they differ only in which bean getter onBindViewHolder reads.
       if (viewType == VIEW_TYPE_NODATA) {
            vh  = new HomeFollowAdapter.ViewHolderNoData(inflater.inflate(R.layout.item_no_follow, parent, false));
        }else if (viewType == VIEW_TYPE_TITLE) {
            vh = new HomeFollowAdapter.ViewHolderTitle(inflater.inflate(R.layout.item_home_title, parent, false));
        } else if (viewType == VIEW_TYPE_LIVE) {
            vh = new HomeFollowAdapter.ViewHolderLive(inflater.inflate(R.layout.item_main_home_live, parent, false));
        } else if (viewType == VIEW_TYPE_FOLLOW) {
            vh = new HomeFollowAdapter.ViewHolderLive(inflater.inflate(R.layout.item_main_home_live, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the entry here rather than read from the holder, so the
        // cast in each case matches the holder that onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TITLE:
                HomeFollowAdapter.ViewHolderTitle viewHolderTitle = (HomeFollowAdapter.ViewHolderTitle) holder;
                viewHolderTitle.title.setText(mDataList.get(position).getTitle());
                mDataList.get(position).getMore();
                break;
            case VIEW_TYPE_LIVE:
            {
                // Live entries carry their room in getLive(); if it is null the method returns
                // before touching the holder.
                final LiveBean bean = mDataList.get(position).getLive();
                if (bean == null) {
                    return;
                }
                HomeFollowAdapter.ViewHolderLive vh = (HomeFollowAdapter.ViewHolderLive) holder;
                vh.tvRegion.setText(bean.getLive_region());
                // The region icon and the whole region block are decided separately: with text "X"
                // and no icon the block stays visible with the icon gone, and only when both are
                // empty is the block hidden.
                if(!TextUtils.isEmpty(bean.getLive_region_icon())){
                    vh.ivRegion.setVisibility(View.VISIBLE);
                    ImgLoader.display(bean.getLive_region_icon(),vh.ivRegion);
                }else {
                    vh.ivRegion.setVisibility(View.GONE);
                }

                if(TextUtils.isEmpty(bean.getLive_region_icon()) && TextUtils.isEmpty(bean.getLive_region())){
                    vh.loRegion.setVisibility(View.GONE);
                }else{
                    vh.loRegion.setVisibility(View.VISIBLE);
                }

                // An isvideo value of exactly "1" hides the live badge; null or any other value
                // shows it with a looping GIF.
                if(bean.getIsvideo() != null && bean.getIsvideo().equals("1")) {
                    vh.ivLivingbg.setVisibility(View.GONE);

                }else{
                    vh.ivLivingbg.setVisibility(View.VISIBLE);
                    try {
                        GifDrawable gifFromResource;
                        // Rooms that support vibration get the vibrator GIF with no padding;
                        // others get the standard living animation inset by 5 dp on every side,
                        // e.g. 15 px at density 3.0.
                        if (bean.getSupportVibrator()) {
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.live_vibrator);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding(0,0,0, 0);
                        }else{
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.living_animation);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));

                        }

                        // A loop count of 0 makes the GifDrawable repeat without end.
                        gifFromResource.setLoopCount(0);
                        ((ViewHolderLive) holder).ivLivingGif.setImageDrawable(gifFromResource);
                    } catch (IOException e) {
                        // If the GIF resource cannot be read, the badge stays visible and keeps
                        // its previous drawable.
                        e.printStackTrace();
                    }

                }
                ImgLoader.displayAvatar(bean.getThumb(), vh.mCover);
                vh.mName.setText(bean.getUserNiceName());
                // An empty room title falls back to the host's nickname, so the title line is
                // never blank when a nickname exists.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    vh.mTitle.setText(bean.getUserNiceName());
                } else {
                    vh.mTitle.setText(bean.getTitle());
                }
                vh.mOnline.setText(bean.getNums());
                // The red packet icon is hidden whenever the flag is false; the visibility check
                // only skips a redundant set.
                if (bean.isHave_red_envelope()) {
                    vh.mRedPacket.setVisibility(View.VISIBLE);
                } else {
                    if (vh.mRedPacket.getVisibility() == View.VISIBLE) {
                        vh.mRedPacket.setVisibility(View.GONE);
                    }
                }
                // Room type 0 hides the label; types 3, 2 and 1 each set their own string and
                // background colour on the shared label view.
                if (bean.getType() == 0) {
                    if (vh.mType.getVisibility() == View.VISIBLE) {
                        vh.mType.setVisibility(View.GONE);
                    }
                } else {
                    if (vh.mType.getVisibility() != View.VISIBLE) {
                        vh.mType.setVisibility(View.VISIBLE);
                    }
                    if (bean.getType() == 3) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_time_type));
                        vh.mType.setBackgroundColor(Color.parseColor("#2979FF"));
                    } else if (bean.getType() == 2) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_pay_type));
                        vh.mType.setBackgroundColor(Color.parseColor("#FF9100"));
                    } else if (bean.getType() == 1) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_pwdt_ype));
                        vh.mType.setBackgroundColor(Color.parseColor("#FF1744"));
                    }
                }

                // The lottery name shows only when it is non-null and not the empty string.
                if(bean.getLottery_name() !=null && !bean.getLottery_name().equals("")){
                    vh.mLotteryName.setVisibility(View.VISIBLE);
                    vh.mLotteryName.setText(bean.getLottery_name());
                }else {
                    vh.mLotteryName.setVisibility(View.GONE);
                }
                // Ignore repeated clicks within 900 ms
                final long[] mLastClickTime = {0};
                // The timestamp array is made fresh on each bind and captured by the lambda, so
                // the filter state lives per bound card and resets on rebind. With clicks at 1000,
                // 1800 and 2000 ms, the second is dropped since 800 <= 900, and the third fires
                // since 1000 > 900.
                holder.itemView.setOnClickListener(v -> {
                    if (System.currentTimeMillis() - mLastClickTime[0] <= 900) {
                        return;
                    }
                    mLastClickTime[0] = System.currentTimeMillis();
                    // The listener gets the bean's own pos value, not the adapter position of this
                    // row.
                    mOnItemClickListener.onItemClick(bean, bean.getPos());
                });
            }
            break;
            case VIEW_TYPE_FOLLOW: {

                // Follow entries carry their room in getFollow() instead of getLive(); from here
                // the same fields are filled as for live cards, in a different order.
                final LiveBean bean = mDataList.get(position).getFollow();
                if (bean == null) {
                    return;
                }
                String thumb = bean.getThumb();
                HomeFollowAdapter.ViewHolderLive vh = (HomeFollowAdapter.ViewHolderLive) holder;
                ImgLoader.displayAvatar(thumb, vh.mCover);
                vh.mName.setText(bean.getUserNiceName());
                if (TextUtils.isEmpty(bean.getTitle())) {
                    vh.mTitle.setText(bean.getUserNiceName());
                } else {
                    vh.mTitle.setText(bean.getTitle());
                }
                vh.mOnline.setText(bean.getNums());
                if (bean.isHave_red_envelope()) {

                    vh.mRedPacket.setVisibility(View.VISIBLE);
                } else {
                    if (vh.mRedPacket.getVisibility() == View.VISIBLE) {

                        vh.mRedPacket.setVisibility(View.GONE);
                    }
                }
                // Same badge rule as live cards: isvideo "1" hides it, otherwise the vibrator or
                // standard GIF is chosen with its padding.
                if (bean.getIsvideo() != null && bean.getIsvideo().equals("1")) {
                    vh.ivLivingbg.setVisibility(View.GONE);

                } else {
                    vh.ivLivingbg.setVisibility(View.VISIBLE);
                    try {
                        GifDrawable gifFromResource;
                        if (bean.getSupportVibrator()) {
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.live_vibrator);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding(0, 0, 0, 0);
                        } else {
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.living_animation);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
                        }

                        gifFromResource.setLoopCount(0);
                        ((ViewHolderLive) holder).ivLivingGif.setImageDrawable(gifFromResource);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Region handling matches live cards: the icon needs its own value, and the block
                // hides only when both icon and text are empty.
                vh.tvRegion.setText(bean.getLive_region());
                if(!TextUtils.isEmpty(bean.getLive_region_icon())){
                    vh.ivRegion.setVisibility(View.VISIBLE);
                    ImgLoader.display(bean.getLive_region_icon(),vh.ivRegion);
                }else {
                    vh.ivRegion.setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(bean.getLive_region_icon()) && TextUtils.isEmpty(bean.getLive_region())){
                    vh.loRegion.setVisibility(View.GONE);
                }else{
                    vh.loRegion.setVisibility(View.VISIBLE);
                }

                // Type 0 hides the label; 3, 2 and 1 pick the text and colour as for live cards.
                if (bean.getType() == 0) {
                    if (vh.mType.getVisibility() == View.VISIBLE) {
                        vh.mType.setVisibility(View.GONE);
                    }
                } else {
                    if (vh.mType.getVisibility() != View.VISIBLE) {
                        vh.mType.setVisibility(View.VISIBLE);
                    }
                    if (bean.getType() == 3) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_time_type));
                        vh.mType.setBackgroundColor(Color.parseColor("#2979FF"));
                    } else if (bean.getType() == 2) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_pay_type));
                        vh.mType.setBackgroundColor(Color.parseColor("#FF9100"));
                    } else if (bean.getType() == 1) {
                        vh.mType.setText(WordUtil.getString(R.string.publictool_live_room_pwdt_ype));
                        vh.mType.setBackgroundColor(Color.parseColor("#FF1744"));
                    }
                }

                if(bean.getLottery_name() !=null && !bean.getLottery_name().equals("")){
                    vh.mLotteryName.setVisibility(View.VISIBLE);
                    vh.mLotteryName.setText(bean.getLottery_name());
                }else {
                    vh.mLotteryName.setVisibility(View.GONE);
                }

                // Ignore repeated clicks within 900 ms
                final long[] mLastClickTime = {0};
                // Each bind gets its own 900 ms repeat filter, as for live cards; the listener is
                // called without a null check.
                holder.itemView.setOnClickListener(v -> {
                    if (System.currentTimeMillis() - mLastClickTime[0] <= 900) {
                        return;
                    }
                    mLastClickTime[0] = System.currentTimeMillis();
                    mOnItemClickListener.onItemClick(bean, bean.getPos());
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // One row per list entry, including title and no-data entries.
        return mDataList.size();
    }


    /**
     * Holder for the empty-state row; its layout is shown as inflated, with nothing bound to it.
     */
    public static class ViewHolderNoData extends RecyclerView.ViewHolder {


        public ViewHolderNoData(View itemView) {
            super(itemView);


        }
    }
    /**
     * Holder for section titles; only title gets text in onBindViewHolder.
     */
    public static class ViewHolderTitle extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView more;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            title =(TextView) itemView.findViewById(R.id.text);
            more =  (TextView) itemView.findViewById(R.id.more);
        }
    }
    /**
     * Holder shared by live and follow cards; every view is looked up once here, so binding only
     * sets values.
     */
    public static class ViewHolderLive extends RecyclerView.ViewHolder {

        private ImageView mCover;
        private TextView mName;
        private TextView mType;
        private TextView mTitle;
        private  TextView tvRegion;
        private ImageView ivRegion;
        private TextView mOnline;
        private TextView mLotteryName;
        private ImageView mRedPacket;
        private View ivLivingbg;
        private  View loRegion;
        /**
         * Public, unlike the other views; onBindViewHolder sets its padding and GIF drawable.
         */
        public GifImageView ivLivingGif;

        public ViewHolderLive(View itemView) {
            super(itemView);
            mCover =(ImageView) itemView.findViewById(R.id.cover);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mType = (TextView) itemView.findViewById(R.id.type);
            mOnline = (TextView) itemView.findViewById(R.id.online);
            mLotteryName = (TextView) itemView.findViewById(R.id.lotteryName);
            mRedPacket =  (ImageView) itemView.findViewById(R.id.redpack);
            loRegion = itemView.findViewById(R.id.loRegion);
            ivRegion = (ImageView) itemView.findViewById(R.id.ivRegion);
            tvRegion =(TextView) itemView.findViewById(R.id.tvRegion);
            // The shake loop starts 200 ms after the row is attached and then re-posts itself
            // every 2000 ms until the row is detached, whether or not the red packet icon is
            // visible.
            CommonUtil.shakeWhileAttached(itemView, mRedPacket);
            ivLivingGif =  (GifImageView) itemView.findViewById(R.id.ivLiving);
            ivLivingbg = itemView.findViewById(R.id.ivLivingbg);

        }
    }
    public interface OnItemClickListener {
        /**
         * Called with the clicked card's bean and that bean's pos value.
         */
        void onItemClick(LiveBean bean, int position);
    }

}
