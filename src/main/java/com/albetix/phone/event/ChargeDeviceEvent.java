/*
 * Carries one charge level as an int, set once and read through getCharge.
 */
package com.albetix.phone.event;

/**
 * 玩具设备电量（百分比）
 */
public class ChargeDeviceEvent {
    private int charge;

    public ChargeDeviceEvent(int charge) {
        this.charge = charge;
    }

    public int getCharge() {
        return charge;
    }
}
