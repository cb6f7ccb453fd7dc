/*
 * Static helpers for debouncing taps and routing carousel or banner clicks. canClick keeps one
 * process-wide timestamp that all callers share. clickCarouselAction checks a status string and an
 * action string, then opens one of these: an in-app web dialog, an activity, a game, a live room
 * looked up over HTTP and announced through EventBus, or a task dialog. Otherwise it hands the
 * action to the system as a VIEW intent chooser. parseURL and splitQuery pull query parameters out
 * for those branches; only splitQuery URL-decodes.
 */
package com.albetix.phone.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.activity.YYKJActivity;
import com.albetix.phone.bean.JoinTheLiveEvent;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.dialog.TaskDialogFragment;
import com.albetix.phone.dialog.WebFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClickUtil {
    /**
     * Time of the last accepted click, static so every caller shares one debounce window.
     */
    private static long sLastClickTime;

    public static boolean canClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // A click within 800 ms of the last accepted one is rejected and does not move the
        // timestamp. For example, taps at 0, 500 and 900 ms give true, false, true.
        if (currentTimeMillis - sLastClickTime < 800) {
            return false;
        }
        sLastClickTime = currentTimeMillis;
        return true;
    }

    public static void clickCarouselAction(String click_action, String click_status, Context mContext) {

        // Any status containing the character 0, such as "0" or "10", takes the in-app routes, and
        // if no scheme check below matches, the call does nothing. Null, empty and other statuses
        // fall through to the system intent at the end.
        if (click_status != null && click_status.length() > 0 && click_status.contains("0")) {
            // Checks are substring matches tried in this order, so an action containing http
            // anywhere, even inside a custom scheme's query, opens the web dialog first.
            if (click_action.contains("http")) {
                WebFragment webFragment = new WebFragment();
                Bundle args = new Bundle();
                args.putString("web_url", click_action);
                args.putBoolean("web_LanguageSupportDisable", true);
                webFragment.setArguments(args);
                // The dialog is shown only when the context is a FragmentActivity; otherwise it is
                // built and dropped.
                if (mContext instanceof FragmentActivity) {
                    webFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "WebFragment");
                }
            } else if (click_action.contains("fuckactivity://")) {
                YYKJActivity.forward(mContext);
            } else if (click_action.contains("charge://")) {

                ChargeActivity.forward(mContext);
            } else if (click_action.contains("thirdgame://")) {
                // parseURL leaves out absent or empty parameters, so a missing game or kindid
                // reaches enterGame as null.
                Map<String, String> map = parseURL(click_action);
                GameWebActivity.enterGame(mContext, map.get("game"), map.get("kindid"));
            } else if (click_action.contains("enterroom://")) {
                Map<String, String> map = parseURL(click_action);
                // liveuid is passed as parsed, and is null when absent.
                HttpUtil.getLiveInfo2(map.get("liveuid"), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // An empty response ends the callback without posting anything.
                        if (info == null || info.length == 0) {
                            return;
                        }
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);
                            JSONArray array = obj.getJSONArray("info");

                            // Only the first entry of the info array is used. An empty or missing
                            // array throws, the catch below prints it, and no event is posted.
                            JSONObject object = (JSONObject) array.get(0);
                            if (object != null) {
                                LiveBean bean = new LiveBean();
                                bean.setUid(object.getString("uid"));
                                bean.setAvatar(object.getString("avatar"));
                                bean.setAvatarThumb(object.getString("avatar_thumb"));
                                bean.setUserNiceName(object.getString("user_nicename"));
                                bean.setTitle(object.getString("title"));
                                bean.setCity(object.getString("city"));
                                bean.setStream(object.getString("stream"));
                                bean.setPull(object.getString("pull"));
                                bean.setThumb(object.getString("thumb"));
                                bean.setType(object.getInteger("type"));
                                bean.setTypeVal(object.getString("type_val"));
                                bean.setGameAction(object.getInteger("game_action"));
                                bean.setLevelAnchor(object.getInteger("level_anchor"));
                                bean.setGoodNum(object.getString("goodnum"));
                                bean.setLottery_name("lottery_name");
                                bean.setSex(object.getInteger("sex"));
                                bean.setNums(object.getString("nums"));
                                bean.setPos(object.getInteger("live_pos"));
                                bean.setGame(object.getString("game"));
                                bean.setLottery_name(object.getString("lottery_name"));
                                // The room is not opened here. The assembled LiveBean is posted on
                                // the default EventBus for whichever subscriber handles
                                // JoinTheLiveEvent.
                                JoinTheLiveEvent event = new JoinTheLiveEvent(bean);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        // The loading dialog is built from the same context the click came from.
                        return DialogUitl.loadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onError(Response<JsonBean> response) {
                        super.onError(response);
                    }
                });

            } else if (click_action.contains("task://")) {
                TaskDialogFragment taskDialog = new TaskDialogFragment();
                String title_group_id;

                try {
                    // splitQuery throws on a malformed URI or on a query pair without =, and then
                    // the dialog gets an empty group id. An absent key leaves the id null instead.
                    title_group_id = splitQuery(click_action).get("title_group_id");
                } catch (Exception e) {
                    title_group_id = "";
                    e.printStackTrace();
                }
                taskDialog.titleGroupId = title_group_id;
                // Only LiveAudienceActivity and MainActivity hosts show the task dialog; any other
                // context shows nothing.
                if (mContext != null) {
                    if (mContext instanceof LiveAudienceActivity) {
                        taskDialog.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "TaskDialogFragment");
                    } else if (mContext instanceof MainActivity) {
                        taskDialog.show(((MainActivity) mContext).getSupportFragmentManager(), "TaskDialogFragment");
                    }
                }
            }
        } else {
            // The raw action string is offered to the system through a chooser with an empty
            // title. mContext must be non-null on this path.
            Intent intent = new  Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(click_action);
            intent.setData(content_url);
            mContext.startActivity(Intent.createChooser(intent,""));
        }
    }

    public static Map<String, String> splitQuery(String url) throws Exception {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        URI uri = new URI(url);
        String query = uri.getQuery();
        if (query != null && !query.isEmpty()) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                query_pairs.put(URLDecoder.decode(pair.substring(0, idx), StandardCharsets.UTF_8.name()), URLDecoder.decode(pair.substring(idx + 1), StandardCharsets.UTF_8.name()));
            }
        }
        return query_pairs;
    }

    public static Map<String, String> parseURL(String URL) {
        Map<String, String> paraMap = new HashMap<>();
        Uri uri = Uri.parse(URL);
        String query = uri.getQuery();
        if (query == null) {
            return paraMap;
        }
        String pairs[] = query.split("&");
        for (String item : pairs) {
            int j = item.indexOf("=");
            if (j != -1 && j < item.length() - 1) {
                String key = item.substring(0, j), value = item.substring(j + 1);
                paraMap.put(key, value);
            }
        }
        return paraMap;
    }
}
