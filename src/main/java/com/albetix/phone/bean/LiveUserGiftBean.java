package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A viewer of a room (user list, enter-room message): a UserBean with mount, pretty number and VIP.
 */
public class LiveUserGiftBean extends UserBean {

    private Car car;
    private Liang liang;
    private Vip vip;
    private int guardType;

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public Liang getLiang() {
        return liang;
    }

    public void setLiang(Liang liang) {
        this.liang = liang;
    }

    public Vip getVip() {
        return vip;
    }

    public void setVip(Vip vip) {
        this.vip = vip;
    }

    @JSONField(name = "guard_type")
    public int getGuardType() {
        return guardType;
    }

    @JSONField(name = "guard_type")
    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }


    private int vipType;

    /** The VIP type, from the Vip object once set, else from "vip_type". */
    @JSONField(name = "vip_type")
    public int getVipType() {
        return vip != null ? vip.getType() : vipType;
    }

    @JSONField(name = "vip_type")
    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
