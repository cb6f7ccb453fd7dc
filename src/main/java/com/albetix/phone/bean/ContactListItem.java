/*
 * Keeps three strings, a name, a logo and an info text, and returns them as given; each stays null
 * until set.
 */
package com.albetix.phone.bean;

/**
 * One contact entry of an anchor card.
 */
public class ContactListItem {

    /**
     * The underscored names carry into the accessors, so mapping keys read app_name and app_logo.
     */
    private String app_name;
    private String app_logo;
    private String info;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
