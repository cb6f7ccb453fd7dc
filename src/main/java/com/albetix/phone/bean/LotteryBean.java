/*
 * Describes one lottery game offered in the picker, filled by fastjson from fields of the same
 * names.
 */
package com.albetix.phone.bean;

/**
 * A lottery game of the picker: type ("0", "28"...), name and icon.
 */
public class LotteryBean {

    /**
     * Kept as a String, so checks against codes such as "28" must use equals rather than numeric
     * comparison.
     */
    private String lotteryType;
    private String name;
    private String icon;
    private String desc;

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
