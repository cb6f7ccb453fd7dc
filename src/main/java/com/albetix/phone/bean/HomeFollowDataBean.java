/*
 * Carries a Type plus the fields that row kind uses. The class fills and checks nothing itself, so
 * a reader checks getType to know which of title, more, live and follow to read.
 */
package com.albetix.phone.bean;

/**
 * One row of the home follow list; type says which fields are filled.
 */
public class HomeFollowDataBean {

    /** Row kinds of the list. */
    public enum Type {
        /**
         * Four row kinds; the class keeps no link between a kind and the fields it uses.
         */
        TypeTitle, TypeLive, TypeFollow, TypeNoData
    }

    private Type type;
    private String title;
    private String more;
    /**
     * live and follow share the LiveBean type, so only the row's Type tells them apart.
     */
    private LiveBean live;
    private LiveBean follow;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public LiveBean getFollow() {
        return follow;
    }

    public void setFollow(LiveBean follow) {
        this.follow = follow;
    }
}
