package com.albetix.phone.bean;

import java.io.Serializable;

/**
 * A bank name of the bank picker; pinyin is filled locally for sorting.
 */
public class BankNameBean implements Serializable {

    private String bankName;
    private String pinyin;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** Text shown by the picker. */
    public String getPickerViewText() {
        return bankName;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
