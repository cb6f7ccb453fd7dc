/*
 * Reads the installed app's version name and code from the package manager and decides whether a
 * server version string is newer. It also shows a dialog that cannot be cancelled and can open a
 * download address. isLatest compares the server string with getVersion part by part, so the local
 * versionName must use the same dotted numeric form. Every lookup goes through
 * MyApplicationAssistant.sInstance.
 */
package com.albetix.phone.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.albetix.phone.MyApplicationAssistant;

/**
 * The app's version and the update check against the server's version.
 */
public class VersionUtil {

    private static PackageInfo getPackageInfo() {
        try {
            Context context = MyApplicationAssistant.sInstance;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives null, which both getters turn into "".
            e.printStackTrace();
            return null;
        }
    }

    /**
     * versionName, e.g. "1.2.3"; "" if unknown.
     */
    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode as text, e.g. "123".
     */
    public static String getShortVersionStr() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return "";
        }
        // From API 28 on, getLongVersionCode also carries the major part in its upper bits. Older
        // releases have only the int field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return String.valueOf(info.getLongVersionCode());
        }
        return String.valueOf(info.versionCode);
    }

    /**
     * True unless the server's version is higher than the app's. Compared part by part as numbers
     * ("1.10" is higher than "1.9"); a missing part counts as 0 and non-digits are ignored.
     * An empty server version counts as latest.
     */
    public static boolean isLatest(String version) {
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        String[] server = version.trim().split("\\.");
        String[] current = getVersion().trim().split("\\.");
        // The shorter list is padded with zeros, so "2" and "2.0" compare equal and count as
        // latest.
        int n = Math.max(server.length, current.length);
        for (int i = 0; i < n; i++) {
            long s = i < server.length ? toNumber(server[i]) : 0;
            long c = i < current.length ? toNumber(current[i]) : 0;
            // Server "1.10" against app "1.9": part 0 is 1 on both sides. Part 1 has s=10 and c=9,
            // so the result is 9 > 10, false, and an update is due.
            if (s != c) {
                return c > s;
            }
        }
        return true;
    }

    private static long toNumber(String part) {
        // "v2" gives 2 and "rc" gives 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // A digit run too long for a long counts as 0.
            return 0;
        }
    }

    /**
     * The update notes; confirm opens the download address in the browser.
     */
    public static void showDialog(final Context context, String updateDes, final String downloadUrl) {
        // setCancelable(false) means back presses and outside taps do not close the dialog; only
        // the buttons do. The context must be one that can show a dialog.
        new AlertDialog.Builder(context)
                .setMessage(updateDes)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    d.dismiss();
                    if (TextUtils.isEmpty(downloadUrl)) {
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                        // NEW_TASK lets the browser start even when the context is not an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // If no app handles the address, the error is only logged; the dialog is
                        // already closed.
                        e.printStackTrace();
                    }
                })
                .show();
    }
}
