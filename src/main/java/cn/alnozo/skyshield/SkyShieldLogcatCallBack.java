/*
 * SkyShield sends its progress messages at level 2 and Dunsdk's own lines at level RESULT_OK.
 */
package cn.alnozo.skyshield;

public interface SkyShieldLogcatCallBack {
    void callbackLogsStr(int result, String s);
}
