package com.albetix.phone.bean;

/**
 * A region of the region picker: its key and name.
 */
public class CityBean {

    private String key;
    private String name;

    public CityBean(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /** Text shown by the picker. */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
