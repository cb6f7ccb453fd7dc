/*
 * Runs the app's main screen: a four-page ViewPager whose pages come from view holders and whose
 * selection is driven by a TabButtonGroup, plus two shaking floating buttons and several startup
 * requests. main() builds the pages, requests config and bonus data, and after the first layout
 * fetches base user info so that the server's notices can be chained into dialogs. mViewHolders is
 * shared by most methods, which reach particular pages by fixed index. notice2 works as a queue
 * that is drained one dialog at a time. onDestroy undoes the registrations, timers, requests and
 * global state that main() and the network calls set up.
 */
package com.albetix.phone.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.adapter.ViewPagerAdapter;
import com.albetix.phone.bean.BonusBean;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.JoinTheLiveEvent;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.NoticeBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.custom.TabButtonGroup;
import com.albetix.phone.dialog.HomeNoticesDialogFragment;
import com.albetix.phone.dialog.LotteryFragment;
import com.albetix.phone.dialog.MoreNoticesDialogFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.presenter.CheckLivePresenter;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.GlideCatchUtil;
import com.albetix.phone.utils.LiveStorge;
import com.albetix.phone.utils.ProcessResultUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.VersionUtil;
import com.albetix.phone.utils.VideoStorge;
import com.albetix.phone.utils.WordUtil;
import com.albetix.phone.views.AbsMainViewHolder;
import com.albetix.phone.views.BonusViewHolder;
import com.albetix.phone.views.MainGameViewHolder;
import com.albetix.phone.views.MainHomeChargeViewHolder;
import com.albetix.phone.views.MainHomeViewHolder;
import com.albetix.phone.views.MainMeViewHolder;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */

public class MainActivity extends AbsActivity implements View.OnClickListener, ChatWindowView.ChatWindowEventsListener {

    private TabButtonGroup mTabButtonGroup;
    private RelativeLayout mLeftBtnGroupView;
    private ImageView mBtnFuck;
    private ImageView mBtnShare;
    private View mBottom;
    /**
     * Index order is fixed in main(): 0 home, 1 charge, 2 game, 3 me. Several methods cast by
     * index, so reordering would throw ClassCastException there.
     */
    private AbsMainViewHolder[] mViewHolders;
    private int mDp70;
    private ViewPager mViewPager;
    /**
     * Time of the last back press, used by onBackPressed to require a second press within 2000 ms.
     */
    private long mLastClickBackTime;
    public ProcessResultUtil mProcessResultUtil;
    private ChatWindowView mChatWindow;
    /**
     * Guards the one-time setCurrentPage(1) call in the first onResume.
     */
    private boolean mLoad;
    private CheckLivePresenter mCheckLivePresenter;
    private ViewGroup mRootView;
    /**
     * Owns the self-reposting shake runnable; onDestroy removes all of its callbacks so the loop
     * stops.
     */
    private final Handler mShakeHandler = new Handler();
    /**
     * Queue of non-"0" notices, shown one dialog at a time; each dialog's close callback removes
     * the head entry.
     */
    private ArrayList<NoticeBean> notice2 = new ArrayList<>();
    /**
     * Last country list given to updateCountryFilter, handed on to CountryFilterActivity when the
     * filter icon is tapped.
     */
    private ArrayList<CountryDataBean> countrysBeans;


    /**
     * Reads the lock flag from SpUtil under "setLock" plus the current user id (id 42 gives the
     * key "setLock42"), defaulting to false, so main() knows whether to open the pattern check.
     */
    public static void forward(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showInvite", false);
        intent.putExtra("showLock", SpUtil.getInstance().getBooleanValue(("setLock" + AppConfig.getInstance().getUserBean().getId()), false));
        context.startActivity(intent);
    }

    /**
     * Puts no "showLock" extra, so main() reads false, skips the pattern check and clears
     * firstEnterAPP.
     */
    public static void forward(Context context, boolean showInvite) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showInvite", showInvite);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        EventBus.getDefault().register(this);
        getIntent().getBooleanExtra("showInvite", false);
        // With the lock flag set, PatternCheckingActivity is started on top of this screen while
        // setup below still runs. Otherwise firstEnterAPP is cleared right away.
        boolean showLock = getIntent().getBooleanExtra("showLock", false);
        if (showLock) {
            Intent intent = new Intent(this, PatternCheckingActivity.class);
            startActivity(intent);
        } else {
            MyApplicationAssistant.getInstance().firstEnterAPP = false;
        }
        mRootView = findViewById(R.id.rootView);
        MyApplicationAssistant.getInstance().getDifferenceClass().mainInit(this);

