package com.albetix.phone.event;

/**
 * 提现账户有增删
 */
public class BankCardUpdateEvent {
}
