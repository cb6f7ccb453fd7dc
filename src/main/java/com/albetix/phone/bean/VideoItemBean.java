package com.albetix.phone.bean;

/**
 * Answer of watchSkit: the episode to play (with its url) and the ticket balance left.
 */
public class VideoItemBean {

    private VideoBean skit_info;
    private int skit_ticket_count;

    public VideoBean getSkit_info() {
        return skit_info;
    }

    public void setSkit_info(VideoBean skit_info) {
        this.skit_info = skit_info;
    }

    public int getSkit_ticket_count() {
        return skit_ticket_count;
    }

    public void setSkit_ticket_count(int skit_ticket_count) {
        this.skit_ticket_count = skit_ticket_count;
    }
}
