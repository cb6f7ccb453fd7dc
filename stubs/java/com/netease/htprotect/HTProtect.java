// Stand-in for the NetEase HTProtect SDK: no device check. init reports 200 and getTokenAsync hands back a
// placeholder token made at run time; both call back on the main thread, as the real SDK does.
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {

    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private static volatile boolean sInited;

    public static void init(Context context, String productId, final HTPCallback callback, HTProtectConfig config) {
        sInited = true;
        if (callback == null) {
            return;
        }
        sMain.post(new Runnable() {
            @Override
            public void run() {
                callback.onReceive(200, "init ok (stand-in)");
            }
        });
    }

    public static void getTokenAsync(int timeoutMs, String businessId, final GetTokenCallback callback) {
        if (callback == null) {
            return;
        }
        final String token = "placeholder-" + UUID.randomUUID();
        sMain.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new AntiCheatResult(200, token));
            }
        });
    }
}
