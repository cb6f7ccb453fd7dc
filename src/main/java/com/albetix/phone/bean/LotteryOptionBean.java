package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.albetix.phone.gamecenter.ItemTypesInfo;

/**
 * One bet option of a lottery: title, st (the option code sent with a bet), value (odds) and desc;
 * amount is the stake put on it. isSelected and type (its cell kind on the game screens) are
 * screen state, not JSON.
 */
public class LotteryOptionBean implements Cloneable {

    @JSONField(serialize = false, deserialize = false)
    public boolean isSelected;
    @JSONField(serialize = false, deserialize = false)
    public ItemTypesInfo type = ItemTypesInfo.NONE;

    private String title;
    private String st;
    private String value;
    private String desc;
    private String stTitle;
    private int amount;
    private boolean isTitle;
    private int tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStTitle() {
        return stTitle;
    }

    public void setStTitle(String stTitle) {
        this.stTitle = stTitle;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean getIsTitle() {
        return isTitle;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    @JSONField(serialize = false, deserialize = false)
    public int getTag() {
        return tag;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public LotteryOptionBean clone() throws CloneNotSupportedException {
        return (LotteryOptionBean) super.clone();
    }
}
