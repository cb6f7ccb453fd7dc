// Stand-in for youth Banner 1.x (com.youth.banner): page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
