// Stand-in for com.chiaseapk.Window: static window-flag calls handed to the real android.view.Window.
package com.chiaseapk;

public class Window {

    public static void addFlags(android.view.Window window, int flags) {
        if (window != null) {
            window.addFlags(flags);
        }
    }

    public static void setFlags(android.view.Window window, int flags, int mask) {
        if (window != null) {
            window.setFlags(flags, mask);
        }
    }
}
