// Stand-in for the skycore module's content fetch: GETs <pathName> from each source in order (bucket
// hosts as https://<appId>.<bucket>/, then plain urls, then the encrypted-source urls as plain urls)
// and hands the first non-empty body to the callback on the main thread; null when every source fails.
package com.tata.skycore.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tata.skycore.SkyCommonCallback;
import com.tata.skycore.SkyLogcatCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SkyHttpUtil {

    public static SkyLogcatCallBack logcatCallBack;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    public static void getOSSURLApi(Context context, String appId, List<String> bucketSources, List<String> urlSources,
                                    List<String> urlEncryptSources, String pathName, SkyCommonCallback<String> callback) {
        List<String> sources = new ArrayList<>();
        if (bucketSources != null) {
            for (String bucket : bucketSources) {
                sources.add("https://" + appId + "." + bucket);
            }
        }
        for (List<String> list : new List[]{urlSources, urlEncryptSources}) {
            if (list != null) {
                sources.addAll(list);
            }
        }
        new Thread(() -> {
            String content = null;
            for (String source : sources) {
                String url = source.endsWith("/") ? source + pathName : source + "/" + pathName;
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                    if (body != null && !body.isEmpty()) {
                        content = body;
                        break;
                    }
                } catch (Exception e) {
                    if (logcatCallBack != null) {
                        logcatCallBack.callbackLogsStr(2, url + " " + e.getMessage());
                    }
                }
            }
            final String result = content;
            new Handler(Looper.getMainLooper()).post(() -> callback.callback(result));
        }).start();
    }
}
