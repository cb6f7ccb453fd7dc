/*
 * Carries one region currency and its rate from the app config. Because it is Serializable, an
 * instance can be put into an Intent and read back on the next screen. The field names, including
 * the spelling "curreny", must match the JSON keys exactly or the values stay null.
 */
package com.albetix.phone.bean;

import java.io.Serializable;

/**
 * A region currency and its exchange rate (AppConfig region_exchange_info); passed as an Intent extra.
 */
public class RegionsExchangeRateBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields changes it.
     */
    private String id;
    private String region_curreny;
    /**
     * The currency symbol, shown next to amounts.
     */
    private String region_curreny_char;
    /**
     * The rate as text; parse it before multiplying, since "" or null would throw on a numeric
     * parse.
     */
    private String exchange_rate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_curreny() {
        return region_curreny;
    }

    public void setRegion_curreny(String region_curreny) {
        this.region_curreny = region_curreny;
    }

    public String getRegion_curreny_char() {
        return region_curreny_char;
    }

    public void setRegion_curreny_char(String region_curreny_char) {
        this.region_curreny_char = region_curreny_char;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }
}
