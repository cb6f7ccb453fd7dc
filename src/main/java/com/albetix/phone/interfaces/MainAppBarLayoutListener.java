package com.albetix.phone.interfaces;

/**
 * 主页 AppBarLayout 的监听；调用方只保存它，不调用任何方法
 */
public interface MainAppBarLayoutListener {
}