        mTabButtonGroup = findViewById(R.id.tab_group);
        mLeftBtnGroupView = findViewById(R.id.leftButtons);
        mBtnShare = findViewById(R.id.btnShare);
        mBtnShare.setOnClickListener(this);
        mBtnFuck = findViewById(R.id.btnFuck);
        // Hides the button unless the server language is "zh-cn" and isFuckactivity() is true; the
        // non-short-circuit | evaluates both sides but gives the same result as ||.
        if (!AppConfig.currentLanguageServer.equals("zh-cn") | !AppConfig.getInstance().isFuckactivity()) {
            mBtnFuck.setVisibility(View.GONE);
        }
        mBtnFuck.setOnClickListener(this);
        findViewById(R.id.btn_start).setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 4 with four pages keeps every page's view attached, so holders are not torn
        // down when the tab switches.
        mViewPager.setOffscreenPageLimit(4);
        mViewHolders = new AbsMainViewHolder[4];
        mViewHolders[0] = new MainHomeViewHolder(mContext, mViewPager);
        mViewHolders[1] = new MainHomeChargeViewHolder(mContext, mViewPager);
        mViewHolders[2] = new MainGameViewHolder(mContext, mViewPager);
        mViewHolders[3] = new MainMeViewHolder(mContext, mViewPager);
        List<View> viewList = new ArrayList<>();
        // Each holder's lifecycle listeners join the activity's, and views are added in array
        // order, so ViewPager page i is always mViewHolders[i].
        for (AbsMainViewHolder vh : mViewHolders) {
            addAllLifeCycleListener(vh.getLifeCycleListenerList());
            viewList.add(vh.getContentView());
        }
        mViewPager.setAdapter(new ViewPagerAdapter(viewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab group's position wins. A swipe to a page the tab group did not choose is
                // snapped back to mCurPosition, and that position is used below.
                if (mTabButtonGroup.mCurPosition != position) {
                    position = mTabButtonGroup.mCurPosition;
                    mViewPager.setCurrentItem(position);
                }

                // Exactly one holder is marked as showed, the one at the resolved position.
                for (int i = 0, length = mViewHolders.length; i < length; i++) {
                    if (i == position) {
                        mViewHolders[i].setShowed(true);
                    } else {
                        mViewHolders[i].setShowed(false);
                    }
                }
                // Page 3 runs the pattern check hook from PatternSettingActivity each time it is
                // selected.
                if(position == 3){
                    PatternSettingActivity.onCheckStart(mContext);
                }
                // loadData runs on every selection, so returning to a page reloads it.
                mViewHolders[position].loadData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabButtonGroup.setViewPager(mViewPager);
        mDp70 = DpUtil.dp2px(75);
        mBottom = findViewById(R.id.bottom);
        // Must exist before showStartDialog runs, since that method calls it directly.
        mProcessResultUtil = new ProcessResultUtil(this);
        checkVersion();
        requestBonus();
        AppConfig.getInstance().setLaunched(true);

        // First shake comes after 200 ms. The runnable then reposts itself every 2000 ms, matching
        // the 2000 ms animation, so both buttons shake continuously until onDestroy.
        mShakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.startShakeByPropertyAnim(mBtnShare, 0.6f, 1f, 16, 2000);
                CommonUtil.startShakeByPropertyAnim(mBtnFuck, 0.6f, 1f, 16, 2000);
                mShakeHandler.postDelayed(this, 2000);
            }
        }, 200);
        // Posting to the decor view waits for the first layout, then a further 1000 ms passes
        // before base info is requested, so notice dialogs appear after the screen is drawn.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        HttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                            @Override
                            public void callback(UserBean bean) {
                                // The callback ignores its argument and reads the user bean stored
                                // in AppConfig; an empty notices string returns without a dialog.
                                UserBean mUserBean = AppConfig.getInstance().getUserBean();
                                if (mUserBean != null) {
                                    String notices = mUserBean.getNotices();
                                    if(notices.equals("")){
                                        return;
                                    }
                                    try {
                                        // The JSON array is parsed here only to test that it has
                                        // entries; showHomeNoticeDialog parses it again. A parse
                                        // failure is printed and no dialog is shown.
                                        List<NoticeBean> noticeBeanList = JSON.parseArray(notices, NoticeBean.class);
                                        if(noticeBeanList.size() > 0){
                                            ((MainActivity)mContext).showHomeNoticeDialog(notices);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }, 1000);

            }
        });

        LotteryFragment.loadLotteryList();

    }

    public void updateBalanceVIPPayValue() {
        // Relies on index 1 holding the charge holder; the null check only skips a missing entry.
        MainHomeChargeViewHolder mainHomeChargeViewHolder = (MainHomeChargeViewHolder) mViewHolders[1];
        if (mainHomeChargeViewHolder != null) {
            mainHomeChargeViewHolder.updateBalanceCoin();
        }
    }

    public void onBlanceNeedUpdate() {
        MainHomeChargeViewHolder mainHomeChargeViewHolder = (MainHomeChargeViewHolder) mViewHolders[1];
        if (mainHomeChargeViewHolder != null) {
            mainHomeChargeViewHolder.onBlanceNeedUpdate();
        }
    }

    public void mainClick(View v) {
        if (!canClick()) {
            return;
        }
        // btn_start and btn_msg do nothing here; the btn_start click is handled by onClick through
        // the listener set in main().
        switch (v.getId()) {
            case R.id.btn_start:
                break;
            case R.id.btn_chat:
                startLiveChat();
                break;
            case R.id.btn_msg:
                break;
            case R.id.btn_search:
                SearchActivity.forward(mContext);
                break;
            case R.id.btn_rank:
                LiveRankActivity.forward(mContext);
                break;
            case R.id.btn_task:
                MyApplicationAssistant.getInstance().getDifferenceClass().btnTask(mContext);
                break;
            case R.id.countryfileter: {
                if (mViewHolders == null || mViewHolders.length <= 0) {
                    return;
                }
                MainHomeViewHolder mainHomeViewHolder = (MainHomeViewHolder) mViewHolders[0];
                if (mainHomeViewHolder == null || !(mainHomeViewHolder instanceof MainHomeViewHolder)) {
                    return;
                }
                // The country list is passed through a static field on CountryFilterActivity
                // rather than the intent. Only the home holder's current page travels as the
                // "page" extra.
                CountryFilterActivity.mDataList = countrysBeans;
                Intent intent = new Intent(mContext, CountryFilterActivity.class);
                int page = mainHomeViewHolder.getCurrentPage();
                intent.putExtra("page", page);
                mContext.startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Stores the list and selection, then loads the selected icon into the filter button. Any
     * exception, such as a null selection, is swallowed and leaves the previous icon in place.
     */
    public void updateCountryFilter(ArrayList<CountryDataBean> countrysBeans, CountryDataBean selectedCountryBean) {
        this.countrysBeans = countrysBeans;
        this.selectedCountryBean = selectedCountryBean;
        ImageView countryfileter = (ImageView) findViewById(R.id.countryfileter);
        try {
            Glide.with(mContext).load(selectedCountryBean.getIcon()).into(countryfileter);
        }catch (Exception e){}
    }

    private CountryDataBean selectedCountryBean;


    /**
     * Passed to requestPermissions as the action to run after the permission request; it opens
     * LiveAnchorActivity.
     */
    private Runnable mStartLiveRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(mContext, LiveAnchorActivity.class));
        }
    };

    /**
     * 开始直播
     */
    public void showStartDialog() {                  //开播/直播
        // Asks for storage read/write, camera and microphone together before going live.
        mProcessResultUtil.requestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        }, mStartLiveRunnable);

    }

    /**
     * 版本检查更新
     */
    private void checkVersion() {
        // A null config ends the check. The maintenance dialog and the update dialog are tested
        // independently, so both can appear.
        HttpUtil.getConfig(false, new CommonCallback<ConfigBean>() {
            @Override
            public void callback(final ConfigBean configBean) {
                if (configBean == null) {
                    return;
                }
                if (configBean.getMaintainSwitch() == 1) {
                    //服务器维护中
                    DialogUitl.showSimpleTipDialog(mContext, WordUtil.getString(R.string.main_maintain_notice), configBean.getMaintainTips());
                }
                if (!VersionUtil.isLatest(configBean.getVersion())) {
                    // The update dialog is delayed 1000 ms and gets the update description and APK
                    // download URL from the config.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            VersionUtil.showDialog(mContext, configBean.getUpdateDes(), configBean.getDownloadApkUrl());
                        }
                    }, 1000);

                }
            }
        });
    }

    /**
     * 显示推广码
     */
    private void showInvitationCode() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.main_input_invatation_code), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(final Dialog dialog, String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(WordUtil.getString(R.string.main_input_invatation_code));
                    return;
                }
                HttpUtil.setDistribut(content, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            ToastUtils.show(JSON.parseObject(info[0]).getString("msg"));
                            dialog.dismiss();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求获取收益信息
     */
    private void requestBonus() {
        // Shows the bonus panel only when code is 0, bonus_switch is non-zero and bonus_day is
        // positive. For example, bonus_day 3 passes bonus_list, 3 and the count_day string to a
        // BonusViewHolder added over mRootView.
        HttpUtil.requestBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    int bonusSwitch = obj.getIntValue("bonus_switch");
                    if (bonusSwitch == 0) {
                        return;
                    }
                    int bonusDay = obj.getIntValue("bonus_day");
                    if (bonusDay <= 0) {
                        return;
                    }
                    List<BonusBean> list = JSON.parseArray(obj.getString("bonus_list"), BonusBean.class);
                    BonusViewHolder bonusViewHolder = new BonusViewHolder(mContext, mRootView);
                    bonusViewHolder.setData(list, bonusDay, obj.getString("count_day"));
                    bonusViewHolder.show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume only, the home holder is set to page 1.
        if (!mLoad) {
            mLoad = true;
            MainHomeViewHolder mainHomeViewHolder = (MainHomeViewHolder) mViewHolders[0];
            mainHomeViewHolder.setCurrentPage(1);
        }
        // Resume is forwarded only to the game holder at index 2, and any exception it throws is
        // swallowed.
        try {
            mViewHolders[2].onResume();
        } catch (Exception e) {
        }

        CyclicBarrier mCyclicBarrier = new CyclicBarrier(1, new Runnable() {
            @Override
            public void run() {
                Log.e("tag", "mCyclicBarrier: " + "  结束");
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Teardown stops the tab animation and the shake loop, releases every holder and
        // unregisters from EventBus. It then cancels the request tags used on this screen,
        // releases the permission helper and clears the gift list, launched flag and live/video
        // storage before calling super.
        if (mTabButtonGroup != null) {
            mTabButtonGroup.cancelAnim();
        }
        mShakeHandler.removeCallbacksAndMessages(null);
        for (AbsMainViewHolder vh : mViewHolders) {
            vh.release();
        }
        EventBus.getDefault().unregister(this);
        HttpUtil.cancel("getConfig");
        HttpUtil.cancel("requestBonus");
        HttpUtil.cancel("getBonus");
        HttpUtil.cancel("setDistribut");
        if (mProcessResultUtil != null) {
            mProcessResultUtil.release();
        }
        AppConfig.getInstance().setGiftList(null);
        AppConfig.getInstance().setLaunched(false);
        LiveStorge.getInstance().clear();
        VideoStorge.getInstance().clear();
        super.onDestroy();
    }

    /**
     * 观看直播
     */
    public void watchLive(LiveBean liveBean, String tag, int position) {

        // The presenter is created on first use and reused for later watchLive calls.
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = new CheckLivePresenter(mContext);
        }
        mCheckLivePresenter.watchLive(liveBean, tag, position);


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnShare) {
            PopularizeActivity.forward(mContext);


        } else if (v.getId() == R.id.btnFuck) {
            YYKJActivity.forward(mContext);
        } else if (v.getId() == R.id.btn_start) {
            MyApplicationAssistant.getInstance().getDifferenceClass().showStartDialog(this);
        }
    }

    /**
     * Goes through the tab group so its mCurPosition changes too; otherwise onPageSelected would
     * snap the pager back.
     */
    public void switchGamePager() {
        mTabButtonGroup.changePage(2);
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and records the time; a second press within 2000 ms kills
        // the process with System.exit(0) instead of finishing the activity. Presses at 10000 and
        // 11500 ms exit; presses at 10000 and 12500 ms show the toast again and reset the timer.
        long time = System.currentTimeMillis();
        if (time - mLastClickBackTime > 2000) {
            mLastClickBackTime = time;
            ToastUtils.show(WordUtil.getString(R.string.main_click_next_exit));
        } else {
            System.exit(0);
        }
    }

    public void startLiveChat() {
        AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
            @Override
            public void callback(String url) {
                // The {uid} and {name} placeholders are filled only when the URL is non-empty and
                // a user bean exists. If replacing throws, the URL keeps whatever was substituted
                // so far.
                if(!TextUtils.isEmpty(url)){
                    if(AppConfig.getInstance().getUserBean()  != null) {
                        try {
                            url = url.replace("{uid}", AppConfig.getInstance().getUid());
                            url = url.replace("{name}", AppConfig.getInstance().getUserBean().getUserNiceName());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // Opens the web view even when the URL came back empty.
                WebViewActivity.forward4(mContext, url,WordUtil.getString(R.string.activity_login_connectkefu1));
            }
        }, mContext);
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        // Showing the chat window clears the dot on the home holder; hiding it leaves the dot
        // unchanged.
        if (visible) {
            mViewHolders[0].showPoint(false);
        }
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean isOwn) {
        // Only messages from others set the dot on the home holder.
        if (!isOwn) {
            mViewHolders[0].showPoint(true);
        }
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestId) {
        // Lets the chat view start its file picker through this activity.
        startActivityForResult(intent, requestId);
    }

    @Override
    public boolean handleUri(Uri uri) {
        // Returns false for every URI.
        return false;
    }

    public void showHomeNoticeDialog(String notices) {
        // Clears the queue before the empty check, so an empty notice list also drops any queued
        // notices.
        List<NoticeBean> noticeBeanList = JSON.parseArray(notices, NoticeBean.class);
        notice2.clear();
        ArrayList<NoticeBean> notice1 = new ArrayList<>();
        if(noticeBeanList == null || noticeBeanList.size() == 0) return;
        // Notices of type "0" are grouped into one home dialog; all others are queued. Types
        // "0","1","0","2" give a home dialog with two notices, followed by two single-notice
        // dialogs in the order "1","2".
        for (int i = 0; i < noticeBeanList.size(); i++) {
            NoticeBean noticeBean = noticeBeanList.get(i);
            if (noticeBean.getType().equals("0")) {
                notice1.add(noticeBean);
            }else{
                notice2.add(noticeBean);
            }
        }
        // When the home dialog closes, its callback starts the queue. With no type "0" notices the
        // queue starts at once.
        if(notice1.size() > 0){
            HomeNoticesDialogFragment mHomeNoticesDialogFragment = new HomeNoticesDialogFragment();
            mHomeNoticesDialogFragment.setJson(JSON.toJSONString(notice1));
            mHomeNoticesDialogFragment.show(((MainActivity)mContext).getSupportFragmentManager(), "HomeNoticesDialogFragment");
            mHomeNoticesDialogFragment.callback = new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean bean) {
                    showNotice2();
                }
            };
        }else{
            showNotice2();
        }
    }
    /**
     * Shows the queue head with only its content string. On close, the callback removes the head
     * and recurses, so the notices appear one after another until the queue is empty.
     */
    private void showNotice2(){
        if(notice2!= null && notice2.size() > 0){
            NoticeBean noticeBean = notice2.get(0);
            MoreNoticesDialogFragment mHomeNoticesDialogFragment = new MoreNoticesDialogFragment();
            mHomeNoticesDialogFragment.setJson(noticeBean.getContent());
            mHomeNoticesDialogFragment.show(((MainActivity)mContext).getSupportFragmentManager(), "MoreNoticesDialogFragment");
            mHomeNoticesDialogFragment.callback = new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean bean) {
                    if(notice2!= null && notice2.size() > 0) {
                        notice2.remove(0);
                    }
                    showNotice2();
                }
            };
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Any low-memory signal clears Glide's in-memory image cache.
        GlideCatchUtil.getInstance().clearImageMemoryCache();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Clears the same cache for every trim level, not only the severe ones.
        GlideCatchUtil.getInstance().clearImageMemoryCache();
    }


    public void onScrolled(int scrollY) {
    }

    private void getInstallAppInfo() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo ri = apps.get(i);
            String pName = ri.activityInfo.packageName;
            getSingInfo(pName);
        }
    }

    public void getSingInfo(String packageName) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            byte[] sign = pInfo.signatures[0].toByteArray();
            parseSignature(sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseSignature(byte[] signature) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
            String pubKey = cert.getPublicKey().toString();
            String signNumber = cert.getSerialNumber().toString();
            System.out.println("signName===========================:" + cert.getSigAlgName());
            System.out.println("pubKey===============:" + pubKey);
            System.out.println("signNumber==============:" + signNumber);
            System.out.println("subjectDN==============:" + cert.getSubjectDN().toString());
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because watchLive may start UI work. It passes an empty tag and
     * position -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinTheLive(JoinTheLiveEvent event) {
        watchLive(event.getLiveBean(), "", -1);
    }

}
