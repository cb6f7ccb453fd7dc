package com.albetix.phone.bean;

import java.util.Map;

/**
 * Answer of the region list: key to region name.
 */
public class ProvinceBean {

    private Map<String, String> regions;

    public Map<String, String> getRegions() {
        return regions;
    }

    public void setRegions(Map<String, String> regions) {
        this.regions = regions;
    }
}
