/*
 * Describes one toy or command the audience can send from a room. Apart from selected, every field
 * binds to the same-named JSON key. selected is the screen's pick state and is reset by whoever
 * rebuilds the list.
 */
package com.albetix.phone.bean;

/**
 * A toy/command the audience can send (ControlCommandBean.toylist).
 */
public class ToyListBean {

    /**
     * An int, unlike the String ids elsewhere; a non-numeric id in the JSON makes parsing fail.
     */
    private int id;
    private String type;
    private String mark;
    private String giftname;
    /**
     * Cost kept as text; parse it before comparing with a balance.
     */
    private String needcoin;
    private String gifticon;
    /**
     * Duration and kind of the effect, both left as the server's text.
     */
    private String shocktime;
    private String shocktype;
    /**
     * Defaults to false for each parsed item; a screen sets it to mark the chosen toy.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public String getShocktime() {
        return shocktime;
    }

    public void setShocktime(String shocktime) {
        this.shocktime = shocktime;
    }

    public String getShocktype() {
        return shocktype;
    }

    public void setShocktype(String shocktype) {
        this.shocktype = shocktype;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
