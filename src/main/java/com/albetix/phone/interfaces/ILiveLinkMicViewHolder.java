/*
 * Contract for a player view holder that exposes its small, right and PK containers and switches
 * layout.
 */
package com.albetix.phone.interfaces;

import android.view.ViewGroup;

/**
 * 播放窗口在连麦/PK 时的布局切换
 */
public interface ILiveLinkMicViewHolder {
    ViewGroup getSmallContainer();

    ViewGroup getRightContainer();

    ViewGroup getPkContainer();

    void changeToLeft();

    void changeToBig();
}
