/*
 * Stores the four text pieces of one dialog page and returns each exactly as its setter stored it;
 * nothing is checked, so each field stays null until set.
 */
package com.albetix.phone.bean;

/**
 * One page of the live charge info dialog (HTML strings).
 */
public class ChargeInfo {

    private String title;
    private String label;
    /**
     * The underscored names carry into getTip_mid and getTip_end, so bean mapping sees the
     * properties as tip_mid and tip_end.
     */
    private String tip_mid;
    private String tip_end;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTip_mid() {
        return tip_mid;
    }

    public void setTip_mid(String tip_mid) {
        this.tip_mid = tip_mid;
    }

    public String getTip_end() {
        return tip_end;
    }

    public void setTip_end(String tip_end) {
        this.tip_end = tip_end;
    }
}
