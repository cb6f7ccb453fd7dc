/*
 * Routes runtime permission requests and activity-for-result launches through a UI-less
 * ProcessFragment, attached to the activity under a fixed tag, so results come back to lambdas.
 * The constructor reuses an existing fragment with that tag or adds a new one, and ensureAdded
 * forces that add before a request. The fragment keeps one pending callback of each kind, passes
 * it the result once and then forgets it. release clears those callbacks and the activity, after
 * which requestPermissions returns without doing anything.
 */
package com.albetix.phone.utils;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permissions for an activity, through a headless fragment added to it. The action runs
 * at once when every permission is already granted, otherwise after the user grants them all.
 */
public class ProcessResultUtil {

    private static final String TAG = "ProcessResultUtil";
    protected FragmentActivity mActivity;
    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Lookup by tag means all utils on one activity share a fragment. A second pending request
        // of the same kind replaces the first one's callback.
        Fragment old = fm.findFragmentByTag(TAG);
        if (old instanceof ProcessFragment) {
            mFragment = (ProcessFragment) old;
        } else {
            mFragment = new ProcessFragment();
            // commitAllowingStateLoss adds the fragment even after the activity saved its state,
            // instead of throwing. The add runs later, which is why ensureAdded exists.
            fm.beginTransaction().add(mFragment, TAG).commitAllowingStateLoss();
        }
    }

    public void requestPermissions(String[] permissions, Runnable runnable) {
        if (mActivity == null) {
            return;
        }
        // When the permissions are already granted, the runnable runs at once with no dialog. On
        // denial it never runs and nothing is reported.
        if (allGranted(permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        if (ensureAdded()) {
            mFragment.requestPermissions(permissions, granted -> {
                if (granted && runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Every permission must be granted; an empty array counts as granted.
     */
    protected boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The fragment is added asynchronously; run the pending add if it has not happened yet.
     */
    protected boolean ensureAdded() {
        if (mFragment == null) {
            return false;
        }
        if (!mFragment.isAdded()) {
            try {
                // Runs the queued add now. A failure is only logged, and the isAdded check below
                // decides the result.
                mActivity.getSupportFragmentManager().executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mFragment.isAdded();
    }

    public void release() {
        if (mFragment != null) {
            mFragment.release();
        }
        mActivity = null;
    }

    interface PermissionResult {
        void onResult(boolean allGranted);
    }

    interface ActivityResult {
        void onResult(int resultCode, Intent data);
    }

    /**
     * Holds the pending callbacks between a request and its result.
     */
    public static class ProcessFragment extends Fragment {
        /**
         * These codes let the fragment tell its own results apart from other requests.
         */
        private static final int REQUEST_PERMISSIONS = 1001;
        private static final int REQUEST_ACTIVITY = 1002;
        private PermissionResult mPermissionResult;
        private ActivityResult mActivityResult;

        void requestPermissions(String[] permissions, PermissionResult result) {
            mPermissionResult = result;
            requestPermissions(permissions, REQUEST_PERMISSIONS);
        }

        void startActivityForResult(Intent intent, ActivityResult result) {
            mActivityResult = result;
            startActivityForResult(intent, REQUEST_ACTIVITY);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_PERMISSIONS || mPermissionResult == null) {
                return;
            }
            // An empty result array counts as denied. Otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The callback is cleared before it is called, so it fires once, and a new request
            // started inside it is not wiped out.
            PermissionResult callback = mPermissionResult;
            mPermissionResult = null;
            callback.onResult(granted);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_ACTIVITY || mActivityResult == null) {
                return;
            }
            // Cleared before the call for the same reason as the permission callback.
            ActivityResult callback = mActivityResult;
            mActivityResult = null;
            callback.onResult(resultCode, data);
        }

        /**
         * With both callbacks gone, results that arrive later are ignored.
         */
        void release() {
            mPermissionResult = null;
            mActivityResult = null;
        }
    }
}
