/*
 * Keeps one shared instance for two kinds of state. The first is the session: uid, token, user
 * bean, bind flags, ticket count and favourites, which are read from and written to SpUtil, and
 * some are also cached in fields. The second is the server config object held in mConfigInfo and
 * read through typed getters. The host is static and loaded from SpUtil on first use. Setting it
 * also rebuilds HtmlConfig's page addresses and resets HttpClient. Helpers convert money by the
 * region's exchange rate, make random keys, switch the locale and decode Base64-plus-XOR domain
 * list data.
 */
package com.albetix.phone;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.APPListBean;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.bean.ChargeInfo;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.bean.UserItemBean;
import com.albetix.phone.http.HttpClient;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.SpUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide settings and the signed-in session. Session values live in SpUtil so they survive a
 * restart; the server's config (getConfig info[0]) is kept as it came and read by the getters.
 */
public class AppConfig {

    public static final boolean DEBUG = false;
    public static final boolean proxyNone = true;
    /** platform/channel id sent as plat_id */
    public static final String COS = "1";
    // SDK keys and ids: plain settings of this build (empty = the SDK is not set up)
    public static final String AppsFlyerkey = "";
    public static final String umengAppkey = "";
    public static final String openProxyDebug = "0";
    public static final String r1 = "";
    public static final String r2 = "";
    public static final String r3 = "";
    public static final String r4 = "";
    public static final String r5 = "";
    public static final String ya = "";
    public static final String yd = "";
    // pieces of the domain-list sources and their keys (ListDomainSort); placeholders of this build
    public static final String ggg = "0";
    public static final String ab = "";
    public static final String ac = "";
    public static final String wc = "";
    public static final String wc1 = "";
    public static final String ddd = "invalid";
    public static final String hh = "";
    public static final String mc = "";
    public static final String aq = "0000000000000000";
    public static final String p1 = "0000000000000000";
    public static final String p2 = "00000000";
    public static final String ppp = "";
    public static final String px = "";
    /** key of the domain list's data encoding (see decryptEd) */
    private static final String DECODE_KEY = "domainlist";

    // set by LauncherActivity from the starting intent
    public static String DefaultChannelStr = "";
    public static String Kefu = "";
    public static String AmazeURL = "";
    public static String SHILDAppGroupValueString = "";
    public static String SHILDAppKeyValueString = "";
    public static String applicationIdBlack = "";
    public static String ip = "";
    public static String countryCode = "";
    /** when set, domain discovery uses this host instead of its sources */
    public static String testDomainAddress = "";
    /** language code sent to the server and appended to web pages ("zh-cn", "en"...) */
    public static String currentLanguageServer = "zh-cn";

    private static final String KEY_HOST = "host";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DEVICE_ID = "phoneDeviceId";
    private static final String KEY_BIND_MOBILE = "isBindMobile";
    private static final String KEY_BIND_EMAIL = "isBindEmail";
    private static final String KEY_DISABLE_LOCK = "disableLock";
    private static final String KEY_SKIT_TICKETS = "skitTicketCount";
    private static final String KEY_FAVORITES = "videoFavorite";

    /**
     * Null until the first getHost that finds the application running; after that SpUtil is not
     * read for it again, and only setHost replaces it.
     */
    private static String sHost;
    private static AppConfig sInstance;

    public String wangyiTokenSession;
    public String aliTokenSession;
    public String currentUserIp;

    /**
     * Typed config set by setConfig, kept apart from mConfigInfo, which is what every config
     * getter below reads.
     */
    private ConfigBean mConfig;
    private JSONObject mConfigInfo = new JSONObject();
    /**
     * Parsed form of app_list, built by getAppListItemList and dropped by setConfigInfo only when
     * app_list changes.
     */
    private List<APPListBean> mAppList;
    /**
     * Cache of the stored user bean; setUserBean and clearLoginInfo keep it in step with SpUtil.
     */
    private UserBean mUserBean;
    /**
     * Cache of the stored favourites, built on first read and dropped on sign-out.
     */
    private Map<String, Boolean> mVideoFavorite;
    private boolean mLaunched;
    private int mClBodyMainVisibility;
    private List<?> mGiftList;

    private AppConfig() {
    }

