package com.albetix.phone.bean;

/**
 * A user entering a room: the user (with mount/VIP) and the chat row that announces it.
 */
public class LiveEnterRoomBean {

    private LiveUserGiftBean userBean;
    private LiveChatBean liveChatBean;

    public LiveEnterRoomBean(LiveUserGiftBean userBean, LiveChatBean liveChatBean) {
        this.userBean = userBean;
        this.liveChatBean = liveChatBean;
    }

    public LiveUserGiftBean getUserBean() {
        return userBean;
    }

    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }
}
