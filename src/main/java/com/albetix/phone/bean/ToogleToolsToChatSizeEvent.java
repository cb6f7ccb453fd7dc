package com.albetix.phone.bean;

/**
 * EventBus event: the lottery panel below the chat changed height (px; 0 = closed).
 */
public class ToogleToolsToChatSizeEvent {

    private int height;

    public ToogleToolsToChatSizeEvent(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
