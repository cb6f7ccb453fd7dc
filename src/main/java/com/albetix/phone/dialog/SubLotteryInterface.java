package com.albetix.phone.dialog;

import com.alibaba.fastjson.JSONObject;

/**
 * What a lottery panel gives to BettingConfirmFragment: its game type, its current data (with "issue")
 * and a hook for the new balance after a bet.
 */
public interface SubLotteryInterface {

    String getType();

    JSONObject getData();

    void onMoneyChange(String money);
}
