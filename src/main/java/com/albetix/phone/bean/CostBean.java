/*
 * Keeps the card's amounts as Strings, not numbers, beside the contact entries. Nothing is parsed
 * or checked, and each field stays null until set.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * Anchor card: the spend so far, the price to unlock the contact and the contacts.
 */
public class CostBean {

    private String consumption_f;
    private String contact_cost_f;
    private String contact_info;
    /**
     * The setter keeps the caller's list itself, not a copy, and the getter hands that same list
     * back, so edits on either side show through; it is null, not empty, until set.
     */
    private List<ContactListItem> contact_list;

    public String getConsumption_f() {
        return consumption_f;
    }

    public void setConsumption_f(String consumption_f) {
        this.consumption_f = consumption_f;
    }

    public String getContact_cost_f() {
        return contact_cost_f;
    }

    public void setContact_cost_f(String contact_cost_f) {
        this.contact_cost_f = contact_cost_f;
    }

    public String getContact_info() {
        return contact_info;
    }

    public void setContact_info(String contact_info) {
        this.contact_info = contact_info;
    }

    public List<ContactListItem> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<ContactListItem> contact_list) {
        this.contact_list = contact_list;
    }
}
