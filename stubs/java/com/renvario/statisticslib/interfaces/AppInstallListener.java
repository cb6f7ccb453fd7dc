// Stand-in for the install-attribution SDK's listener (a class: callers call super.onFail).
package com.renvario.statisticslib.interfaces;

public class AppInstallListener {

    public void onSuccess(String channel, String param) {
    }

    public void onFail(String msg) {
    }
}
