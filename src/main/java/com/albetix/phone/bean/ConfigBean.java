/*
 * Carries the server config as a mutable bean filled through its setters. Nothing is parsed or
 * checked here, so each field holds whatever was set and keeps its default (null or 0) until then.
 */
package com.albetix.phone.bean;

/**
 * App config from the server: version/update, maintenance switch and tips, share url.
 */
public class ConfigBean {

    private String version;
    private String updateDes;
    private String downloadApkUrl;
    /**
     * Held as a raw int; this class gives its values no meaning, and it reads 0 when never set.
     */
    private int maintainSwitch;
    private String maintainTips;
    /**
     * The underscore name carries into getOp_domain, so bean mapping sees the property as
     * op_domain.
     */
    private String op_domain;
    private String liveWxShareUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public void setDownloadApkUrl(String downloadApkUrl) {
        this.downloadApkUrl = downloadApkUrl;
    }

    public int getMaintainSwitch() {
        return maintainSwitch;
    }

    public void setMaintainSwitch(int maintainSwitch) {
        this.maintainSwitch = maintainSwitch;
    }

    public String getMaintainTips() {
        return maintainTips;
    }

    public void setMaintainTips(String maintainTips) {
        this.maintainTips = maintainTips;
    }

    public String getOp_domain() {
        return op_domain;
    }

    public void setOp_domain(String op_domain) {
        this.op_domain = op_domain;
    }

    public String getLiveWxShareUrl() {
        return liveWxShareUrl;
    }

    public void setLiveWxShareUrl(String liveWxShareUrl) {
        this.liveWxShareUrl = liveWxShareUrl;
    }
}
