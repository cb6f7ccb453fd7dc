/*
 * Describes one lucky-draw prize as sent, with every value kept as a String. Field names are the
 * JSON keys.
 */
package com.albetix.phone.bean;

/**
 * A lucky-draw prize; item_type "nothing" is the empty prize.
 */
public class PrizeBean {

    /**
     * The key used to match a draw result to its prize on the wheel.
     */
    private String id;
    private String item_icon;
    private String item_name;
    /**
     * Quantity is kept as text, so any arithmetic needs a parse first.
     */
    private String item_num;
    /**
     * Compared as text; the value "nothing" marks the empty slot.
     */
    private String item_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_icon() {
        return item_icon;
    }

    public void setItem_icon(String item_icon) {
        this.item_icon = item_icon;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
