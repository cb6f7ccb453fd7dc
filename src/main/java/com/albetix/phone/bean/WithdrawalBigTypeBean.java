package com.albetix.phone.bean;

/**
 * A withdraw big type (bank, USDT...) of "withdraw_config"; same JSON as the Kotlin WithdrawalBigType.
 */
public class WithdrawalBigTypeBean {

    private String id;
    private String num;
    private String title;
    private String icon;
    private String icon_selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_selected() {
        return icon_selected;
    }

    public void setIcon_selected(String icon_selected) {
        this.icon_selected = icon_selected;
    }
}
