// Stand-in for the NetEase HTProtect SDK: init result callback (200 = ok).
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String msg);
}
