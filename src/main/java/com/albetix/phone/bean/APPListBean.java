package com.albetix.phone.bean;

/**
 * A contact app (QQ, WeChat...) of the user: its name, logo and the saved info; contentEdit is what the edit screen holds ("-" = left empty).
 */
public class APPListBean {

    private String id;
    private String app_name;
    private String app_logo;
    private String info;
    private String contentEdit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /** "-" until something was typed. */
    public String getContentEdit() {
        return contentEdit == null ? "-" : contentEdit;
    }

    public void setContentEdit(String contentEdit) {
        this.contentEdit = contentEdit;
    }
}
