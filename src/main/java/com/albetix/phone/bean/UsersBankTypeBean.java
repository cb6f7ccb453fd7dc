package com.albetix.phone.bean;

import java.util.List;

/**
 * A bank type under a withdraw big type; num is the bank type code. Same JSON as the Kotlin UsersBankType plus no_withdrawcharge_config.
 */
public class UsersBankTypeBean {

    private String id;
    private String num;
    private String title;
    private String icon;
    private NoWithdrawchargeConfig no_withdrawcharge_config;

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

    public NoWithdrawchargeConfig getNo_withdrawcharge_config() {
        return no_withdrawcharge_config;
    }

    public void setNo_withdrawcharge_config(NoWithdrawchargeConfig no_withdrawcharge_config) {
        this.no_withdrawcharge_config = no_withdrawcharge_config;
    }

    /** Withdraw settings without fee; only its quick amounts are read. */
    public static class NoWithdrawchargeConfig {

        private List<QuickAmountBean> quick_amount;

        public List<QuickAmountBean> getQuick_amount() {
            return quick_amount;
        }

        public void setQuick_amount(List<QuickAmountBean> quick_amount) {
            this.quick_amount = quick_amount;
        }

    }
}
