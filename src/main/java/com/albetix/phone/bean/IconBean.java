/*
 * Keeps four strings for one icon and returns them as given, with no checks; each is null until
 * set.
 */
package com.albetix.phone.bean;

/**
 * Icon of the live-room icon bar; type is "fuckactivity", "task", "luckdraw", "lottery"...
 */
public class IconBean {

    private String icon;
    private String name;
    /**
     * The underscore name carries into getJump_url, so bean mapping uses jump_url as the key.
     */
    private String jump_url;
    /**
     * Kept as free text, not an enum, so any type string is accepted.
     */
    private String type;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
