/*
 * Keeps three strings for one region, name, countryCode and icon, and returns them as given; each
 * is null until set.
 */
package com.albetix.phone.bean;

import java.io.Serializable;

/**
 * A region (country) of the live/game/pay filters.
 */
public class CountryDataBean implements Serializable {

    /**
     * The class is Serializable and holds only Strings, so a whole instance can be written out,
     * for example into a Bundle.
     */
    private String name;
    private String countryCode;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
