// Stand-in for the Aliyun YunCeng (GameShield) SDK: init result listener (0 = ok).
package com.aliyun.security.yunceng.android.sdk.listener;

public interface YunCengInitExListener {
    void OnInitExFinished(int result);
}
