/*
 * Rewrites outgoing OkHttp GET and POST requests so that each carries a shared set of client
 * parameters and an MD5 signature over its parameters. intercept reads the device id, strips any
 * `_sign` query parameter, takes the `service` value from the URL, and adds a proxy header when
 * needed. GET requests get the missing parameters added to the query. POST requests have their
 * form or multipart body rebuilt, with the shared fields placed at the end. In both paths, each
 * non-empty parameter becomes a sorted map entry whose values are joined after the prefix "0011",
 * and the joined text is hashed into `_sign`. The static helpers give the device brand and model
 * used in `devicetype`, and checkDeviceInfo gives a cached JSON summary of device features. Any
 * failure other than IOException sends the original request unchanged.
 */
package com.albetix.phone.http.Interceptor;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.ryan.baselib.util.AppUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.http.ListDomainSort;
import com.albetix.phone.utils.MD5Util;
import com.albetix.phone.utils.VersionUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Holds no instance state; everything shared between calls is in the static caches below.
 */
public class ParamsInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String HEADER_KEY_USER_AGENT = "User-Agent";

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Below API 21 this reads the single legacy CPU_ABI value; from API 21 on it takes the first
     * entry of SUPPORTED_ABIS, which the platform lists in order of preference.
     */
    public static String cpuInfo() {
        int version = Build.VERSION.SDK_INT;
        String abi;
        if (version < Build.VERSION_CODES.LOLLIPOP) {
            abi = Build.CPU_ABI;
        } else {
            abi = Build.SUPPORTED_ABIS[0];
        }
        return abi;
    }

    /**
     * Returns "" when the device has no Bluetooth adapter. On API 31+ without BLUETOOTH_CONNECT it
     * returns the fixed text "None Bluetooth" instead of calling getName, which needs that
     * permission. The permission check uses the application instance, so that instance must
     * already be set.
     */
    public static String bluetoothName() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(MyApplicationAssistant.sInstance, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return "None Bluetooth";
        }
        return adapter.getName();
    }

    // 判断是否有光线传感器
    public static Boolean getlight() {
        // Returns false both when the sensor service is unavailable and when no light sensor
        // exists, so the boxed result is never null.
        SensorManager sensorManager = (SensorManager) AppUtils.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor == null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static String systemVersionN() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Each installed package name is lowercased before the comparison, but pkgName is used as
     * given, so it must already be lowercase to ever match.
     */
    public static boolean isPackageAvailable(Context context,String pkgName) {
        List<PackageInfo> packageInfo = getCachedList(context);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String name = packageInfo.get(i).packageName.toLowerCase();
                if (name.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static cache of installed packages, shared by every isPackageAvailable call and refreshed
     * only by getCachedList.
     */
    private static List<PackageInfo> cachedList;
    private static long lastDetectTime;
    public static List<PackageInfo> getCachedList(Context context) {
        PackageManager pm= context.getPackageManager();
        // The cache is reloaded when it is null, empty, or older than 5 * 60 * 1000 = 300000 ms.
        // For example, a list loaded at t = 0 is reused at t = 299 s and reloaded at t = 301 s.
        if (cachedList == null || cachedList.size() == 0 || System.currentTimeMillis() - lastDetectTime > 5 * 60 * 1000) {
            cachedList = pm.getInstalledPackages(0);
            lastDetectTime = System.currentTimeMillis();
        }
        return cachedList;
    }

    /**
     * This method and the two that follow each test one fixed package name through
     * isPackageAvailable.
     */
    public static boolean isWeixinAvailable(Context context) {
        return isPackageAvailable(context,"com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isPackageAvailable(context,"com.tencent.mobileqq");
    }

    public static boolean isTikTokClientAvailable(Context context) {
        return isPackageAvailable(context,"com.ss.android.ugc.aweme");
    }


    /**
     * Two checks are combined: whether any activity resolves a VIEW intent for this scheme URI,
     * and whether the package is installed. Because `|=` is used, both checks always run, and the
     * result is true if either one succeeds.
     */
    public static boolean isAlipayClientAvailable(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean hasApplication= intent.resolveActivity(context.getPackageManager()) != null;
        hasApplication|= isPackageAvailable(context,"com.eg.android.AlipayGphone");
        return hasApplication;
    }

    /**
     * Cached JSON from checkDeviceInfo; null means it has not been built yet.
     */
    private static String mapdeviceInfoString = null;

    /**
     * The JSON is built once and then reused, so later changes such as an app install or a
     * permission grant do not show up until setMapdeviceInfoString(null) clears the cache.
     */
    public static String checkDeviceInfo() {
        if (mapdeviceInfoString == null) {
            HashMap<String, Object> mapDeviceInfo = new HashMap<String, Object>();
            mapDeviceInfo.put("cpu", cpuInfo());
            mapDeviceInfo.put("bluetooth_name", bluetoothName());
            mapDeviceInfo.put("have_light", getlight());
            mapDeviceInfo.put("system_ver", systemVersionN());
            mapDeviceInfo.put("have_app_dy", isTikTokClientAvailable(MyApplicationAssistant.sInstance));
            mapDeviceInfo.put("have_app_qq", isQQClientAvailable(MyApplicationAssistant.sInstance));
            mapDeviceInfo.put("have_app_wx", isWeixinAvailable(MyApplicationAssistant.sInstance));
            mapDeviceInfo.put("have_app_alipay", isAlipayClientAvailable(MyApplicationAssistant.sInstance));

            Gson gson = new Gson();
            mapdeviceInfoString = gson.toJson(mapDeviceInfo);
        }
        return mapdeviceInfoString;
    }

    public static void setMapdeviceInfoString(String mapdeviceInfoString) {
        ParamsInterceptor.mapdeviceInfoString = mapdeviceInfoString;
    }

    /**
     * Matches the quoted field name with its closing quote, so "plat" matches `form-data;
     * name="plat"` but not `name="plat_id"`. Null headers or a missing Content-Disposition give
     * false.
     */
    private static boolean isFormField(Headers headers, String name) {
        String disposition = headers == null ? null : headers.get("Content-Disposition");
        return disposition != null && disposition.contains("; name=\"" + name + "\"");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            // The device id is read once here and used by both the GET and the POST paths.
            String device = AppConfig.getInstance().getPhoneDeviceId();
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            String oldUrl = request.url().toString();
            HttpUrl.Builder builder = request.url().newBuilder();

            // Removes `_sign` in both its encoded and decoded forms, so a signature from an
            // earlier pass is not carried into the new one.
            builder.removeAllEncodedQueryParameters("_sign");
            builder.removeAllQueryParameters("_sign");

            Map<String, String> map = new HashMap<>();
            String servicestr = "";
            // The text after the first "service=" is cut at the next "&". For example,
            // "…?service=User.Login&x=1" gives "User.Login", still percent-encoded as it appears
            // in the URL. With no match, servicestr stays "".
            String[] services = oldUrl.split("service=");
            if (services.length > 1) {
                String[] sec = services[1].split("&");
                servicestr = sec[0];
                // The proxy header is added when the URL has a service value. Without one, it is
                // added only if the URL contains either proxy domain string.
                requestBuilder.addHeader("X-AspNet-Version", ListDomainSort.getSortUtil().getSignProxy());
            } else {
                if (oldUrl!=null &&oldUrl.contains(ListDomainSort.getSortUtil().proxySocketDomainStr()) | oldUrl.contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
                    requestBuilder.addHeader("X-AspNet-Version", ListDomainSort.getSortUtil().getSignProxy());
                }
            }

            //get
            if (METHOD_GET.equals(request.method())) {
                if (!builder.build().uri().toString().contains(servicestr)){
                builder.addEncodedQueryParameter("service", servicestr);
                }
                // Each shared parameter is added only if its name text is not already somewhere in
                // the URL. The check is a plain substring search on the whole URI.
                if (!builder.build().uri().toString().contains("version=")) {
                    builder.addEncodedQueryParameter("version", VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")");
                }if (builder.build().queryParameter("l") == null) {
                    builder.addEncodedQueryParameter("l", AppConfig.currentLanguageServer);//多语言自动切换
                }if (!builder.build().uri().toString().contains("plat=")) {
                    builder.addEncodedQueryParameter("plat", "android");
                }if (!builder.build().uri().toString().contains("plat_id=")) {
                    builder.addEncodedQueryParameter("plat_id", AppConfig.COS);
                }
                if (!builder.build().uri().toString().contains("device=")) {
                    builder.addEncodedQueryParameter("device", device);
                }if (!builder.build().uri().toString().contains("devicetype=")) {
                    builder.addEncodedQueryParameter("devicetype", getDeviceBrand() + " " + getSystemModel());
                }
                if (!builder.build().uri().toString().contains("rtm=")) {
                    builder.addEncodedQueryParameter("rtm", AppConfig.getInstance().getSecondTimestampTwo());
                }

                // The signature is computed over the final URL, so it includes the parameters
                // added just above.
                HttpUrl url = builder.build();
                for (String str : url.queryParameterNames()) {
                    // queryParameter returns the decoded first value, so a repeated name adds only
                    // its first value. Parameters with empty values are left out of the signature.
                    String value = url.queryParameter(str);
                    if (value != null && value.length() > 0) {
                        // Names with underscores are keyed without them, and "supportPaySDK" is
                        // keyed as "supportPaySDK1". The stored value keeps the real name. For
                        // example, a=1, plat=android, plat_id=3 give keys a, plat, platid and the
                        // text "0011a1platandroidplat_id3 ".
                        if (str.contains("_")) {
                            map.put(str.replace("_", ""), str + value);
                        } else if (str.equals("supportPaySDK")) {
                            map.put(str.replace("supportPaySDK", "supportPaySDK1"), str + value);
                        } else {
                            map.put(str, str + value);
                        }
                    }

                }
                List<String> keys = new ArrayList<>(map.keySet());
                // Natural String order compares UTF-16 code units, so uppercase keys sort before
                // lowercase ones.
                Collections.sort(keys);
                StringBuilder str = new StringBuilder();
                // The "0011" prefix and the trailing space added below are part of the hashed
                // text; changing either one changes every signature.
                str.append("0011");
                for (int i = 0; i < keys.size(); i++) {
                    str.append(map.get(keys.get(i)));
                }
                str.append(" ");
                Log.d("GET元数据", str.toString());

                String newStr = MD5Util.getMD5(str.toString());
                Log.d("GET加密数据", newStr);

                // `_sign` is appended last, after the hash is computed, so it never takes part in
                // its own signature.
                if (!builder.build().uri().toString().contains("_sign=")) {
                    builder.addEncodedQueryParameter("_sign", newStr);
                }
                requestBuilder.url(builder.build());
            } else if (METHOD_POST.equals(request.method())) {

                // Only the URL gets `l` here. The check looks for "&l=", so an `l` that is the
                // first query parameter is not detected.
                if (!oldUrl.contains("&l=")) {
                    requestBuilder.url(request.url().newBuilder().addEncodedQueryParameter("l", AppConfig.currentLanguageServer).build());//多语言自动切换
                }

//              解决post key重复的问题
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                MultipartBody.Builder imagebodyBuilder=null;//图片上传单独处理
                if (request.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) request.body();

                    //把原来的参数添加到新的构造器
                    for (int i = 0; i < formBody.size(); i++) {
                        // The shared names and `_sign` are dropped from the copy. The remaining
                        // fields are copied with their encoded names and values, so they are not
                        // encoded a second time.
                        if (!(formBody.encodedName(i).equals("version")
                                | formBody.encodedName(i).equals("plat")
                                | formBody.encodedName(i).equals("plat_id")
                                | formBody.encodedName(i).equals("device")
                                | formBody.encodedName(i).equals("devicetype")
                                | formBody.encodedName(i).equals("rtm")
                                | formBody.encodedName(i).equals("_sign"))) {
                            bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                }else if (request.body() instanceof ProgressRequestBody){
                    // ProgressRequestBody wraps the real body in a private field named
                    // "requestBody", which is reached through reflection. If that fails, the
                    // exception is swallowed, nothing is copied, and the later branch posts a form
                    // that holds only the shared fields.
                    try {
                        ProgressRequestBody progressRequestBody = (ProgressRequestBody) request.body();   //获OkGo的包装类
                        Field requestBodyField = ProgressRequestBody.class.getDeclaredField("requestBody");//通过Class对象的getDeclaredField()方法获取一个Field对象
                        requestBodyField.setAccessible(true); //禁止Java的权限检查

                        if (requestBodyField.get(progressRequestBody) instanceof FormBody){
                            FormBody formBody = (FormBody) requestBodyField.get(progressRequestBody);   //获OkGo真正的RequestBody
                            for (int i = 0; i < formBody.size(); i++) {
                                if (!(formBody.encodedName(i).equals("version")
                                        | formBody.encodedName(i).equals("plat")
                                        | formBody.encodedName(i).equals("plat_id")
                                        | formBody.encodedName(i).equals("device")
                                        | formBody.encodedName(i).equals("devicetype")
                                        | formBody.encodedName(i).equals("rtm")
                                        | formBody.encodedName(i).equals("_sign"))) {
                                    bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                                }
                            }
                        }else if (requestBodyField.get(progressRequestBody) instanceof MultipartBody){
                            MultipartBody multipartBody = (MultipartBody) requestBodyField.get(progressRequestBody);//图片上传单独处理
                            // The multipart body is rebuilt as form-data. Every part except the
                            // six shared fields is copied as it is, including file parts.
                            imagebodyBuilder = new MultipartBody.Builder();
                            MultipartBody.Builder finalImagebodyBuilder = imagebodyBuilder.setType(MultipartBody.FORM);
                            //把原来的参数添加到新的构造器
                            for (int i = 0; i < multipartBody.size(); i++) {
                                MultipartBody.Part part = multipartBody.part(i);

                                Headers headers = part.headers();
                                boolean isVersionName = isFormField(headers, "version");
                                boolean isplat = isFormField(headers, "plat");
                                boolean isplat_id = isFormField(headers, "plat_id");
                                boolean isdevice = isFormField(headers, "device");
                                boolean isdevicetype = isFormField(headers, "devicetype");
                                boolean isrtm = isFormField(headers, "rtm");


                                boolean isEmpty = !(isVersionName | isplat | isplat_id | isdevice | isdevicetype | isrtm);
                                if (isEmpty) {
                                    finalImagebodyBuilder.addPart(part);
                                }
                            }
                        }

                    } catch (Exception noSuchFieldException) {
                    }
                }

                // imagebodyBuilder is non-null only when the wrapped body was multipart.
                if (imagebodyBuilder!=null){
                    imagebodyBuilder.addFormDataPart("version", (VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")"));
                    imagebodyBuilder.addFormDataPart("plat", "android");
                    imagebodyBuilder.addFormDataPart("plat_id", AppConfig.COS);
                    imagebodyBuilder.addFormDataPart("device", device);
                    imagebodyBuilder.addFormDataPart("devicetype", getDeviceBrand() + " " + getSystemModel());
                    imagebodyBuilder.addFormDataPart("rtm", AppConfig.getInstance().getSecondTimestampTwo());


                    // The intermediate body is built only so that each part's content can be read
                    // for the signature.
                    MultipartBody multipartBodyConent = imagebodyBuilder.build();
                    if (multipartBodyConent instanceof MultipartBody) {
                        for (int i = 0; i < multipartBodyConent.parts().size(); i++) {
                            try {
                                MultipartBody.Part part = multipartBodyConent.part(i);
                                Buffer buffer = new Buffer();
                                RequestBody body = part.body();
                                // Every part's body is written out in full and decoded as UTF-8 to
                                // get its content.
                                body.writeTo(buffer);
                                String content = buffer.readUtf8();
                                Headers headers = part.headers();

                                if (!TextUtils.isEmpty(content) && headers != null) {
//                    Content-Disposition: form-data; name="stringName"
                                    Set<String> headerNames = headers.names();
                                    for (String str : headerNames) {
                                        String header = headers.get(str);
                                        if (!TextUtils.isEmpty(header)) {
                                            // The name is the text between `name="` and the next
                                            // quote; for example, `form-data; name="plat"` gives
                                            // "plat". A disposition that also has `filename="…"`
                                            // splits into three pieces, so that part is left out
                                            // of the signature.
                                            String[] sps = header.split("name=\"");
                                            if (sps.length == 2) {
                                                String[] names = sps[1].split("\"");
                                                String name = names[0];
                                                if (content != null && content.length() > 0) {
                                                    if (name.contains("_")) {
                                                        map.put(name.replace("_", ""), name + content);
                                                    } else if (name.equals("supportPaySDK")) {
                                                        map.put(name.replace("supportPaySDK", "supportPaySDK1"), name + content);
                                                    } else {
                                                        map.put(name, name + content);
                                                    }
                                                }
                                                // Stops at the first header that yielded a name, so
                                                // each part adds at most one map entry.
                                                break;//文本请求头解析完就不在解析图片
                                            }
                                        }

                                    }

                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }

                    // When no part supplied `service` or `l`, they are filled from the URL's
                    // service value and the current server language. `service` is stored even when
                    // servicestr is "", which gives the value "service".
                    if (map.get("service") == null || (map.get("service") != null && map.get("service").length() < 1)) {
                        map.put("service", "service" + servicestr);
                    }
                    if (map.get("l") == null || (map.get("l") != null && map.get("l").length() < 1)) {
                        map.put("l", "l" + AppConfig.currentLanguageServer);
                    }
                    List<String> keys = new ArrayList<>(map.keySet());
                    Collections.sort(keys);
                    StringBuilder str = new StringBuilder();
                    str.append("0011");
                    for (int i = 0; i < keys.size(); i++) {
                        str.append(map.get(keys.get(i)));
                    }
                    str.append(" ");
                    String newStr = MD5Util.getMD5(str.toString());
                    // The `_sign` part is added after hashing, next to the shared fields added
                    // above, and the whole multipart body is posted.
                    imagebodyBuilder.addFormDataPart("_sign", newStr);
                    requestBuilder.post(imagebodyBuilder.build());
                }else if (request.body() instanceof FormBody || request.body() instanceof ProgressRequestBody || request.body().contentLength() == 0){
                    // These fields are added without any check, because their original copies were
                    // filtered out above.
                    bodyBuilder.add("version", (VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")"));
                    bodyBuilder.add("plat", "android");//注意和GET区别
                    bodyBuilder.add("device", device);
                    bodyBuilder.add("devicetype", getDeviceBrand() + " " + getSystemModel());
                    bodyBuilder.add("rtm", AppConfig.getInstance().getSecondTimestampTwo());
                    bodyBuilder.add("plat_id", AppConfig.COS);

                    // 获取请求体
                    FormBody newFormBody = bodyBuilder.build();

                    // These fallbacks run before the body fields, so a `service` or `l` field in
                    // the body overwrites them.
                    if (map.get("service") == null || (map.get("service") != null && map.get("service").length() < 1)) {
                        map.put("service", "service" + servicestr);
                    }
                    if (map.get("l") == null || (map.get("l") != null && map.get("l").length() < 1)) {
                        map.put("l", "l" + AppConfig.currentLanguageServer);
                    }
                    // Uses the same key rules and empty-value skip as the GET path, so both paths
                    // produce the same signature for the same parameters.
                    for (int i = 0; i < newFormBody.size(); i++) {
                        if (newFormBody.value(i) != null && newFormBody.value(i).length() > 0) {
                            if (newFormBody.name(i).contains("_")) {
                                map.put(newFormBody.name(i).replace("_", ""), newFormBody.name(i) + newFormBody.value(i));
                            } else if (newFormBody.name(i).equals("supportPaySDK")) {
                                map.put(newFormBody.name(i).replace("supportPaySDK", "supportPaySDK1"), newFormBody.name(i) + newFormBody.value(i));
                            } else {
                                map.put(newFormBody.name(i), newFormBody.name(i) + newFormBody.value(i));
                            }
                        }

                    }
                    List<String> keys = new ArrayList<>(map.keySet());
                    Collections.sort(keys);
                    StringBuilder str = new StringBuilder();
                    str.append("0011");
                    for (int i = 0; i < keys.size(); i++) {
                        str.append(map.get(keys.get(i)));
                    }
                    str.append(" ");
                    Log.d("POST元数据", str.toString());

                    String newStr = MD5Util.getMD5(str.toString());
                    Log.d("POST加密数据", newStr);
                    // Added with addEncoded, so the hash is written into the body without further
                    // encoding.
                    bodyBuilder.addEncoded("_sign", newStr);
                    requestBuilder.post( bodyBuilder.build());
                }

            }
            // Methods other than GET and POST reach this point with only the possible proxy header
            // added.
            return chain.proceed(requestBuilder.build());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure during the rewrite sends the original, unsigned request instead.
            return chain.proceed(chain.request());
        }
    }
}
