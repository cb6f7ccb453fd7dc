/*
 * Keeps a lazily created singleton that holds a list of activities. Add and remove are
 * synchronized on that instance, so calls from different threads cannot corrupt the list.
 */
package com.albetix.phone.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created (AbsActivity adds and removes itself).
 */
public class ActivityUtils {

    private static volatile ActivityUtils sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityUtils() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static ActivityUtils getInstance() {
        if (sInstance == null) {
            synchronized (ActivityUtils.class) {
                if (sInstance == null) {
                    sInstance = new ActivityUtils();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and already-listed activities are ignored, so each activity appears at most once.
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Removing an activity that is not listed does nothing.
        mActivities.remove(activity);
    }
}
