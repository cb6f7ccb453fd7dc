package com.albetix.phone.bean;

/**
 * A chip placed on a bet area: amount, area (option), who placed it and the chip-bar view it flew from (-1 none).
 */
public class GameChipBean {

    private int amount;
    private String area;
    private String uid;
    private int startViewIndex;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getStartViewIndex() {
        return startViewIndex;
    }

    public void setStartViewIndex(int startViewIndex) {
        this.startViewIndex = startViewIndex;
    }

    /** The chip picture, from the amount. */
    public int getResId() {
        return ChipBean.chipRes(amount);
    }

    /** The picture of a chip lying on a bet area; the same chip picture. */
    public int getResId2() {
        return ChipBean.chipRes(amount);
    }
}
