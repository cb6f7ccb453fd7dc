/*
 * Turns a flat list of HomeGameDataBean rows into a RecyclerView home feed that mixes section
 * titles, an empty-state row, game tiles, live-room cards and a country row. getItemViewType maps
 * each row's Type to an int, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder from the same row. Game tiles either call the game-kind
 * listener or open GameWebActivity, and live cards pass taps to the item listener after a 900 ms
 * debounce. Listeners come in through setters after construction, and the adapter reads the
 * caller's own list, so changes to it need a matching notify call.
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
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.HomeGameDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.GifCacheUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeGameAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;
    /**
     * Same list object the caller passed in, not a copy. getItemViewType, onBindViewHolder and
     * getItemCount all index into it directly.
     */
    private ArrayList<HomeGameDataBean> mDataList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The view-type ints only need to be distinct from each other. 0 is what getItemViewType
     * returns for an unmatched Type, so no constant may use 0.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_GAME = 3;
    private static final int VIEW_TYPE_NODATA = 2;
    private static final int VIEW_TYPE_LIVE = 4;
    private static final int VIEW_TYPE_Country = 5;
    /**
     * Used only by game tiles whose plat is "lottery", which pass the kind id and position 0.
     * While it is null, taps on lottery tiles do nothing.
     */
    private com.albetix.phone.interfaces.OnItemClickListener<String> mOnGameKindClickListener;
    private OnItemCountryClickListener mOnItemCountryClickListener;
    /**
     * Used to build the inflater, to load the living GIF resource and to start GameWebActivity.
     */
    public Context mContext;


    public HomeGameAdapter(ArrayList<HomeGameDataBean> list, Context mContext) {
        mDataList = list;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setmOnGameKindClickListener(com.albetix.phone.interfaces.OnItemClickListener<String> onGameKindClickListener) {
        mOnGameKindClickListener = onGameKindClickListener;
    }

    public void setOnItemCountryClickListener(OnItemCountryClickListener onItemCountryClickListener) {
        mOnItemCountryClickListener = onItemCountryClickListener;
    }

    /**
     * Compares the row's Type against each known value in turn. Any other Type yields 0, which has
     * no case in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getType() == HomeGameDataBean.Type.TypeTitle) {
            return VIEW_TYPE_TITLE;
        } else if (mDataList.get(position).getType() == HomeGameDataBean.Type.TypeNoData) {
            return VIEW_TYPE_NODATA;
        } else if (mDataList.get(position).getType() == HomeGameDataBean.Type.TypeGame) {
            return VIEW_TYPE_GAME;
        } else if (mDataList.get(position).getType() == HomeGameDataBean.Type.TypeLive) {
            return VIEW_TYPE_LIVE;
        } else if (mDataList.get(position).getType() == HomeGameDataBean.Type.TypeCountry) {
            return VIEW_TYPE_Country;
        }


        return 0;

    }

    /**
     * Each view type inflates its own layout with attachToRoot false, because RecyclerView
     * attaches the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case VIEW_TYPE_TITLE:
                return new ViewHolderTitle(inflater.inflate(R.layout.item_home_title, viewGroup, false));
            case VIEW_TYPE_LIVE:
                return new ViewHolderLive(inflater.inflate(R.layout.item_main_home_live, viewGroup, false));
            case VIEW_TYPE_GAME:
                return new ViewHolderGame(inflater.inflate(R.layout.item_home_game, viewGroup, false));
            case VIEW_TYPE_NODATA:
                return new ViewHolderNoData(inflater.inflate(R.layout.item_no_follow, viewGroup, false));
            case VIEW_TYPE_Country:
                return new ViewHolderCountry(inflater.inflate(R.layout.item_home_countryselect, viewGroup, false));

        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Recomputes the type from the position instead of asking the holder, so each cast below
        // depends on getItemViewType and onCreateViewHolder using the same mapping.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TITLE:
                ((ViewHolderTitle) viewHolder).title.setText(mDataList.get(position).getTitle());
                break;
            case VIEW_TYPE_NODATA:
                ((ViewHolderNoData) viewHolder).tips.setText(WordUtil.getString(R.string.no_data));
                break;
            case VIEW_TYPE_GAME:
                // Captured by the click listeners below, so a tap acts on the game that was bound,
                // not on whatever row the holder shows later.
                AdConfigBean bean = mDataList.get(position).getGame();
                // getName keeps only the text after the last '/'. For ".../b.GIF" the name is
                // "b.GIF", the suffix is "GIF" and the lowercase test matches. For "b.gif?v=2" the
                // suffix is "gif?v=2" and the image branch is used. A name with no '.' gives
                // lastIndexOf -1, so the whole name becomes the suffix.
                String ad = new File(mDataList.get(position).getGame().getSrc()).getName();
                String fileSuf = ad.substring(ad.lastIndexOf(".") + 1);

                // Both branches set the visibility of both views, because a recycled holder may
                // still show the other one.
                if (fileSuf.toLowerCase().equals("gif")) {
                    ((ViewHolderGame) viewHolder).image.setVisibility(View.GONE);
                    ((ViewHolderGame) viewHolder).gifImage.setVisibility(View.VISIBLE);
                    GifImageView im = ((ViewHolderGame) viewHolder).gifImage;
                    String url_gif = mDataList.get(position).getGame().getSrc();
                    // The cache key is built from a hash of the full URL and the file name.
                    String gifKey = GifCacheUtil.keyFor(url_gif, ad);
                    // The tag records which GIF this holder expects, so the async callback can
                    // tell whether the holder was rebound to another row in the meantime.
                    im.setTag(gifKey);
                    // Clears the previous drawable and click handler so a recycled tile shows
                    // nothing and does nothing until its own GIF arrives.
                    im.setImageDrawable(null);
                    im.setOnClickListener(null);
                    GifCacheUtil.getFile(gifKey, url_gif, new CommonCallback<File>() {

                        @Override
                        public void callback(File file) {
                            // Drops the result when no file came back or when the tag now holds
                            // another key.
                            if (file != null && gifKey.equals(im.getTag())) {
                                try {
                                    // Decodes the cached file, and a loop count of 0 makes the
                                    // animation repeat without end. The click handler is attached
                                    // only after this succeeds, so a tile whose GIF fails to load
                                    // has no click action.
                                    GifDrawable gifDrawable = new GifDrawable(file);
                                    gifDrawable.setLoopCount(0);
                                    im.setImageDrawable(gifDrawable);
                                    im.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Tiles with plat "lottery" go to the game-kind
                                            // listener. Every other plat opens GameWebActivity
                                            // with the plat and kind id.
                                            if (bean.getPlat().equals("lottery")) {
                                                if (mOnGameKindClickListener != null) {
                                                    mOnGameKindClickListener.onItemClick(bean.getKindID(), 0);
                                                }
                                            } else {
                                                GameWebActivity.enterGame(mContext, bean.getPlat(), bean.getKindID());
                                            }
                                        }
                                    });
                                } catch (Exception er) {
                                    System.out.println(er.getMessage());
                                }
                            }
                        }
                    });
                } else {
                    ((ViewHolderGame) viewHolder).image.setVisibility(View.VISIBLE);
                    ((ViewHolderGame) viewHolder).gifImage.setVisibility(View.GONE);
                    // Non-GIF sources go through ImgLoader.displayAvatar, and the click routing is
                    // the same as in the GIF branch.
                    ImgLoader.displayAvatar(mDataList.get(position).getGame().getSrc(), ((ViewHolderGame) viewHolder).image);
                    ((ViewHolderGame) viewHolder).image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (bean.getPlat().equals("lottery")) {
                                if (mOnGameKindClickListener != null) {
                                    mOnGameKindClickListener.onItemClick(bean.getKindID(), 0);
                                }
                            } else {
                                GameWebActivity.enterGame(mContext, bean.getPlat(), bean.getKindID());
                            }
                        }
                    });
                }
                break;
            case VIEW_TYPE_LIVE:
                final LiveBean liveBean = mDataList.get(position).getLive();
                // A row with no LiveBean returns without changing the holder or its click handler.
                if (liveBean == null) {
                    return;
                }
                String url = liveBean.getThumb();
                ImgLoader.displayAvatar(url, ((ViewHolderLive) viewHolder).mCover);
                ((ViewHolderLive) viewHolder).mName.setText(liveBean.getUserNiceName());
                // An empty title falls back to the user's nickname, so the title line is never
                // left blank.
                if (TextUtils.isEmpty(liveBean.getTitle())) {
                    ((ViewHolderLive) viewHolder).mTitle.setText(liveBean.getUserNiceName());
                } else {
                    ((ViewHolderLive) viewHolder).mTitle.setText(liveBean.getTitle());
                }

                ((ViewHolderLive) viewHolder).mOnline.setText(liveBean.getNums());
                // Every branch sets the red packet's visibility, because a recycled holder may
                // carry it over from an earlier row.
                if (liveBean.isHave_red_envelope()) {
                    ((ViewHolderLive) viewHolder).mRedPacket.setVisibility(View.VISIBLE);
                } else {
                    if (((ViewHolderLive) viewHolder).mRedPacket.getVisibility() == View.VISIBLE)
                        ((ViewHolderLive) viewHolder).mRedPacket.setVisibility(View.GONE);
                }

                // Only an isvideo value of exactly "1" hides the living indicator. A null or any
                // other value shows it and loads the animated GIF.
                if (liveBean.getIsvideo() != null && (liveBean.getIsvideo() == null || liveBean.getIsvideo().equals("1"))) {
                    ((ViewHolderLive) viewHolder).ivLivingbg.setVisibility(View.GONE);
                } else {
                    ((ViewHolderLive) viewHolder).ivLivingbg.setVisibility(View.VISIBLE);
                    GifDrawable gifFromAssets;
                    try {
                        // Decodes the living animation again from resources on each such bind, and
                        // a loop count of 0 keeps it repeating.
                        gifFromAssets = new GifDrawable(mContext.getResources(), R.mipmap.living_animation);
                        gifFromAssets.setLoopCount(0);
                        ((ViewHolderLive) viewHolder).ivLivingGif.setImageDrawable(gifFromAssets);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                ((ViewHolderLive) viewHolder).tvRegion.setText(liveBean.getLive_region());
                // The icon view is hidden when there is no icon URL, so no stale image from a
                // recycled row remains.
                if (!TextUtils.isEmpty(liveBean.getLive_region_icon())) {
                    ((ViewHolderLive) viewHolder).ivRegion.setVisibility(View.VISIBLE);
                    ImgLoader.display(liveBean.getLive_region_icon(), ((ViewHolderLive) viewHolder).ivRegion);
                } else {
                    ((ViewHolderLive) viewHolder).ivRegion.setVisibility(View.GONE);
                }

                // The region group is hidden only when both the icon and the text are empty.
                // Either one alone keeps it visible.
                if (TextUtils.isEmpty(liveBean.getLive_region_icon()) && TextUtils.isEmpty(liveBean.getLive_region())) {
                    ((ViewHolderLive) viewHolder).loRegion.setVisibility(View.GONE);
                } else {
                    ((ViewHolderLive) viewHolder).loRegion.setVisibility(View.VISIBLE);
                }

                //直播类型，0普通，1房间密码，2门票收费，3计时收费
                if (liveBean.getType() == 0) {
                    // Visibility is changed only when it differs from the target, and the same is
                    // done for the red packet above.
                    if (((ViewHolderLive) viewHolder).mType.getVisibility() == View.VISIBLE)
                        ((ViewHolderLive) viewHolder).mType.setVisibility(View.GONE);
                } else {
                    if (((ViewHolderLive) viewHolder).mType.getVisibility() != View.VISIBLE)
                        ((ViewHolderLive) viewHolder).mType.setVisibility(View.VISIBLE);

                    // Types 3, 2 and 1 each set their own label and badge colour. Any other
                    // non-zero type shows the badge with whatever text and colour it already had.
                    if (liveBean.getType() == 3) {
                        ((ViewHolderLive) viewHolder).mType.setText(WordUtil.getString(R.string.publictool_live_room_time_type));
                        ((ViewHolderLive) viewHolder).mType.setBackgroundColor(Color.parseColor("#2979FF"));
                    } else if (liveBean.getType() == 2) {

                        ((ViewHolderLive) viewHolder).mType.setText(WordUtil.getString(R.string.publictool_live_room_pay_type));
                        ((ViewHolderLive) viewHolder).mType.setBackgroundColor(Color.parseColor("#FF9100"));
                    } else if (liveBean.getType() == 1) {
                        ((ViewHolderLive) viewHolder).mType.setText(WordUtil.getString(R.string.publictool_live_room_pwdt_ype));
                        ((ViewHolderLive) viewHolder).mType.setBackgroundColor(Color.parseColor("#FF1744"));
                    }
                }
                //彩种
                if (liveBean.getLottery_name() == null || liveBean.getLottery_name().equals("")) {
                    ((ViewHolderLive) viewHolder).mLotteryName.setVisibility(View.GONE);
                } else {
                    ((ViewHolderLive) viewHolder).mLotteryName.setVisibility(View.VISIBLE);
                    ((ViewHolderLive) viewHolder).mLotteryName.setText(liveBean.getLottery_name());
                }

                // A one-element array lets the lambda update its timestamp. A new array is made on
                // each bind, so rebinding resets the debounce. With taps at 1000, 1500 and 2000
                // ms, the second tap is ignored (500 ≤ 900) and the third passes (1000 > 900). The
                // starting 0 lets the first tap always pass.
                final long[] mLastClickTime = {0};
                viewHolder.itemView.setOnClickListener(v -> {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - mLastClickTime[0] > 900) {
                        mLastClickTime[0] = nowTime;
                        // Reports the bean's own getPos value rather than the adapter position of
                        // this row.
                        mOnItemClickListener.onItemClick(liveBean, liveBean.getPos());
                    }
                });

                break;
            // Country rows get a holder but have nothing bound here.
            case VIEW_TYPE_Country:

        }

    }

    @Override
    public int getItemCount() {
        // One adapter item for each entry in the shared list, including titles and the empty-state
        // row.
        return mDataList.size();
    }

    /**
     * Receives the tapped live room together with the position stored in that LiveBean.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveBean bean, int position);
    }

    public interface OnItemCountryClickListener {
        void onItemClick(CountryDataBean bean);
    }

    /**
     * Looks up all card views once per holder, so binding only sets their content and visibility.
     */
    public static class ViewHolderLive extends RecyclerView.ViewHolder {
        private ImageView mCover;
        private TextView mType;
        private TextView mName;
        private TextView mTitle;
        private TextView mOnline;
        private TextView mLotteryName;
        private ImageView mRedPacket;
        private View loRegion;
        private ImageView ivRegion;
        private TextView tvRegion;

        /**
         * Public, unlike the other fields, so code outside this holder can reach the GIF view
         * directly.
         */
        public GifImageView ivLivingGif;
        private View ivLivingbg;

        public ViewHolderLive(View itemView) {
            super(itemView);
            mCover = (ImageView) itemView.findViewById(R.id.cover);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mType = (TextView) itemView.findViewById(R.id.type);
            mOnline = (TextView) itemView.findViewById(R.id.online);
            mLotteryName = (TextView) itemView.findViewById(R.id.lotteryName);
            mRedPacket = (ImageView) itemView.findViewById(R.id.redpack);
            loRegion = itemView.findViewById(R.id.loRegion);
            ivRegion = (ImageView) itemView.findViewById(R.id.ivRegion);
            tvRegion = (TextView) itemView.findViewById(R.id.tvRegion);
            // Shakes mRedPacket every 2000 ms while the row is attached; it stops while the row is
            // detached and starts again when the row is attached.
            CommonUtil.shakeWhileAttached(itemView, mRedPacket);
            ivLivingGif = (GifImageView) itemView.findViewById(R.id.ivLiving);
            ivLivingbg = itemView.findViewById(R.id.ivLivingbg);
        }
    }


    /**
     * The plain image and the GIF view occupy the same tile, and onBindViewHolder shows exactly
     * one of them per bind.
     */
    public static class ViewHolderGame extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private GifImageView gifImage;

        public ViewHolderGame(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.gameImage);
            gifImage = (GifImageView) itemView.findViewById(R.id.gameGif);
            title = (TextView) itemView.findViewById(R.id.tv_ad);
        }
    }

    public static class ViewHolderNoData extends RecyclerView.ViewHolder {

        private TextView tips;

        public ViewHolderNoData(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * Only the title text is set during binding.
     */
    public static class ViewHolderTitle extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView more;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text);
            more = (TextView) itemView.findViewById(R.id.more);
        }
    }

    /**
     * Holds only state fields and looks up no views in its constructor. pageNum starts at 1.
     */
    public static class ViewHolderCountry extends RecyclerView.ViewHolder {
        private ArrayList<CountryDataBean> countrysBeans;
        public int pageNum = 1;
        private CountryDataBean selectedCountryBean;
        private ArrayList<CountryDataBean> countrysBeansDisplay;

        public ViewHolderCountry(View itemView) {
            super(itemView);

        }
    }
}
