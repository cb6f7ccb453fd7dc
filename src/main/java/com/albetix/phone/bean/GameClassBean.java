/*
 * Describes one tab as text fields plus a boolean, filled through setters with no checks. The
 * strings stay null and show_name stays false until set.
 */
package com.albetix.phone.bean;

/**
 * A game class tab: menu name, icon url, platform, type ("game"...).
 */
public class GameClassBean {

    /**
     * The field and its accessors keep the spelling meunName, so any mapping by bean property uses
     * that same key.
     */
    private String meunName;
    private String urlName;
    private String plat;
    private String type;
    private String kindID;
    /**
     * Read through isShow_name, so bean mapping names the property show_name.
     */
    private boolean show_name;

    public String getMeunName() {
        return meunName;
    }

    public void setMeunName(String meunName) {
        this.meunName = meunName;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getKindID() {
        return kindID;
    }

    public void setKindID(String kindID) {
        this.kindID = kindID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShow_name() {
        return show_name;
    }

    public void setShow_name(boolean show_name) {
        this.show_name = show_name;
    }
}
