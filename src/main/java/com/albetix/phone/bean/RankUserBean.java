/*
 * Holds one row of the room rank list, every value a String taken from same-named JSON keys.
 */
package com.albetix.phone.bean;

/**
 * One row of the room rank list.
 */
public class RankUserBean {

    private String uid;
    private String name;
    private String photo;
    /**
     * The ranking amount as the server's text; the rows arrive already ordered.
     */
    private String coin;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
