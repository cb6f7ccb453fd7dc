// Stand-in for the Aliyun YunCeng (GameShield) SDK: no protection tunnel here. init reports failure and
// getProxyTcpByDomain returns a failure code, so callers fall back to their direct hosts.
package com.aliyun.security.yunceng.android.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.aliyun.security.yunceng.android.sdk.listener.YunCengInitExListener;

public class YunCeng {

    /** Returned by every call: the tunnel is not available. */
    public static final int ERR_NOT_AVAILABLE = -1;

    public static int initExWithCallback(String appKey, String token, final YunCengInitExListener listener) {
        Log.d("YunCeng", "stand-in: no tunnel, init reports " + ERR_NOT_AVAILABLE);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.OnInitExFinished(ERR_NOT_AVAILABLE);
                }
            });
        }
        return ERR_NOT_AVAILABLE;
    }

    /** Leaves the buffers empty and returns a failure code. */
    public static int getProxyTcpByDomain(String token, String groupName, String dip, String dport,
                                          StringBuffer outIp, StringBuffer outPort) {
        return ERR_NOT_AVAILABLE;
    }
}
