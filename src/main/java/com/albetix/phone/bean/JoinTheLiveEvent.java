package com.albetix.phone.bean;

/**
 * EventBus event: open the given live room (posted by ClickUtil, handled by MainActivity).
 */
public class JoinTheLiveEvent {

    private LiveBean liveBean;

    public JoinTheLiveEvent(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }
}
