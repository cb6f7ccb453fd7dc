/*
 * Wraps the bank-name list in its single field bank_info, which stays null until set.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * Answer of the bank-name list.
 */
public class BankInfoBean {

    private List<BankNameBean> bank_info;

    public List<BankNameBean> getBank_info() {
        return bank_info;
    }

    public void setBank_info(List<BankNameBean> bank_info) {
        this.bank_info = bank_info;
    }
}
