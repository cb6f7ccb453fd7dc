/*
 * Receives one of SkyShield's RESULT_* codes with a message or fetched text.
 */
package cn.alnozo.skyshield;

public interface SkyShieldResultCallBack {

    void onResult(int code, String message);
}
