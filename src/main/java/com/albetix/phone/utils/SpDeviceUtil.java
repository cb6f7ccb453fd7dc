/*
 * Stores device-level key/value data in one private preferences file named
 * "SharedPreferencesDevice", reached through a lazily created shared instance. Strings are written
 * and read directly, and maps are stored as Gson JSON strings. Writing the key "new_user_paramDic"
 * also splits its "key:value,key:value" text and saves the code, webUmidToken and uaToken entries
 * under their own keys first. Each writer commits with apply(), so the disk write runs
 * asynchronously.
 */
package com.albetix.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.albetix.phone.MyApplicationAssistant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences工具类
 */
public class SpDeviceUtil {

    public static final String LanguageCurrent = "LanguageCurrent";//当前切换的语言
    public static final String OP_INSTALL_APP_ID = "op_install_app_id";

    public static final String CUR_HOST = "mcur_host";
    public static final String PASTE_INFO = "paste_info";
    public static final String PASTE_PARAMS_INFO = "paste_params_info";
    public static final String PASTE_CHANNEL_INFO = "paste_channel_info";
    public static final String NEW_USER_REGISTER = "new_user_register";
    public static final String UMFINISHIED = "umfinishedRegister";

    public static final String API_LIST = "API_LIST";
    public static final String API_LISTCache = "API_LISTCache";
    public static final String API_LISTCacheIp = "API_LISTCacheIp";
    public static final String NEW_USER_CHANNEL = "new_user_channel";
    public static final String NEW_USER_PARAM_UaToken = "new_user_param_UaToken";
    public static final String NEW_USER_PARAM_WebUmidToken = "new_user_param_WebUmidToken";
    public static final String NEW_USER_PARAM_Code = "new_user_param_Code";
    public static final String NEW_USER_PARAMDic = "new_user_paramDic";
    public static final String KefuAddress = "KefuAddress";

    public static final String UserLocalCache = "UserLocalCache";
    Map<String, String> paramsCache = new HashMap<>();

    private static SpDeviceUtil sDeviceInstance;
    /**
     * Looks up the file on every call through the application instance, so
     * MyApplicationAssistant.sInstance must already be set before any read or write.
     */
    private SharedPreferences getSharedPreferences() {
        //获得SharedPreferences对象
        return MyApplicationAssistant.sInstance.getSharedPreferences("SharedPreferencesDevice", Context.MODE_PRIVATE);
    }

    public static SpDeviceUtil getInstance() {
        // The check is repeated inside the lock so that a thread that waited on the lock does not
        // build a second instance.
        if (sDeviceInstance == null) {
            synchronized (SpUtil.class) {
                if (sDeviceInstance == null) {
                    sDeviceInstance = new SpDeviceUtil();
                }
            }
        }
        return sDeviceInstance;
    }

    public void setStringValue(String key, String value) {
        // The literal is the same text as NEW_USER_PARAMDic; any other key skips the parsing and
        // is just stored.
        if (key.equals("new_user_paramDic") && !TextUtils.isEmpty(value)) {
            String code = null;
            String uaToken = null;
            String webUmidToken = null;
            Map<String, String> paramDic = new HashMap<>();
            List<String> data = Arrays.asList(value.split(","));
            if (data != null && data.size() > 0) {
                for (String item : data) {
                    // Only the first two pieces of each pair are used, so "a:b:c" stores a→b, and
                    // items without a colon or with an empty side are dropped.
                    List<String> single = Arrays.asList(item.split(":"));
                    if (single.size() > 1) {
                        String paramKey = single.get(0);
                        String paramValue = single.get(1);
                        if (paramKey != null && paramValue != null && paramKey.length() > 0 && paramValue.length() > 0) {
                            paramDic.put(paramKey, paramValue);
                        }
                    }
                }
            }
            if (paramDic.size() > 0) {
                code = paramDic.get("code");
                // Example: "code:false,uaToken:abc" gives code "", uaToken "abc" and webUmidToken
                // null.
                if (!TextUtils.isEmpty(code) && code.equals("false")) {
                    code = "";
                }
                webUmidToken = paramDic.get("webUmidToken");
                uaToken = paramDic.get("uaToken");
                // These nested calls use other keys, so they don't parse again. A null value (a
                // missing entry) removes that key, as putString(key, null) does in
                // SharedPreferences.
                getInstance().setStringValue(NEW_USER_PARAM_Code, code);
                getInstance().setStringValue(NEW_USER_PARAM_WebUmidToken, webUmidToken);
                getInstance().setStringValue(NEW_USER_PARAM_UaToken, uaToken);
            }
        }
        // The raw string is saved after the derived keys, including when parsing found no pairs.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();

    }


    public String getStringValue(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Returns "" rather than null when the key was never written.
        return sharedPreferences.getString(key, "");
    }

    public void setDicValue(String key, Map<String, Object> value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        try {
            // If serialization throws, the stack trace is printed and apply() still runs, leaving
            // the key's previous value unchanged.
            String strJson = new Gson().toJson(value);
            editor.putString(key, strJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        editor.apply();
    }


    public Map<String, Object> getDicValue(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String strJson = sharedPreferences.getString(key, "");
        Map<String, Object> mapRet = null;
        try {
            // Reads the stored JSON back into a map. Returns null when parsing throws.
            mapRet = new Gson().fromJson(strJson, new HashMap<String, Object>().getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapRet;
    }

}
