/*
 * Holds six strings that describe one configured entry, each null until its setter runs. The class
 * does no checking or parsing of its own.
 */
package com.albetix.phone.bean;

/**
 * A configured entry (game tile, recommend): name, picture (src), link (dump_url), platform and kind id.
 */
public class AdConfigBean {

    private String name;
    private String src;
    private String desc;
    private String dump_url;
    private String plat;
    /**
     * kindID stays a string like every other field, so a caller that needs a number must parse it.
     */
    private String kindID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDump_url() {
        return dump_url;
    }

    public void setDump_url(String dump_url) {
        this.dump_url = dump_url;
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
}
