package com.albetix.phone.event;

/**
 * 余额需要刷新
 */
public class BalanceNeedUpdateEvent {
}
