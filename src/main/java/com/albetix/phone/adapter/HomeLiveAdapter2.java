/*
 * Fills a home-page RecyclerView from a list of HomeLiveDataBean rows, turning each into one of
 * nine view kinds: header, title, recommendation GIF, game strip, live room card, large banner,
 * small banner, system notice and country picker. getItemViewType maps each row's Type to an int.
 * onCreateViewHolder inflates the matching layout into a holder. onBindViewHolder fills that
 * holder from the row, or, for the large banner, game and notice rows, from the AppConfig
 * singleton. Taps on live cards go to the listener given to setOnItemClickListener, while other
 * taps start activities, open web pages or run carousel actions directly. The adapter keeps the
 * caller's list itself rather than a copy, so the caller edits rows in place and then notifies the
 * adapter.
 */
package com.albetix.phone.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.activity.CenterLotteryActivity3;
import com.albetix.phone.activity.CenterLotteryActivity4;
import com.albetix.phone.activity.CenterLotteryActivity5;
import com.albetix.phone.activity.CenterLotteryActivityLHC;
import com.albetix.phone.activity.CenterLotteryActivityNiuNiu;
import com.albetix.phone.activity.CenterLotteryActivitySC;
import com.albetix.phone.activity.CenterLotteryActivitySSC;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.activity.WebViewActivity;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.bean.HomeLiveDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.dialog.TipDialog2;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.gamecenter.GameCenterStyleResp;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.loader.GlideImageLoader;
import com.albetix.phone.utils.BannerImageLoader;
import com.albetix.phone.utils.ClickUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.GifCacheUtil;
import com.albetix.phone.utils.WordUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as plain RecyclerView.ViewHolder and
 * onBindViewHolder casts each one to the class its view type created.
 */
