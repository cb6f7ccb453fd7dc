/*
 * Holds one gift's fields as Strings. name, price and icon use the fastjson keys giftname,
 * needcoin and gifticon on both accessors, while id, type and mark map by name.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A gift to send; the toy dialog fills it from a ToyListBean.
 */
public class LiveGiftBean {

    private String id;
    private String type;
    private String mark;
    private String name;
    private String price;
    private String icon;

    public String getId() {
        return id;
    }

    /**
     * Takes an int and stores its decimal text, so setId(42) makes getId return "42"; there is no
     * String setter for id.
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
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

    @JSONField(name = "giftname")
    public String getName() {
        return name;
    }

    @JSONField(name = "giftname")
    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "needcoin")
    public String getPrice() {
        return price;
    }

    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    @JSONField(name = "needcoin")
    public void setPrice(String price) {
        this.price = price;
    }

    @JSONField(name = "gifticon")
    public String getIcon() {
        return icon;
    }

    @JSONField(name = "gifticon")
    public void setIcon(String icon) {
        this.icon = icon;
    }
}
