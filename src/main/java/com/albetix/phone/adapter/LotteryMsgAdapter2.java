package com.albetix.phone.adapter;

import android.content.Context;

/**
 * Message list of the lottery screen's chat view: the room chat adapter under this name.
 */
public class LotteryMsgAdapter2 extends LiveChatAdapter2 {

    public LotteryMsgAdapter2(Context context) {
        super(context);
    }
}
