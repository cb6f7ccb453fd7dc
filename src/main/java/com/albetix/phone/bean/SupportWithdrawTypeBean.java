/*
 * Describes one kind of withdraw account the user may add, taken from "support_withdraw_type".
 * Every field is a String named after its JSON key. status and plat_ids come raw, so callers
 * decide how to read them.
 */
package com.albetix.phone.bean;

/**
 * A withdraw account type the user may add ("support_withdraw_type"; same JSON as the Kotlin SupportWithdrawType).
 */
public class SupportWithdrawTypeBean {

    private String icon;
    private String id;
    /**
     * A type code kept as text; comparisons must use equals.
     */
    private String num;
    /**
     * One String even when several ids are present, so a caller needing them one by one must split
     * it.
     */
    private String plat_ids;
    /**
     * The status code as text; the bean itself does no filtering on it.
     */
    private String status;
    private String title;
    /**
     * A separate key from id; the two are not interchangeable.
     */
    private String type_id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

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

    public String getPlat_ids() {
        return plat_ids;
    }

    public void setPlat_ids(String plat_ids) {
        this.plat_ids = plat_ids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
