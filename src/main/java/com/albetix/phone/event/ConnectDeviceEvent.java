/*
 * Holds the device connection status code and a message, both set once at construction.
 */
package com.albetix.phone.event;

/**
 * 玩具设备连接状态，2 = 已连接
 */
public class ConnectDeviceEvent {
    private int status;
    private String msg;

    public ConnectDeviceEvent(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
