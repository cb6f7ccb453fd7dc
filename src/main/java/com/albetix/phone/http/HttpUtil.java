/*
 * Each static method makes one backend call. It builds a POST through HttpClient with a service
 * name and a cancel tag, adds uid and token from AppConfig when the call needs a login, adds its
 * own fields and executes with an HttpCallback. Most methods pass the caller's callback straight
 * through, and the caller reads code, msg and info itself. A few wrap the answer instead: they
 * parse info[0], store results in AppConfig and report one simple value through CommonCallback,
 * which is null, false or 0 on failure. Some tags are shared, so one cancel stops every call under
 * that tag.
 */
package com.albetix.phone.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.activity.CountryFilterActivity;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.interfaces.CommonCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口请求：每个方法发一个 "Module.method" 服务的 POST 请求，tag 供 cancel(tag) 取消。
 * 需要登录的接口带 uid + token。
 */
public class HttpUtil {

    /**
     * 游客登录网络失败时已重试的次数（调用方登录前置 0）
     */
    public static int numberTryLogin;

    /**
     * Guest login is retried up to this many times after the first try. With the counter starting
     * at 0, four requests are sent before false is reported.
     */
    private static final int MAX_TRY_LOGIN = 3;

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Passes the tag to HttpClient. Tags are the second argument of each post call below, and
        // several are shared between calls, e.g. "updateFields" and "getRegisterCode".
        HttpClient.getInstance().cancel(tag);
    }

    // ---------------- Home ----------------

    /**
     * 域名列表，info[0].data = "$START$...$END$"
     */
    public static void getDomainList(HttpCallback callback) {
        // Sent without uid or token; the caller's callback receives the raw info and has to parse
        // it itself.
        HttpClient.getInstance().post("Home.getDomainList", "getDomainList")
                .execute(callback);
    }

    /**
     * 线路1域名列表：回调换行分隔的域名文本，失败或没有时回调 null
     */
    public static void getOSSURLApiList(final CommonCallback<String> callback) {
        // Sent without login fields; the anonymous callback below reduces the answer to one string
        // or null.
        HttpClient.getInstance().post("Home.getOSSURLApiList", "getOSSURLApiList")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        String list = null;
                        // Only code 0 with at least one info element is parsed; any other answer
                        // leaves list null.
                        if (code == 0 && info.length > 0) {
                            try {
                                JSONObject obj = JSON.parseObject(info[0]);
                                // "list" is tried first, and "data" is used only when "list" is
                                // missing or empty.
                                list = obj.getString("list");
                                if (TextUtils.isEmpty(list)) {
                                    list = obj.getString("data");
                                }
                            } catch (Exception e) {
                                // A malformed info[0] is logged and leaves list null, which is
                                // then reported as null.
                                e.printStackTrace();
                            }
                        }
                        // An empty string is reported as null, so the caller sees the same value
                        // for every kind of failure.
                        callback.callback(TextUtils.isEmpty(list) ? null : list);
                    }

                    @Override
                    public void onError() {
                        // Network and ret failures give null as well, matching the parse failures
                        // above.
                        callback.callback(null);
                    }
                });
    }

    /**
     * 检查线路2是否可用：可用时回调非 null，否则回调 null
     */
    public static void checkDomainFromProxy(final CommonCallback<String> callback) {
        HttpClient.getInstance().post("Home.checkDomainFromProxy", "checkDomainFromProxy")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Code 0 reports info[0], or "" when info is empty or its first element is
                        // null, so a reachable route gives a non-null value; any other code gives
                        // null. Example: code 0 with an empty info array reports "".
                        callback.callback(code == 0 ? (info.length > 0 && info[0] != null ? info[0] : "") : null);
                    }

                    @Override
                    public void onError() {
                        callback.callback(null);
                    }
                });
    }

    /**
     * 线路2代理列表：回调 info[0] 的 JSON 文本 {"sl":[...]}，失败回调 null
     */
    public static void getProxyFromGHB(final CommonCallback<String> callback) {
        HttpClient.getInstance().post("Home.getProxyFromGHB", "getProxyFromGHB")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // info[0] is passed on without parsing; only code 0 with a non-empty info
                        // gives a value, and anything else gives null.
                        callback.callback(code == 0 && info.length > 0 ? info[0] : null);
                    }

                    @Override
                    public void onError() {
                        callback.callback(null);
                    }
                });
    }

    /**
     * 用户地理信息：回调 info[0] 的 JSON 文本 {code,ti,isp,rid}，失败回调 null
     */
    public static void getUserAreaInfo(final CommonCallback<String> callback) {
        HttpClient.getInstance().post("Home.getUserAreaInfo", "getUserAreaInfo")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Same shape as getProxyFromGHB: on code 0 the raw info[0] is passed on,
                        // otherwise null.
                        callback.callback(code == 0 && info.length > 0 ? info[0] : null);
                    }

                    @Override
                    public void onError() {
                        callback.callback(null);
                    }
                });
    }

    /**
     * 拉取配置并存入 AppConfig；失败时回调 null。showTip 为 true 时提示服务器返回的错误
     */
    public static void getConfig(final boolean showTip, final CommonCallback<ConfigBean> callback) {
        // uid and token are read from AppConfig when the request is built, so before login they
        // are whatever AppConfig holds at that moment.
        HttpClient.getInstance().post("Home.getConfig", "getConfig")
                .params("uid", AppConfig.getInstance().getUid()) // the app_list carries the user's saved contacts
                .params("token", AppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ConfigBean bean = null;
                        if (code == 0 && info.length > 0) {
                            try {
                                // info[0] is parsed once, and both the typed ConfigBean and the
                                // raw JSONObject are handed to AppConfig.
                                JSONObject obj = JSON.parseObject(info[0]);
                                bean = JSON.toJavaObject(obj, ConfigBean.class);
                                AppConfig.getInstance().setConfig(bean);
                                AppConfig.getInstance().setConfigInfo(obj);
                            } catch (Exception e) {
                                // A parse or store failure is logged and leaves bean null; the
                                // callback then receives null and no toast is shown.
                                e.printStackTrace();
                            }
                        } else if (showTip && !TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                        // callback may be null for this call, in which case nothing is reported.
                        if (callback != null) {
                            callback.callback(bean);
                        }
                    }

                    @Override
                    public void onError() {
                        // Failure reports null through the same null-checked callback.
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
    }

    /**
     * 热门直播
     */
    public static void getHot(int p, String region, HttpCallback callback) {
        // p and region are sent as given, and the caller's callback parses the list.
        HttpClient.getInstance().post("Home.getHot", "getHot")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("p", p)
                .params("region", region)
                .execute(callback);
    }

    /**
     * 关注的直播
     */
    public static void getFollow(int p, HttpCallback callback) {
        // Same login fields as getHot and the same p, without a region.
        HttpClient.getInstance().post("Home.getFollow", "getFollow")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 按类型的直播列表
     */
    public static void getLiveListByType(int p, String region, int type, HttpCallback callback) {
        // type is sent as an int next to p and region.
        HttpClient.getInstance().post("Home.getLiveListByType", "getLiveListByType")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("p", p)
                .params("region", region)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 搜索直播：主播昵称或 ID
     */
    public static void search(String key, HttpCallback callback) {
        // key is sent unchanged, with no trimming or length check here.
        HttpClient.getInstance().post("Home.search", "search")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("key", key)
                .execute(callback);
    }

    // ---------------- User ----------------

    /**
     * 游客登录：成功后保存 uid/token/用户信息，回调 true；网络失败时重试 MAX_TRY_LOGIN 次
     */
    public static void guestlogin(final Context context, final boolean isRetry, final CommonCallback<Boolean> callback) {
        // Only the device id from AppConfig is sent, without uid or token.
        HttpClient.getInstance().post("User.guestlogin", "guestlogin")
                .params("device", AppConfig.getInstance().getPhoneDeviceId())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Any answer that reaches onSuccess, even a refusal, resets the retry
                        // counter to 0.
                        numberTryLogin = 0;
                        // Success needs code 0 and a saveLogin call that finds both id and token.
                        // Otherwise the server message, if any, is shown and false is reported.
                        boolean ok = code == 0 && saveLogin(info);
                        if (!ok && !TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                        callback.callback(ok);
                    }

                    @Override
                    public void onError() {
                        // Network and ret failures retry with the same callback, so the caller
                        // hears nothing until the chain ends. Example: with the counter at 0,
                        // failures raise it to 1, 2 and 3 and retry each time; the fourth failure
                        // resets it to 0 and reports false.
                        if (numberTryLogin < MAX_TRY_LOGIN) {
                            numberTryLogin++;
                            guestlogin(context, true, callback);
                        } else {
                            numberTryLogin = 0;
                            callback.callback(false);
                        }
                    }
                });
    }

    /**
     * 账号（手机/邮箱）+ 验证码登录：成功后保存登录信息，回调 true；失败提示并回调 false
     */
    public static void login(String account, String pwd, final CommonCallback<Boolean> callback) {
        // Sends the account and pwd as entered; the result handling matches guestlogin except for
        // the retry.
        HttpClient.getInstance().post("User.Login", "login")
                .params("user_login", account)
                .params("user_pass", pwd)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Same rule as guestlogin: success means code 0 plus a stored id and
                        // token.
                        boolean ok = code == 0 && saveLogin(info);
                        if (!ok && !TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                        callback.callback(ok);
                    }

                    @Override
                    public void onError() {
                        // No retry here: a network failure reports false at once, without a toast.
                        callback.callback(false);
                    }
                });
    }

    /**
     * 保存登录返回的 uid/token 和用户信息，info[0] 没有 id 或 token 时返回 false
     */
    private static boolean saveLogin(String[] info) {
        // Empty info or a null first element means there is no login data to save.
        if (info.length == 0 || info[0] == null) {
            return false;
        }
        try {
            JSONObject obj = JSON.parseObject(info[0]);
            String uid = obj.getString("id");
            String token = obj.getString("token");
            // Both id and token must be non-empty. Otherwise nothing is stored, so a partial
            // answer does not replace the saved login.
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
                return false;
            }
            // The login is stored before the user fields, so saveUser runs with the new uid and
            // token already in AppConfig.
            AppConfig.getInstance().setLoginInfo(uid, token, true);
            saveUser(obj);
            return true;
        } catch (Exception e) {
            // A malformed info[0] is logged and counts as a failed login.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 用户信息存入 AppConfig（绑定状态、短剧券数一并更新）
     */
    private static UserBean saveUser(JSONObject obj) {
        // The whole object is mapped to a UserBean first; the bind flags are then read from the
        // raw JSON through isOn.
        UserBean bean = JSON.toJavaObject(obj, UserBean.class);
        AppConfig.getInstance().setUserBean(bean);
        // Each flag accepts either the snake_case key or the camelCase key.
        AppConfig.getInstance().setIsBindMobile(isOn(obj, "is_bind_mobile", "isBindMobile"));
        AppConfig.getInstance().setIsBindEmail(isOn(obj, "is_bind_email", "isBindEmail"));
        // The ticket count is updated only when the key is present, so an answer without it keeps
        // the stored count.
        if (obj.containsKey("skit_ticket_count")) {
            AppConfig.getInstance().setSkit_ticket_count(obj.getIntValue("skit_ticket_count"));
        }
        return bean;
    }

    // 1 / true under either key
    private static boolean isOn(JSONObject obj, String key, String key2) {
        // The first key wins whenever it is present, even with a null value, which then counts as
        // off without the second key being read.
        Object v = obj.containsKey(key) ? obj.get(key) : obj.get(key2);
        if (v == null) {
            return false;
        }
        String s = String.valueOf(v);
        // Example: 1, "1", true and "TRUE" give true; 0, "yes" and a missing key give false.
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    /**
     * 手机验证码
     */
    public static void getRegisterCode(String mobile, String countryCode, HttpCallback callback) {
        // mobile and country_code are sent as two separate fields, with no check here.
        HttpClient.getInstance().post("User.getRegisterCode", "getRegisterCode")
                .params("mobile", mobile)
                .params("country_code", countryCode)
                .execute(callback);
    }

    /**
     * 邮箱验证码（与手机验证码同一个 tag）
     */
    public static void getRegisterCodeByEmail(String email, HttpCallback callback) {
        // Uses the "getRegisterCode" tag, so cancelling that tag also stops a pending phone code
        // request.
        HttpClient.getInstance().post("User.getRegisterCodeByEmail", "getRegisterCode")
                .params("email", email)
                .execute(callback);
    }

    /**
     * 绑定手机号；code 1006 需重新登录
     */
    public static void bindphonenumber(String mobile, String code, HttpCallback callback) {
        // The "updateFields" tag is shared with bindemail and updateContacts, so cancelling it
        // stops all three.
        HttpClient.getInstance().post("User.bindphonenumber", "updateFields")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("mobile", mobile)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 绑定邮箱；code 1006 需重新登录
     */
    public static void bindemail(String email, String code, HttpCallback callback) {
        // Sends the email and the code received for it, under the same tag as bindphonenumber.
        HttpClient.getInstance().post("User.bindemail", "updateFields")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("email", email)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 修改联系方式
     */
    public static void updateContacts(String content, String id, HttpCallback callback) {
        // The arguments come as (content, id), while id is added to the request before content.
        HttpClient.getInstance().post("User.updateContacts", "updateFields")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("id", id)
                .params("content", content)
                .execute(callback);
    }

    /**
     * 用户信息：存入 AppConfig 后回调；失败回调 null
     */
    public static void getBaseInfo(CommonCallback<UserBean> callback) {
        // Both entry points share baseInfo and differ only in service name and tag.
        baseInfo("User.getBaseInfo", "getBaseInfo", callback);
    }

    /**
     * 同 getBaseInfo（首次进入游戏页时调用）
     */
    public static void getBaseInfoCheckFirst(CommonCallback<UserBean> callback) {
        baseInfo("User.getBaseInfoCheckFirst", "getBaseInfoCheckFirst", callback);
    }

    private static void baseInfo(String service, String tag, final CommonCallback<UserBean> callback) {
        // Service and tag come from the caller, so each entry point can be cancelled on its own.
        HttpClient.getInstance().post(service, tag)
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        UserBean bean = null;
                        // On code 0 with a non-null info[0], the user is stored through saveUser,
                        // the same path login uses, so the bind flags and ticket count refresh
                        // too.
                        if (code == 0 && info.length > 0 && info[0] != null) {
                            try {
                                bean = saveUser(JSON.parseObject(info[0]));
                            } catch (Exception e) {
                                // A parse failure is logged and leaves bean null, which the
                                // callback receives just like a refusal.
                                e.printStackTrace();
                            }
                        }
                        // A null callback is allowed; the user data is still stored.
                        if (callback != null) {
                            callback.callback(bean);
                        }
                    }

                    @Override
                    public void onError() {
                        // Network failure reports null through the same check.
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
    }

    /**
     * 填写邀请码
     */
    public static void setDistribut(String code, HttpCallback callback) {
        HttpClient.getInstance().post("User.setDistribut", "setDistribut")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("code", code)
                .execute(callback);
    }

    /**
     * 签到奖励信息
     */
    public static void requestBonus(HttpCallback callback) {
        HttpClient.getInstance().post("User.requestBonus", "requestBonus")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 领取签到奖励
     */
    public static void getBonus(HttpCallback callback) {
        HttpClient.getInstance().post("User.getBonus", "getBonus")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 推广收益信息
     */
    public static void getPopularizeInfo(HttpCallback callback) {
        HttpClient.getInstance().post("User.getPopularizeInfo", "getPopularizeInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 推广收益转入余额
     */
    public static void chargeInto(float money, HttpCallback callback) {
        // money is a float, sent as the params call formats it.
        HttpClient.getInstance().post("User.chargeInto", "chargeInto")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .execute(callback);
    }

    /**
     * VIP 等级列表
     */
    public static void getFengLuVIP(HttpCallback callback) {
        HttpClient.getInstance().post("User.getFengLuVIP", "getFengLuVIP")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 任务列表
     */
    public static void getTaskList(String titleGroupId, HttpCallback callback) {
        // title_group_id is sent as the string given.
        HttpClient.getInstance().post("User.getTaskList", "getTaskList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("title_group_id", titleGroupId)
                .execute(callback);
    }

    /**
     * 领取任务奖励
     */
    public static void getTaskReward(int taskId, HttpCallback callback) {
        // task_id is sent as an int.
        HttpClient.getInstance().post("User.getTaskReward", "getTaskReward")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("task_id", taskId)
                .execute(callback);
    }

    /**
     * 关注/取消关注：回调 isattent（1 已关注，0 未关注）；失败时提示并回调 0
     */
    public static void setAttention(Context context, int from, String touid, final CommonCallback<Integer> callback) {
        // touid and from are sent with the login fields.
        HttpClient.getInstance().post("User.setAttention", "setAttention")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("from", from)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        int isAttention = 0;
                        // Only a code 0 answer with a non-null info[0] posts a FollowEvent. If
                        // isattent cannot be read, 0 is posted and reported, so listeners and the
                        // callback get the same value.
                        if (code == 0 && info.length > 0 && info[0] != null) {
                            try {
                                isAttention = JSON.parseObject(info[0]).getIntValue("isattent");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            org.greenrobot.eventbus.EventBus.getDefault().post(new com.albetix.phone.event.FollowEvent(touid, isAttention));
                        } else if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg);
                        }
                        if (callback != null) {
                            callback.callback(isAttention);
                        }
                    }

                    @Override
                    public void onError() {
                        // Network failure also reports 0, with no message and no event.
                        if (callback != null) {
                            callback.callback(0);
                        }
                    }
                });
    }

    // ---------------- Game ----------------

    /**
     * 游戏平台菜单：回调每个平台的 JSONObject，失败回调 null
     */
    public static void getGamePlats(final CommonCallback<List<JSONObject>> callback) {
        // The answer is reduced to a list of JSONObject, or null.
        HttpClient.getInstance().post("Game.getGamePlats", "getGamePlats")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        List<JSONObject> list = null;
                        // The list is created as soon as the code is 0, so a code 0 answer with no
                        // usable elements gives an empty list rather than null.
                        if (code == 0) {
                            try {
                                list = new ArrayList<>();
                                for (String s : info) {
                                    // Null elements are skipped.
                                    if (s == null) {
                                        continue;
                                    }
                                    // info[0] may hold the whole list, or each element is one plat
                                    if (s.trim().startsWith("[")) {
                                        // Example: info ["[{a},{b}]"] and info ["{a}","{b}"] both
                                        // yield two objects, and the two forms may be mixed in one
                                        // answer.
                                        list.addAll(JSON.parseArray(s, JSONObject.class));
                                    } else {
                                        list.add(JSON.parseObject(s));
                                    }
                                }
                            } catch (Exception e) {
                                // One malformed element discards the whole list, and null is
                                // reported.
                                e.printStackTrace();
                                list = null;
                            }
                        }
                        // callback is called without a null check here, so callers must pass one.
                        callback.callback(list);
                    }

                    @Override
                    public void onError() {
                        callback.callback(null);
                    }
                });
    }

    /**
     * 进入第三方游戏，info[0].url 为游戏地址
     */
    public static void enterGame(String plat, String kindID, boolean autoExchange, HttpCallback callback) {
        // plat goes out as game_plat, and autoExchange as 1 or 0.
        HttpClient.getInstance().post("Game.enterGame", "enterGame")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("game_plat", plat) // ParamsInterceptor replaces "plat" with "android"
                .params("kindID", kindID)
                .params("autoExchange", autoExchange ? 1 : 0)
                .execute(callback);
    }

    /**
     * 平台余额（plat 为 "user" 时返回全部平台）
     */
    public static void getGameCapitalExchange(String plat, HttpCallback callback) {
        // plat is sent as game_plat, like enterGame.
        HttpClient.getInstance().post("Game.getGameCapitalExchange", "getGameCapitalExchange")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("game_plat", plat) // ParamsInterceptor replaces "plat" with "android"
                .execute(callback);
    }

    /**
     * 平台额度转换，type "in" 转入平台 / "out" 转出
     */
    public static void convertCoin(String plat, String type, int coin, HttpCallback callback) {
        // type and coin are sent next to game_plat; coin is an int.
        HttpClient.getInstance().post("Game.convertCoin", "convertCoin")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("game_plat", plat) // ParamsInterceptor replaces "plat" with "android"
                .params("type", type)
                .params("coin", coin)
                .execute(callback);
    }

    /**
     * 一键回收各平台余额
     */
    public static void backAllCoin(HttpCallback callback) {
        HttpClient.getInstance().post("Game.backAllCoin", "backAllCoin")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    // ---------------- Charge ----------------

    /**
     * 充值配置（所选充值地区）
     */
    public static void getPayConfig(HttpCallback callback) {
        // The selected pay region is read when the request is built, and an empty region is sent
        // when none is selected.
        CountryDataBean region = CountryFilterActivity.getSelectedPayRegion();
        HttpClient.getInstance().post("Charge.getPayConfig", "getPayConfig")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("region", region == null ? "" : region.getCountryCode())
                .execute(callback);
    }

    /**
     * 充值下单
     */
    public static void newOrder(String money, int channelID, String payname, String remark, HttpCallback callback) {
        // money is sent as a string, channelID as an int.
        HttpClient.getInstance().post("Charge.newOrder", "newOrder")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .params("channelID", channelID)
                .params("payname", payname)
                .params("remark", remark)
                .execute(callback);
    }

    /**
     * 充值下单（带支付密码）
     */
    public static void newOrder(String password, String money, int channelID, String payname, String remark, HttpCallback callback) {
        // Same fields as the shorter overload plus password; both use the "newOrder" tag, so one
        // cancel stops either.
        HttpClient.getInstance().post("Charge.newOrder", "newOrder")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .params("channelID", channelID)
                .params("payname", payname)
                .params("remark", remark)
                .params("password", password)
                .execute(callback);
    }

    // ---------------- Cash ----------------

    /**
     * 推广收益提现
     */
    public static void withdraw(int money, String accountId, HttpCallback callback) {
        // money is an int here, while gameWithdraw sends a double; both send the account id as
        // accountid.
        HttpClient.getInstance().post("Cash.withdraw", "withdraw")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .params("accountid", accountId)
                .execute(callback);
    }

    /**
     * 提现信息（余额、流水、提现方式配置）
     */
    public static void getWithdraw(HttpCallback callback) {
        HttpClient.getInstance().post("Cash.getWithdraw", "getWithdraw")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 余额提现
     */
    public static void gameWithdraw(double money, String accountId, HttpCallback callback) {
        HttpClient.getInstance().post("Cash.gameWithdraw", "gameWithdraw")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .params("accountid", accountId)
                .execute(callback);
    }

    /**
     * 提现账户列表
     */
    public static void getCashAccountList(HttpCallback callback) {
        // The tag "GetUserAccountList" differs from the service name, so cancel with that tag.
        HttpClient.getInstance().post("Cash.getCashAccountList", "GetUserAccountList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 添加提现账户
     */
    public static void addCashAccount(String account, String name, String regionId, String bankName,
                                      String province, String bankGate, int type, HttpCallback callback) {
        // type is sent as an int, and the account, name, region_id, bank_name, province and
        // bank_gate strings go out as given.
        HttpClient.getInstance().post("Cash.addCashAccount", "addCashAccount")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("account", account)
                .params("name", name)
                .params("region_id", regionId)
                .params("bank_name", bankName)
                .params("province", province)
                .params("bank_gate", bankGate)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 删除提现账户
     */
    public static void deleteCashAccount(String id, HttpCallback callback) {
        // id names the account to remove.
        HttpClient.getInstance().post("Cash.deleteCashAccount", "deleteCashAccount")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 省份列表
     */
    public static void getProvinceList(HttpCallback callback) {
        HttpClient.getInstance().post("Cash.getProvinceList", "getProvinceList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 地区的银行名称列表
     */
    public static void getBankNameList(String region, HttpCallback callback) {
        // region is sent as given.
        HttpClient.getInstance().post("Cash.getBankNameList", "getBankNameList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("region", region)
                .execute(callback);
    }

    /**
     * 地区币种汇率列表
     */
    public static void getRegionExchangeRateList(HttpCallback callback) {
        HttpClient.getInstance().post("Cash.getRegionExchangeRateList", "getRegionExchangeRateList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    // ---------------- Live ----------------

    /**
     * 直播间信息
     */
    public static void getLiveInfo(int liveUid, HttpCallback callback) {
        // liveUid is an int here and a string in getLiveInfo2; both go out as liveuid.
        HttpClient.getInstance().post("Live.getLiveInfo", "getLiveInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 直播间信息, info[0].info[0] is the room (banner / link clicks)
     */
    public static void getLiveInfo2(String liveUid, HttpCallback callback) {
        // Same login fields and liveuid as getLiveInfo, under another service and tag.
        HttpClient.getInstance().post("Live.getLiveInfo2", "getLiveInfo2")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 直播状态; a non-zero code ends the live
     */
    public static void getLiveStatus(HttpCallback callback) {
        // No live id or stream is sent, only uid and token.
        HttpClient.getInstance().post("Live.getLiveStatus", "getLiveStatus")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 进入直播间
     */
    public static void enterRoom(String liveUid, String stream, HttpCallback callback) {
        // liveuid and stream are sent together, as in most of the room calls below.
        HttpClient.getInstance().post("Live.enterRoom", "enterRoom")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 主播开播
     */
    public static void createRoom(String title, HttpCallback callback) {
        // title is the only field besides the login ones.
        HttpClient.getInstance().post("Live.createRoom", "createRoom")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("title", title)
                .execute(callback);
    }

    /**
     * 主播关播
     */
    public static void stopRoom(String stream, HttpCallback callback) {
        // Only the stream is sent besides the login fields.
        HttpClient.getInstance().post("Live.stopRoom", "stopRoom")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 直播间观众列表
     */
    public static void getUserList(String liveUid, String stream, HttpCallback callback) {
        // Same liveuid and stream pair as enterRoom.
        HttpClient.getInstance().post("Live.getUserList", "getUserList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 直播间用户信息
     */
    public static void getLiveUser(String toUid, String liveUid, HttpCallback callback) {
        // touid and liveuid are both sent as given.
        HttpClient.getInstance().post("Live.getLiveUser", "getLiveUser")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("touid", toUid)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 计时收费房间扣费; code 1008 = balance too low
     */
    public static void timeCharge(String liveUid, String stream, HttpCallback callback) {
        // Sends the same liveuid and stream pair; the code in the answer tells the caller whether
        // the charge went through.
        HttpClient.getInstance().post("Live.timeCharge", "timeCharge")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 发送弹幕
     */
    public static void sendDanmu(String content, String liveUid, String stream, HttpCallback callback) {
        // content is sent without any filtering here.
        HttpClient.getInstance().post("Live.sendDanmu", "sendDanmu")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .params("content", content)
                .execute(callback);
    }

    /**
     * 礼物列表
     */
    public static void getGiftList(HttpCallback callback) {
        HttpClient.getInstance().post("Live.getGiftList", "getGiftList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 赠送礼物
     */
    public static void sendGift(String liveUid, String stream, String giftId, String giftCount, HttpCallback callback) {
        // giftid and giftcount are strings, passed through unchanged.
        HttpClient.getInstance().post("Live.sendGift", "sendGift")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .params("giftid", giftId)
                .params("giftcount", giftCount)
                .execute(callback);
    }

    /**
     * 守护价格列表
     */
    public static void getGuardBuyList(HttpCallback callback) {
        HttpClient.getInstance().post("Live.getGuardBuyList", "getGuardBuyList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 购买守护
     */
    public static void buyGuard(String liveUid, String stream, String guardId, HttpCallback callback) {
        // guardid is sent next to liveuid and stream.
        HttpClient.getInstance().post("Live.buyGuard", "buyGuard")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .params("guardid", guardId)
                .execute(callback);
    }

    /**
     * 发红包; type 0 平均 / 1 拼手气, coin is the total, sendType 0 立即 / 1 延时
     */
    public static void sendRedPack(String stream, String type, String coin, String count, String title, String sendType, HttpCallback callback) {
        // The count goes out as nums, the title as des and the send type as type_grant.
        HttpClient.getInstance().post("Live.sendRedPack", "sendRedPack")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("stream", stream)
                .params("type", type)
                .params("coin", coin)
                .params("nums", count)
                .params("des", title)
                .params("type_grant", sendType)
                .execute(callback);
    }

    /**
     * 直播间红包列表
     */
    public static void getRedPackList(String stream, HttpCallback callback) {
        // Only the stream names the room.
        HttpClient.getInstance().post("Live.getRedPackList", "getRedPackList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 抢红包
     */
    public static void robRedPack(String stream, String redPackId, HttpCallback callback) {
        // redid names the packet to grab.
        HttpClient.getInstance().post("Live.robRedPack", "robRedPack")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("stream", stream)
                .params("redid", redPackId)
                .execute(callback);
    }

    /**
     * 当日礼物排行
     */
    public static void getDayGiftRank(HttpCallback callback) {
        HttpClient.getInstance().post("Live.getDayGiftRank", "getDayGiftRank")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 贡献榜 (type con: users by coins given) / 收益榜 (type pro: anchors by gifts received); period day, week, month, all
     */
    public static void getRankList(String type, String period, HttpCallback callback) {
        // Although it sits among the Live calls, this uses the Home service.
        HttpClient.getInstance().post("Home.getRankList", "getRankList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .params("period", period)
                .execute(callback);
    }

    /**
     * 主播名片(联系方式)
     */
    public static void getLiveContact(String liveUid, HttpCallback callback) {
        // liveuid is sent as given.
        HttpClient.getInstance().post("Live.getLiveContact", "getLiveContact")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 玩具/指令列表; liveUid is null for toys (then not sent)
     */
    public static void getLiveToyInfo(String type, String liveUid, HttpCallback callback) {
        HttpClient.getInstance().post("Live.getLiveToyInfo", "getLiveToyInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 直播间任务列表
     */
    public static void getLiveTaskList(HttpCallback callback) {
        HttpClient.getInstance().post("Live.getLiveTaskList", "getLiveTaskList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 领取直播间任务奖励
     */
    public static void getLiveTaskReward(String id, String taskType, HttpCallback callback) {
        // id and task_type are both sent to name the task.
        HttpClient.getInstance().post("Live.getLiveTaskReward", "getLiveTaskReward")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("id", id)
                .params("task_type", taskType)
                .execute(callback);
    }

    /**
     * 幸运抽奖信息
     */
    public static void getLuckyDraw(HttpCallback callback) {
        HttpClient.getInstance().post("Live.getLuckyDraw", "getLuckyDraw")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 抽奖
     */
    public static void doLuckyDraw(HttpCallback callback) {
        HttpClient.getInstance().post("Live.doLuckyDraw", "doLuckyDraw")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 抽奖记录; the callers cancel it as "luckdrawRecord"
     */
    public static void getLuckRecords(String type, HttpCallback callback) {
        // The tag "luckdrawRecord" differs from the method name.
        HttpClient.getInstance().post("Live.getLuckRecords", "luckdrawRecord")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .execute(callback);
    }

    // ---------------- YYKJ ----------------

    /**
     * 一元开奖：当前一期（价格、份数、已售）和上一期中奖者
     */
    public static void getYykjInfo(HttpCallback callback) {
        HttpClient.getInstance().post("Yykj.getYykjInfo", "getYykjInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 用余额买当前一期 count 份；回调同 getYykjInfo
     */
    public static void yykjBuy(int count, HttpCallback callback) {
        // count is sent as an int.
        HttpClient.getInstance().post("Yykj.yykjBuy", "yykjBuy")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("count", count)
                .execute(callback);
    }

    /**
     * 记录; type 1 本期, 2 上期, 3 我的, 4 中奖
     */
    public static void getYykjRecords(int type, HttpCallback callback) {
        // type is sent as an int.
        HttpClient.getInstance().post("Yykj.getYykjRecords", "getYykjRecords")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .execute(callback);
    }

    // ---------------- Lottery ----------------

    /**
     * 彩种列表; type "live" (room) or "lobby" (game center)
     */
    public static void getLotteryList(String type, HttpCallback callback) {
        // type goes out under the key "type" here, while the other Lottery calls use
        // "lotteryType".
        HttpClient.getInstance().post("Lottery.getLotteryList", "getLotteryList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .execute(callback);
    }

    /**
     * 直播间下注界面信息
     */
    public static void getBetViewInfo(String type, String liveUid, HttpCallback callback) {
        // type goes out as lotteryType, next to liveuid.
        HttpClient.getInstance().post("Lottery.getBetViewInfo", "getBetViewInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 大厅下注界面信息 (also gives lobbyServer)
     */
    public static void getHomeBetViewInfo(String type, HttpCallback callback) {
        // No liveuid is sent, unlike getBetViewInfo.
        HttpClient.getInstance().post("Lottery.getHomeBetViewInfo", "getHomeBetViewInfo")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .execute(callback);
    }

    /**
     * 下注前五
     */
    public static void getBetTop5Info(String type, String liveUid, HttpCallback callback) {
        // Same lotteryType and liveuid pair as getBetViewInfo.
        HttpClient.getInstance().post("Lottery.getBetTop5Info", "getBetTop5Info")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 下注; money and way are JSON arrays, serverTime in seconds
     */
    public static void Betting(String type, String money, String way, long serverTime, String issue, String optionName, String liveUid, HttpCallback callback) {
        // All values pass through unchanged; money and way must already be in their final string
        // form.
        HttpClient.getInstance().post("Lottery.Betting", "Betting")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("money", money)
                .params("way", way)
                .params("serverTime", serverTime)
                .params("issue", issue)
                .params("optionName", optionName)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 拉霸下注; lines is zero-based
     */
    public static void LB_Betting(String money, String lines, HttpCallback callback) {
        // money and lines are strings, sent without any lotteryType.
        HttpClient.getInstance().post("Lottery.LB_Betting", "LB_Betting")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("money", money)
                .params("lines", lines)
                .execute(callback);
    }

    /**
     * 开奖历史
     */
    public static void getOpenHistory(String type, int p, HttpCallback callback) {
        // lotteryType and p are the only fields besides the login ones.
        HttpClient.getInstance().post("Lottery.getOpenHistory", "getOpenHistory")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 开奖走势/资料
     */
    public static void getOpenAwardList(String type, String row, int p, HttpCallback callback) {
        // row is sent as a string and p as an int.
        HttpClient.getInstance().post("Lottery.getOpenAwardList", "getOpenAwardList")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("row", row)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 投注记录 (MyBetFragment); times in ms; the caller cancels it as "GETBETLIST2"
     */
    public static void getBetList2(String type, String status, long startTime, long endTime, int p, HttpCallback callback) {
        // The tag "GETBETLIST2" is upper case, unlike the tag of getBetList3.
        HttpClient.getInstance().post("Lottery.getBetList2", "GETBETLIST2")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("status", status)
                .params("start_time", startTime)
                .params("end_time", endTime)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 投注记录 (彩种内); times in ms
     */
    public static void getBetList3(String type, String status, long startTime, long endTime, int p, HttpCallback callback) {
        // Same fields as getBetList2 under another service and tag, so cancelling one leaves the
        // other running.
        HttpClient.getInstance().post("Lottery.getBetList3", "getBetList3")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("lotteryType", type)
                .params("status", status)
                .params("start_time", startTime)
                .params("end_time", endTime)
                .params("p", p)
                .execute(callback);
    }

    // ---------------- Skit ----------------

    /**
     * 短剧列表
     */
    public static void getSkitListByType(int type, int p, HttpCallback callback) {
        // type and p are both ints.
        HttpClient.getInstance().post("Skit.getSkitListByType", "getSkitListByType")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 短剧剧集列表
     */
    public static void getSkitListById(String skitId, HttpCallback callback) {
        // skit_id selects the series.
        HttpClient.getInstance().post("Skit.getSkitListById", "getSkitListById")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("skit_id", skitId)
                .execute(callback);
    }

    /**
     * 观看一集 (may spend tickets)
     */
    public static void watchSkit(String skitListId, HttpCallback callback) {
        // skit_list_id selects the episode.
        HttpClient.getInstance().post("Skit.watchSkit", "watchSkit")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("skit_list_id", skitListId)
                .execute(callback);
    }

    /**
     * 收藏/取消收藏; type 0 收藏, 1 取消 (as the player sends it)
     */
    public static void toggleFavoriteSkit(String skitId, int type, HttpCallback callback) {
        // type is sent as an int next to skit_id.
        HttpClient.getInstance().post("Skit.toggleFavoriteSkit", "toggleFavoriteSkit")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("skit_id", skitId)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 观看进度; progress is "episode|seconds|total"
     */
    public static void updateWatchingProcess(String skitListId, String progress, HttpCallback callback) {
        // progress is sent as the already formatted string, next to skit_list_id.
        HttpClient.getInstance().post("Skit.updateWatchingProcess", "updateWatchingProcess")
                .params("uid", AppConfig.getInstance().getUid())
                .params("token", AppConfig.getInstance().getToken())
                .params("skit_list_id", skitListId)
                .params("progress", progress)
                .execute(callback);
    }
}
