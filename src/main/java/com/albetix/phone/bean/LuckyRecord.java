/*
 * Holds the draw history as preformatted text lines, shown as given.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * Lucky-draw records, one line each.
 */
public class LuckyRecord {

    private List<String> record;

    public List<String> getRecord() {
        return record;
    }

    public void setRecord(List<String> record) {
        this.record = record;
    }
}