    /**
     * The instance is created on the first call; the second null check inside the lock keeps two
     * threads that both passed the first check from creating two instances.
     */
    public static AppConfig getInstance() {
        if (sInstance == null) {
            synchronized (AppConfig.class) {
                if (sInstance == null) {
                    sInstance = new AppConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Before MyApplicationAssistant.sInstance exists this returns "" without caching it, so a
     * later call still reads the stored host. The first call after start-up reads SpUtil once.
     */
    public static String getHost() {
        if (sHost == null) {
            if (MyApplicationAssistant.sInstance == null) {
                return "";
            }
            sHost = SpUtil.getInstance().getStringValue(KEY_HOST);
        }
        return sHost;
    }

    /**
     * sHost is set before HtmlConfig and HttpClient are refreshed, so anything that calls getHost
     * during those refreshes sees the new value. If the application is not up yet, the host lives
     * only in memory.
     */
    public static void setHost(String host) {
        sHost = host;
        if (MyApplicationAssistant.sInstance != null) {
            SpUtil.getInstance().setStringValue(KEY_HOST, host);
        }
        HtmlConfig.setHost(host);
        // requests are built on the host HttpClient holds
        HttpClient.InstanceGet().resetUrl();
    }

    // ---- session ----

    public String getUid() {
        return SpUtil.getInstance().getStringValue(Constants.UID);
    }

    public String getToken() {
        return SpUtil.getInstance().getStringValue(KEY_TOKEN);
    }

    /**
     * uid and token are written together in one SpUtil call.
     */
    public void setLoginInfo(String uid, String token, boolean save) {
        Map<String, String> pairs = new HashMap<>();
        pairs.put(Constants.UID, uid);
        pairs.put(KEY_TOKEN, token);
        SpUtil.getInstance().setMultiStringValue(pairs);
    }

    public UserBean getUserBean() {
        // An empty stored string gives null, and null is not cached, so every call reads SpUtil
        // again until a user bean is stored.
        if (mUserBean == null) {
            String json = SpUtil.getInstance().getStringValue(Constants.USER_BEAN);
            // null while nobody is signed in
            mUserBean = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserBean.class);
        }
        return mUserBean;
    }

    public void setUserBean(UserBean bean) {
        mUserBean = bean;
        // null is stored as "", which getUserBean reads back as null.
        SpUtil.getInstance().setStringValue(Constants.USER_BEAN, bean == null ? "" : JSON.toJSONString(bean));
    }

    /** Signs out: the stored session is removed and the callback gets true. */
    public void clearLoginInfo(Context context, CommonCallback<Boolean> callback) {
        // The caches are dropped together with their stored keys so getUserBean and
        // getVideoFavorite reload from the now empty storage; host, device id and the disableLock
        // flag are kept.
        mUserBean = null;
        mVideoFavorite = null;
        SpUtil.getInstance().removeValue(Constants.UID, KEY_TOKEN, Constants.USER_BEAN, KEY_BIND_MOBILE,
                KEY_BIND_EMAIL, KEY_SKIT_TICKETS, KEY_FAVORITES);
        if (callback != null) {
            callback.callback(true);
        }
    }

    public String getPhoneDeviceId() {
        return SpUtil.getInstance().getStringValue(KEY_DEVICE_ID);
    }

    public void setPhoneDeviceId(String id) {
        SpUtil.getInstance().setStringValue(KEY_DEVICE_ID, id);
    }

    /**
     * Returns the same stored value as getPhoneDeviceId.
     */
    public String getDeviceIdWangyi() {
        return getPhoneDeviceId();
    }

    public boolean getIsBindMobile() {
        return SpUtil.getInstance().getBooleanValue(KEY_BIND_MOBILE);
    }

    public void setIsBindMobile(boolean bind) {
        SpUtil.getInstance().setBooleanValue(KEY_BIND_MOBILE, bind);
    }

    public void setIsBindEmail(boolean bind) {
        SpUtil.getInstance().setBooleanValue(KEY_BIND_EMAIL, bind);
    }

    public int getSkit_ticket_count() {
        // 0 when nothing is stored.
        return SpUtil.getInstance().getIntValue(KEY_SKIT_TICKETS, 0);
    }

    public void setSkit_ticket_count(int count) {
        SpUtil.getInstance().setIntValue(KEY_SKIT_TICKETS, count);
    }

    public boolean isDisableLock() {
        return SpUtil.getInstance().getBooleanValue(KEY_DISABLE_LOCK);
    }

    public void setDisableLock(boolean disable) {
        SpUtil.getInstance().setBooleanValue(KEY_DISABLE_LOCK, disable);
    }

    /** skit id -> favourite, kept as JSON */
    public Map<String, Boolean> getVideoFavorite() {
        // Loaded once from a stored JSON object; a key whose value is null reads as false through
        // getBooleanValue.
        if (mVideoFavorite == null) {
            mVideoFavorite = new HashMap<>();
            String json = SpUtil.getInstance().getStringValue(KEY_FAVORITES);
            if (!TextUtils.isEmpty(json)) {
                JSONObject obj = JSON.parseObject(json);
                for (String key : obj.keySet()) {
                    mVideoFavorite.put(key, obj.getBooleanValue(key));
                }
            }
        }
        return mVideoFavorite;
    }

    public void setVideoFavorite(String skitId, boolean favorite) {
        // Going through getVideoFavorite loads the stored map before the change, then the whole
        // map is written back, e.g. {"12":true,"15":false}; false entries are kept, not removed.
        getVideoFavorite().put(skitId, favorite);
        SpUtil.getInstance().setStringValue(KEY_FAVORITES, JSON.toJSONString(mVideoFavorite));
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    public int getClBodyMainVisibility() {
        return mClBodyMainVisibility;
    }

    public void setClBodyMainVisibility(int visibility) {
        mClBodyMainVisibility = visibility;
    }

    public void setGiftList(List<?> giftList) {
        mGiftList = giftList;
    }

    // ---- server config ----

    public ConfigBean getConfig() {
        return mConfig;
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }

    /** the whole getConfig info[0] */
    public void setConfigInfo(JSONObject info) {
        // A null info becomes an empty object, so no getter meets a null mConfigInfo.
        info = info == null ? new JSONObject() : info;
        // a config that comes again with the same app list keeps the items an open edit screen types into
        if (!java.util.Objects.equals(mConfigInfo.get("app_list"), info.get("app_list"))) {
            mAppList = null;
        }
        mConfigInfo = info;
    }

    /** first of the keys the config has (the server spells some of them two ways) */
    private String configString(String... keys) {
        // Keys are tried in the order given and the first non-null value wins; e.g. getCoinName
        // returns name_coin only when coin_name is absent. An empty string counts as found.
        for (String key : keys) {
            String value = mConfigInfo.getString(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public String getCoinName() {
        return configString("coin_name", "name_coin");
    }

    public String getVotesName() {
        return configString("votes_name", "name_votes");
    }

    /**
     * getIntValue yields 0 when the key is missing, and so does getShowLevel below.
     */
    public int getChatLevel() {
        return mConfigInfo.getIntValue("chat_level");
    }

    public int getShowLevel() {
        return mConfigInfo.getIntValue("show_level");
    }

    public JSONObject getRegion_exchange_info() {
        return mConfigInfo.getJSONObject("region_exchange_info");
    }

    public boolean getDefault_old_view() {
        return mConfigInfo.getBooleanValue("default_old_view");
    }

    public boolean getIsEncryption() {
        return mConfigInfo.getBooleanValue("is_encryption");
    }

    public String getDecrypt_sdk_key() {
        return mConfigInfo.getString("decrypt_sdk_key");
    }

    public String getLiveAdText() {
        return mConfigInfo.getString("live_ad_text");
    }

    public String getLiveAdUrl() {
        return mConfigInfo.getString("live_ad_url");
    }

    public boolean isFuckactivity() {
        // Either spelling set to true turns it on.
        return mConfigInfo.getBooleanValue("is_fuckactivity") || mConfigInfo.getBooleanValue("fuckactivity");
    }

    public boolean isVideosLooping() {
        return mConfigInfo.getBooleanValue("videos_looping");
    }

    public String getMoneySymbol() {
        // The order is money_symbol, then the region's region_curreny_char, then ""; the result is
        // never null.
        String symbol = mConfigInfo.getString("money_symbol");
        if (symbol == null && getRegion_exchange_info() != null) {
            symbol = getRegion_exchange_info().getString("region_curreny_char");
        }
        return symbol == null ? "" : symbol;
    }

    /** ads of one place (2 home, 4 games) */
    public List<AdBean> getAdListByPos(int pos) {
        // Ads whose pos equals the argument are converted in array order; no ad_list gives an
        // empty list.
        List<AdBean> list = new ArrayList<>();
        JSONArray ads = mConfigInfo.getJSONArray("ad_list");
        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                JSONObject ad = ads.getJSONObject(i);
                if (ad.getIntValue("pos") == pos) {
                    list.add(ad.toJavaObject(AdBean.class));
                }
            }
        }
        return list;
    }

    public List<AdConfigBean> getAdAllConfig(String kind) {
        // A missing ad_all_config or a missing kind array gives an empty list.
        JSONObject all = mConfigInfo.getJSONObject("ad_all_config");
        return listOf(all == null ? null : all.getJSONArray(kind), AdConfigBean.class);
    }

    /** one list per config: the edit screen types into its items and then saves the same items */
    public List<APPListBean> getAppListItemList() {
        // setConfigInfo nulls mAppList when app_list changes; until then every caller gets the
        // same list object.
        if (mAppList == null) {
            mAppList = listOf(mConfigInfo.getJSONArray("app_list"), APPListBean.class);
        }
        return mAppList;
    }

    public List<UserItemBean> getUserItemList() {
        return listOf(mConfigInfo.getJSONArray("user_item_list"), UserItemBean.class);
    }

    public List<String> getSystemMsg() {
        return listOf(mConfigInfo.getJSONArray("system_msg"), String.class);
    }

    public List<String> getGameSystemMsg() {
        return listOf(mConfigInfo.getJSONArray("game_system_msg"), String.class);
    }

    public List<ChargeInfo> getLiveChargeInfos() {
        return listOf(mConfigInfo.getJSONArray("live_charge_infos"), ChargeInfo.class);
    }

    private static <T> List<T> listOf(JSONArray array, Class<T> type) {
        // The result is always a new ArrayList, and a null array gives an empty one.
        return array == null ? new ArrayList<>() : new ArrayList<>(array.toJavaList(type));
    }

    /** the room chat server from the config */
    public void getChatServerUrl(CommonCallback<String> callback, Context context) {
        // The callback runs at once on the calling thread, with null when none of the three keys
        // is present.
        callback.callback(configString("chatServerUrl", "chatserver", "chat_server"));
    }

    // ---- helpers ----

    /** The amount in the region's currency: amount x exchange_rate, 2 decimals (sign first when asked). */
    public String exchangeLocalMoney(String amount, boolean withSign) {
        // An empty amount counts as 0; text that is not a number makes the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal value = new BigDecimal(TextUtils.isEmpty(amount) ? "0" : amount);
        JSONObject region = getRegion_exchange_info();
        // Without a region or exchange_rate the amount stays unconverted.
        if (region != null && region.getBigDecimal("exchange_rate") != null) {
            value = value.multiply(region.getBigDecimal("exchange_rate"));
        }
        // Example: amount "10" with rate 0.15 gives 1.50 after rounding to 2 places, shown as
        // "1.5"; rate 0.145 gives "1.45".
        String text = subZeroAndDot(value.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // The sign is added only when the region has region_curreny_char.
        if (withSign && region != null && region.getString("region_curreny_char") != null) {
            return region.getString("region_curreny_char") + text;
        }
        return text;
    }

    /** e.g. "12.50" -> "12.5", "3.00" -> "3" */
    public static String subZeroAndDot(String s) {
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros and
        // ".50" is left alone. The lazy 0+?$ still removes every trailing zero because it is
        // anchored at the end; then a dot left last is removed.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /** current time as seconds since the epoch */
    public String getSecondTimestampTwo() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** random letters and digits: rows x columns characters, seeded by the uid when one is given */
    public String randomWithColumnkey(int rows, int columns, int uid, String chars) {
        // Length is rows x columns but at least 16: 4x4 gives 16, and 2x3 still gives 16. A
        // non-zero uid seeds java.util.Random, so the same uid and arguments give the same string
        // each time; uid 0 uses SecureRandom. An empty chars makes nextInt throw.
        String pool = chars != null ? chars : "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        java.util.Random random = uid != 0 ? new java.util.Random(uid) : new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.max(rows * columns, 16); i++) {
            sb.append(pool.charAt(random.nextInt(pool.length())));
        }
        return sb.toString();
    }

    public String getRandomKey() {
        // 16 characters from the default pool via SecureRandom.
        return randomWithColumnkey(4, 4, 0, null);
    }

    public void switchLanguage(Context context) {
        // "zh-cn" -> zh_CN, "en" -> en
        String[] parts = (TextUtils.isEmpty(currentLanguageServer) ? "zh-cn" : currentLanguageServer).split("[-_]");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1].toUpperCase(Locale.ENGLISH)) : new Locale(parts[0]);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // The changed Configuration is applied to the given context's Resources together with its
        // current display metrics.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /** The device's outside address as far as it is known (ip); no outside service is asked. */
    public static void getOutNetIP(Context context, int index, CommonCallback<String> callback) {
        // An empty ip is passed on as null.
        callback.callback(TextUtils.isEmpty(ip) ? null : ip);
    }

    public static String getDecodeKey() {
        return DECODE_KEY;
    }

    /**
     * Domain list data: "$START$" + Base64(text XOR key) + "$END$" (the markers may already be cut off,
     * as ListDomainSort does); "" when it isn't that.
     */
    public static String decryptEd(String data, String key) {
        // Empty data or an empty key gives "" before any decoding.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return "";
        }
        String body = data;
        int start = body.indexOf("$START$");
        if (start >= 0) {
            // 7 is the length of "$START$", so the marker and anything before it are dropped.
            body = body.substring(start + 7);
        }
        int end = body.indexOf("$END$");
        if (end >= 0) {
            // $END$ is searched for after the start has been cut, and it is dropped together with
            // everything after it.
            body = body.substring(0, end);
        }
        try {
            // Text that is not valid Base64 makes decode throw IllegalArgumentException, which the
            // catch below turns into "".
            byte[] bytes = Base64.decode(body, Base64.DEFAULT);
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < bytes.length; i++) {
                // The key repeats over the bytes: with a 10-byte key, bytes 0 to 9 use key bytes 0
                // to 9, and byte 10 uses key byte 0 again.
                bytes[i] ^= k[i % k.length];
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
