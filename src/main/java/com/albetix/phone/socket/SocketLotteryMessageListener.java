package com.albetix.phone.socket;

import com.alibaba.fastjson.JSONObject;

/**
 * Messages of the lottery lobby socket (game screens outside a live room); the room's
 * counterpart is SocketMessageListener.
 */
public interface SocketLotteryMessageListener {

    void onConnect(boolean successConnect);

    void onDisConnect();

    void onLotteryMsgNew(JSONObject jsonObject);

    void onLotteryMsg(JSONObject jsonObject);

    void onLotteryOpenAward(JSONObject jsonObject);

    void onLotterySync(JSONObject jsonObject);

    void onLotteryAward(String profit);

    void onLotteryMoneyChange(JSONObject jsonObject);

    void onLotteryProfit(JSONObject jsonObject);

    void onShowBarrage(int type, String uid, int action, String obj);
}
