/*
 * Holds a coin value as text and a list of ToyListBean entries; the accessors store and return
 * them as given, with no checks.
 */
package com.albetix.phone.bean;

import java.util.List;

public class ControlCommandBean {

    private String coin;
    private List<ToyListBean> toylist;

    public String getCoin() {
        return coin;
    }

    public List<ToyListBean> getToylist() {
        return toylist;
    }

    public void setToylist(List<ToyListBean> toylist) {
        this.toylist = toylist;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