public class HomeLiveAdapter2 extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    /**
     * Each row kind needs its own int, because RecyclerView pools and reuses holders by this
     * value. Two kinds sharing a number would get each other's holders and fail the casts in
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_GAME = 3;
    private static final int VIEW_TYPE_LIVE = 4;
    private static final int VIEW_TYPE_BANNER = 5;
    private static final int VIEW_TYPE_Country = 7;

    private static final int VIEW_TYPE_TITLE = 1;

    private static final int VIEW_TYPE_RECOMMEND = 2;


    private static final int VIEW_TYPE_SYSTEM_MSG = 6;
    private static final int VIEW_TYPE_BANNERSmall = 8;
    /**
     * Screen density, used to turn the 5 dp inset of the living GIF into pixels; at density 3.0,
     * for example, (int) (5 * 3.0) gives 15 px on each side.
     */
    private float density;

    /**
     * Also the fallback type for any row whose Type matches none of the known kinds.
     */
    public static final int TYPE_HEADER = 0;//说明是带有Header的
    /**
     * The caller's own list; positions index straight into it on every type lookup, bind and
     * count.
     */
    private ArrayList<HomeLiveDataBean> mDataList;
    private Context mContext;
    // 轮播图地址链接
    private ArrayList<String> mBannerUrls = new ArrayList<>();
    /**
     * Receives taps on live cards only. The card's click handler calls it directly, so it must be
     * set before any live card can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * One View supplied by the caller. Every header row's holder wraps this same view, so it must
     * be set before a header row is first created.
     */
    private View mHeaderView;

    private  HomeGameAdapter.OnItemCountryClickListener mOnItemCountryClickListener;


    /**
     * A new instance starts with density 0, so it is read here from the context's display metrics.
     * The context is kept for inflating layouts, loading resources and starting activities.
     */
    public HomeLiveAdapter2(ArrayList<HomeLiveDataBean> dataList, Context context) {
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

    public void setOnItemCountryClickListener(HomeGameAdapter.OnItemCountryClickListener onItemCountryClickListener) {
        mOnItemCountryClickListener = onItemCountryClickListener;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * Compares the row's Type against each known kind in turn and returns the first match. For
     * example, a TypeBannerSmall row returns 8, which onCreateViewHolder turns into a
     * ViewHolderBannerSmall. A Type not listed here, null included, matches nothing and falls
     * through to TYPE_HEADER.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeHeader) {
            return TYPE_HEADER;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeTitle) {
            return VIEW_TYPE_TITLE;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeRecommend) {
            return VIEW_TYPE_RECOMMEND;
        }

        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeGame) {
            return VIEW_TYPE_GAME;
        }

        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeLive) {
            return VIEW_TYPE_LIVE;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeBanner) {
            return VIEW_TYPE_BANNER;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeBannerSmall) {
            return VIEW_TYPE_BANNERSmall;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeSystemMsg) {
            return VIEW_TYPE_SYSTEM_MSG;
        }
        if (mDataList.get(position).getType() == HomeLiveDataBean.Type.TypeCountry) {
            return VIEW_TYPE_Country;
        }
        // Unmatched rows are handled as headers, so they are shown with the shared header view.
        return TYPE_HEADER;
    }

    /**
     * Inflates each row layout with attachToRoot false, so that RecyclerView attaches the view
     * itself. The country row reuses HomeGameAdapter's holder class and layout handling. A type
     * with no case here, or a header with no header view, leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER://头部
                // All header rows share the single mHeaderView, so no layout is inflated for them.
                if (mHeaderView != null) {
                    holder = new ViewHeaderHolder(mHeaderView);
                }
                break;
            case VIEW_TYPE_TITLE:
                holder = new ViewHolderTitle(inflater.inflate(R.layout.item_home_title, parent, false));
                break;
            case VIEW_TYPE_RECOMMEND:
                holder = new ViewHolderRecommend(inflater.inflate(R.layout.item_home_recommend, parent, false));
                break;
            case VIEW_TYPE_GAME:
                holder = new ViewHolderGame(inflater.inflate(R.layout.view_main_home_live_games, parent, false));
                break;
            case VIEW_TYPE_LIVE:
                holder = new ViewHolderLive(inflater.inflate(R.layout.item_main_home_live, parent, false));
                break;
            case VIEW_TYPE_BANNER:
                holder = new ViewHolderBanner(inflater.inflate(R.layout.home_live_banner, parent, false));
                break;
            case VIEW_TYPE_SYSTEM_MSG:
                holder = new ViewSystemMsgHolder(inflater.inflate(R.layout.home_live_system_msg, parent, false));
                break;
            case VIEW_TYPE_Country:
                holder = new HomeGameAdapter.ViewHolderCountry(inflater.inflate(R.layout.item_home_countryselect, parent, false));
                break;
            case VIEW_TYPE_BANNERSmall:
                holder = new ViewHolderBannerSmall(inflater.inflate(R.layout.home_live_banner_small, parent, false));
                break;
        }
        return holder;

    }


    /**
     * Recomputes the view type from the position and casts the holder to the class that type
     * created. Header and country rows have no case here and keep the state they were created
     * with.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_RECOMMEND:
                // The recommendation row shows the ad's description as text and an animated GIF
                // obtained through GifCacheUtil.
                AdConfigBean recommendBean = mDataList.get(position).getRecommend();
                ViewHolderRecommend recommendHolder = (ViewHolderRecommend) holder;
                recommendHolder.title.setText(recommendBean.getDesc());
                GifImageView gif = recommendHolder.gif;
                // Passes a key of "gif_recommend_" plus the ad's name together with its source
                // address; an ad named "a", for example, gives the key "gif_recommend_a". The
                // callback receives a File, which may be null.
                GifCacheUtil.getFile("gif_recommend_"+recommendBean.getName(), recommendBean.getSrc(), new CommonCallback<File>() {
                    @Override
                    public void callback(File file) {
                        // When no file arrives, neither the image nor the click listener is
                        // changed.
                        if(file!=null){
                            try {
                                GifDrawable gifFromResource = new GifDrawable(file);
                                // A loop count of 0 makes the GIF repeat without end.
                                gifFromResource.setLoopCount(0);
                                gif.setImageDrawable(gifFromResource);
                                // The click listener is attached only after the GIF has decoded,
                                // so the ad becomes tappable only once its picture is shown. The
                                // tap opens the captured ad's dump_url.
                                gif.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebViewActivity.forward3(mContext,recommendBean.getDump_url());
                                    }
                                });
                            } catch (Exception e) {
                                System.out.println(e.getMessage());
                            }

                        }
                    }
                });

                break;
            case VIEW_TYPE_LIVE:
                // A row without a LiveBean returns from the whole bind, so a recycled holder keeps
                // what it showed for its previous room.
                LiveBean bean = mDataList.get(position).getLive();
                if (bean == null) return;

                ViewHolderLive itemHolder = (ViewHolderLive) holder;
                // The region icon is hidden when no icon address is given. The whole region strip
                // is hidden only when both the icon and the text are empty; text "X" with no icon,
                // for example, shows the strip with the text alone.
                itemHolder.tvRegion.setText(bean.getLive_region());
                if (!TextUtils.isEmpty(bean.getLive_region_icon())) {
                    itemHolder.ivRegion.setVisibility(View.VISIBLE);
                    ImgLoader.display(bean.getLive_region_icon(), itemHolder.ivRegion);
                } else {
                    itemHolder.ivRegion.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(bean.getLive_region_icon()) && TextUtils.isEmpty(bean.getLive_region())) {
                    itemHolder.loRegion.setVisibility(View.GONE);
                } else {
                    itemHolder.loRegion.setVisibility(View.VISIBLE);
                }

                // An isvideo value of "1" hides the living badge. Any other value, null included,
                // shows the badge with an animated GIF.
                if (null != bean.getIsvideo() && bean.getIsvideo().equals("1")) {
                    itemHolder.ivLivingbg.setVisibility(View.GONE);
                } else {
                    itemHolder.ivLivingbg.setVisibility(View.VISIBLE);
                    try {
                        GifDrawable gifFromResource;
                        // Rooms that support vibration show the vibrator GIF with no padding.
                        // Other rooms show the living animation inset by 5 dp on each side. Both
                        // branches set the padding, so a recycled view never keeps the other
                        // branch's inset.
                        if (bean.getSupportVibrator()) {
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.live_vibrator);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding(0, 0, 0, 0);
                        } else {
                            gifFromResource = new GifDrawable(mContext.getResources(), R.mipmap.living_animation);
                            ((ViewHolderLive) holder).ivLivingGif.setPadding((int) (5 * density), (int) (5 * density),
                                    (int) (5 * density), (int) (5 * density));
                        }
                        // Loops the badge animation without end, the same as the recommendation
                        // GIF.
                        gifFromResource.setLoopCount(0);
                        ((ViewHolderLive) holder).ivLivingGif.setImageDrawable(gifFromResource);
                    } catch (IOException e) {
                        // If the GIF resource fails to decode, the badge stays visible with
                        // whatever drawable it already held.
                        e.printStackTrace();
                    }
                }

                // The cover is loaded through the avatar loader from the room's thumb address.
                ImgLoader.displayAvatar(bean.getThumb(), itemHolder.mCover);

                itemHolder.mName.setText(bean.getUserNiceName());
                // An empty room title falls back to the host's nickname, so the title line is
                // never left blank for lack of a title.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    itemHolder.mTitle.setText(bean.getUserNiceName());
                } else {
                    itemHolder.mTitle.setText(bean.getTitle());
                }
                itemHolder.mOnline.setText(bean.getNums());

                // Both branches leave the red packet in a defined state, which matters because
                // holders move between rooms.
                if (bean.isHave_red_envelope()) {
                    itemHolder.mRedPacket.setVisibility(View.VISIBLE);
                } else {
                    if (itemHolder.mRedPacket.getVisibility() == View.VISIBLE) {
                        itemHolder.mRedPacket.setVisibility(View.GONE);
                    }
                }

                // Type 0 hides the label. Types 3, 2 and 1 each set their own text and background
                // colour. Any other non-zero type shows the label with the text and colour it
                // already had.
                if (bean.getType() == 0) {
                    if (itemHolder.mType.getVisibility() == View.VISIBLE) {
                        itemHolder.mType.setVisibility(View.GONE);
                    }
                } else {
                    if (itemHolder.mType.getVisibility() != View.VISIBLE) {
                        itemHolder.mType.setVisibility(View.VISIBLE);
                    }
                    if (bean.getType() == 3) {
                        itemHolder.mType.setText(WordUtil.getString(R.string.publictool_live_room_time_type));
                        itemHolder.mType.setBackgroundColor(Color.parseColor("#2979FF"));
                    } else if (bean.getType() == 2) {
                        itemHolder.mType.setText(WordUtil.getString(R.string.publictool_live_room_pay_type));
                        itemHolder.mType.setBackgroundColor(Color.parseColor("#FF9100"));
                    } else if (bean.getType() == 1) {
                        itemHolder.mType.setText(WordUtil.getString(R.string.publictool_live_room_pwdt_ype));
                        itemHolder.mType.setBackgroundColor(Color.parseColor("#FF1744"));
                    }
                }

                // A null or empty lottery name hides that line; otherwise the line is shown with
                // the name.
                if (null == bean.getLottery_name() || bean.getLottery_name().equals("")) {
                    itemHolder.mLotteryName.setVisibility(View.GONE);
                } else {
                    itemHolder.mLotteryName.setVisibility(View.VISIBLE);
                    itemHolder.mLotteryName.setText(bean.getLottery_name());
                }

                // 防止快速点击
                long[] mHits = new long[1];
                // mHits is created fresh on each bind and captured by the lambda, so the 900 ms
                // gap is counted per bound card. The first tap always passes, because the stored
                // time starts at 0. For taps at 1000 ms and 1500 ms, the first fires and stores
                // 1000, and the second, only 500 ms later, is dropped.
                holder.itemView.setOnClickListener(v -> {
                    //为数组最后一位赋值
                    if (System.currentTimeMillis() - mHits[mHits.length - 1] > 900) {
                        mHits[mHits.length - 1] = System.currentTimeMillis();
                        // Passes the bean's own pos value, not the adapter position of the card.
                        mOnItemClickListener.onItemClick(bean, bean.getPos());
                    }
                });
                break;
            case VIEW_TYPE_BANNER:
                // The pager is configured again on every bind: indicator colours and radius come
                // from resources, pages advance every 5000 ms, with a 15 dp margin between pages
                // and a 10 dp reveal width.
                ViewHolderBanner viewHolderBanner = (ViewHolderBanner) holder;
                BannerViewPager<AdBean> mViewPager = viewHolderBanner.mViewPager;
                mViewPager.setIndicatorSlideMode(4)
                        .setIndicatorSliderColor(mContext.getResources().getColor(R.color.point_normal_color), mContext.getResources().getColor(R.color.point_checked_color))
                        .setIndicatorSliderRadius(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_3), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_3))
                        .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                            @Override
                            public void onPageClick(View clickedView, int position) {
                                // Tapping a page other than the current one first scrolls to it
                                // with animation, and then acts on that page's ad.
                                if (position != mViewPager.getCurrentItem()) {
                                    mViewPager.setCurrentItem(position, true);
                                }
                                // The ad is read from the pager's own data, so it matches the list
                                // given to create. An empty URL does nothing. Otherwise ClickUtil
                                // chooses the action from the URL and the show type.
                                String mBannerUrl = mViewPager.getData().get(position).getUrl();
                                String showType = mViewPager.getData().get(position).getShow_type();
                                if (!mBannerUrl.equals("")) {
                                    ClickUtil.clickCarouselAction(mBannerUrl, showType, mContext);
                                }
                            }
                        })
                        .setAdapter(new ViewBindingSampleAdapter(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8))).setInterval(5000)
                        .setPageMargin(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15))
                        .setRevealWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10))
                        .setPageStyle(8);
                // The ads come from AppConfig for position 2, not from the row's bean, so every
                // large banner row shows the same list.
                List<AdBean> bannerList = AppConfig.getInstance().getAdListByPos(2);
                // An empty or missing ad list hides the pager. A non-empty list shows it again.
                if (bannerList != null && bannerList.size() > 0) {
                    mViewPager.setVisibility(View.VISIBLE);
                    mViewPager.create(bannerList);
                } else {
                    mViewPager.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_TITLE:
                ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
                // The title text comes straight from the row's bean.
                viewHolderTitle.title.setText(mDataList.get(position).getTitle());
                mDataList.get(position).getMore();
                break;
            case VIEW_TYPE_GAME:
                ViewHolderGame viewHolderGame = (ViewHolderGame) holder;
                // On each bind the strip gets a fixed size, a new horizontal LinearLayoutManager
                // and a new GameAdapter built from AppConfig's "game" config.
                RecyclerView recyclerView = viewHolderGame.gameRecyclerView;
                TextView tvMore = viewHolderGame.tvMore;
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                List<AdConfigBean> data = AppConfig.getInstance().getAdAllConfig("game");
                // When there is no game config, the bind returns before setting an adapter, which
                // leaves the strip and the More link as they were.
                if (null == data || data.size() == 0) return;
                GameAdapter adapter = new GameAdapter(mContext, data);
                // Starts from the old-style game centre. If GameCenterStyleResp reports the type
                // as new-style, the switch picks a dedicated lottery screen; type "9", for
                // example, opens CenterLotteryActivitySC. A new-style type that is not in the
                // switch is treated as old-style.
                adapter.setmOnGameKindClickListener((type, position1) -> {
                    Class cls = GameCenterOldStyleActivity.class;
                    boolean isNewStyle = GameCenterStyleResp.isNewStyle(type);
                    if (isNewStyle) {
                        switch (type) {
                            case "26":
                            case "27":
                                cls = CenterLotteryActivity1.class;
                                break;
                            case "11":
                            case "6":
                                cls = CenterLotteryActivitySSC.class;
                                break;
                            case "9":
                            case "14":
                                cls = CenterLotteryActivitySC.class;
                                break;
                            case "28":
                                cls = CenterLotteryActivity2.class;
                                break;
                            case "29":
                                cls = CenterLotteryActivity4.class;
                                break;
                            case "30":
                                cls = CenterLotteryActivity5.class;
                                break;
                            case "31":
                                cls = CenterLotteryActivity3.class;
                                break;
                            case "10":
                                cls = CenterLotteryActivityNiuNiu.class;
                                break;
                            case "8":
                                cls = CenterLotteryActivityLHC.class;
                                break;
                            default:
                                isNewStyle = false;
                                break;
                        }
                    }
                    // New-style screens get the type under the "lottery_type" extra and old-style
                    // screens under "type". Type "5", for example, is not in the switch, so it
                    // always opens GameCenterOldStyleActivity with extra "type" set to "5".
                    Intent i = new Intent(mContext, cls);
                    if (isNewStyle) {
                        i.putExtra("lottery_type", type);
                        mContext.startActivity(i);
                    } else {
                        i.putExtra("type", type);
                        mContext.startActivity(i);
                    }

                });
                recyclerView.setAdapter(adapter);
                // More is shown only once a game adapter has been set.
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is cast to MainActivity, so this row works only when the
                        // adapter was built with that activity. The tap asks MainActivity to
                        // switch to its game page.
                        if (mContext != null) {
                            ((MainActivity) mContext).switchGamePager();
                        }
                    }
                });
                break;
            case VIEW_TYPE_BANNERSmall:
                // mBannerUrls is rebuilt from this row's banners, so it describes the small banner
                // bound most recently; each banner's clicks read its own row's list (rowBanners).
                ArrayList<AdBean> adBeanList = mDataList.get(position).getBannerImages();
                if (null == adBeanList || adBeanList.isEmpty()) return;
                // rowBanners is a new list filled with the clone() of each AdBean. Adding or
                // removing items in the bean's list later therefore does not change which ads this
                // banner's clicks read.
                final ArrayList<AdBean> rowBanners = cloneList(adBeanList);
                // Image sources for the banner pages, in the same order as rowBanners, so page
                // index p matches rowBanners.get(p).
                ArrayList<Object> listImage = new ArrayList<>();
                mBannerUrls.clear();
                for (AdBean ab : rowBanners) {
                    listImage.add(ab.getImage());
                    mBannerUrls.add(ab.getUrl());
                }
                Banner banner = ((ViewHolderBannerSmall) holder).mViewPager;
                if (mBannerUrls.isEmpty()) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setImageLoader(new GlideImageLoader()).setImages(listImage).setBannerAnimation(Transformer.Default);
                // Pages advance every 5000 ms. Clicks open the links of this row's own banners.
                banner.isAutoPlay(true).setDelayTime(5000).setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(p -> {
                    // p is the index of the tapped page within rowBanners. An empty URL does
                    // nothing; otherwise ClickUtil acts on the URL and the ad's show type.
                    String rowUrl = rowBanners.get(p).getUrl();
                    if (!rowUrl.equals("")) {
                        ClickUtil.clickCarouselAction(rowUrl, rowBanners.get(p).getShow_type(), mContext);
                    }
                }).
                        setImageLoader(new BannerImageLoader());
                // Playback starts only when there is at least one page to show.
                if (mBannerUrls != null && mBannerUrls.size() > 0) {
                    banner.start();
                }
                break;
            case VIEW_TYPE_SYSTEM_MSG:
                ViewSystemMsgHolder viewHolderSystemMsg = (ViewSystemMsgHolder) holder;
                TextView mSystemMsg = viewHolderSystemMsg.mSystemMsg;
                // Messages come from AppConfig rather than from the row's bean, so every notice
                // row shows the same text.
                List<String> msgList = AppConfig.getInstance().getSystemMsg();
                // With no messages the view is hidden. Otherwise it is shown.
                if (msgList == null || msgList.size() == 0) {
                    mSystemMsg.setVisibility(View.GONE);
                } else {
                    mSystemMsg.setVisibility(View.VISIBLE);
                    // Each message is prefixed with a newline, so the text begins with a line
                    // break; the list ["a", "b"], for example, gives "\na\nb".
                    StringBuilder allMsg = new StringBuilder();
                    for (String msg : msgList) {
                        allMsg.append("\n").append(msg);
                    }
                    mSystemMsg.setText(allMsg.toString());
                    // A tap opens the same joined text in a TipDialog2 titled with the notice
                    // string, and the dialog's tip button dismisses it.
                    mSystemMsg.setOnClickListener(v ->
                            new TipDialog2(mContext, WordUtil.getString(R.string.publictool_notice), allMsg.toString()).setTipOnClickListener(Dialog::dismiss).show());
                    mSystemMsg.setFocusable(true);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count is the whole list size, with header, title and banner rows each counting as
        // one item.
        return mDataList.size();
    }


    /**
     * Implemented by the screen hosting the list. It is called with the tapped LiveBean and that
     * bean's pos value.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveBean bean, int position);
    }

    /**
     * Wraps the caller's shared header view as it is; it looks up no child views.
     */
    class ViewHeaderHolder extends RecyclerView.ViewHolder {

        public ViewHeaderHolder(View headerView) {
            super(headerView);
        }
    }

    /**
     * Holds the title text view and the "more" view from item_home_title.
     */
    public static class ViewHolderTitle extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView more;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
            more = itemView.findViewById(R.id.more);
        }
    }
    /**
     * Holds the recommendation GIF view and its description text from item_home_recommend.
     */
    public static class ViewHolderRecommend extends RecyclerView.ViewHolder {
        private TextView title;
        private GifImageView gif;

        public ViewHolderRecommend(View itemView) {
            super(itemView);
            gif = itemView.findViewById(R.id.img_ad);
            title = itemView.findViewById(R.id.tv_ad);
        }
    }
    /**
     * Holds the horizontal game list and its More link. The bind code sets the list's layout
     * manager and adapter.
     */
    public static class ViewHolderGame extends RecyclerView.ViewHolder {
        private RecyclerView gameRecyclerView;
        private TextView tvMore;

        public ViewHolderGame(View itemView) {
            super(itemView);
            gameRecyclerView = itemView.findViewById(R.id.gameRecyclerView);
            tvMore = itemView.findViewById(R.id.more);
        }
    }

    /**
     * Looks up every card view once. Each id must exist in item_main_home_live, because the bind
     * code calls methods on these views without null checks.
     */
    public static class ViewHolderLive extends RecyclerView.ViewHolder {
        private ImageView mCover;//封面
        private TextView mName;//昵称
        private TextView mTitle;//标题
        private TextView mType;
        private TextView mOnline;//人数
        private TextView mLotteryName;
        private ImageView mRedPacket;
        private View loRegion;
        private ImageView ivRegion;
        private TextView tvRegion;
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
            mRedPacket = itemView.findViewById(R.id.redpack);
            loRegion = itemView.findViewById(R.id.loRegion);
            ivRegion= itemView.findViewById(R.id.ivRegion);
            tvRegion= itemView.findViewById(R.id.tvRegion);
            ivLivingGif = itemView.findViewById(R.id.ivLiving);
            ivLivingbg = itemView.findViewById(R.id.ivLivingbg);
            // Shakes the red packet every 2000 ms while the row is attached.
            CommonUtil.shakeWhileAttached(itemView, mRedPacket);
        }
    }

    /**
     * Holds the BannerViewPager from home_live_banner, which is configured and filled in on each
     * bind.
     */
    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        private BannerViewPager<AdBean> mViewPager;//banner轮播图

        public ViewHolderBanner(View itemView) {
            super(itemView);
            mViewPager = itemView.findViewById(R.id.banner_view);
        }
    }

    /**
     * Holds the Banner widget from home_live_banner_small; each bind gives it the row's own images
     * and click handling.
     */
    public static class ViewHolderBannerSmall extends RecyclerView.ViewHolder {
        private Banner mViewPager;//banner轮播图

        public ViewHolderBannerSmall(View itemView) {
            super(itemView);
            mViewPager = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * Holds the notice text view whose visibility, text and click action the bind code sets.
     */
    public static class ViewSystemMsgHolder extends RecyclerView.ViewHolder {
        private TextView mSystemMsg;//系统消息

        public ViewSystemMsgHolder(View itemView) {
            super(itemView);
            mSystemMsg = itemView.findViewById(R.id.systemMsg);
        }
    }

    /**
     * Builds a new list of the same size that holds each item's clone() result in the original
     * order. An empty list gives an empty list. A null list, or a null item, throws
     * NullPointerException.
     */
    public ArrayList<AdBean> cloneList(List<AdBean> list) {
        ArrayList<AdBean> clone = new ArrayList<AdBean>(list.size());
        for (AdBean item : list) {
            clone.add(item.clone());
        }
        return clone;
    }



}
