/*
 * Declares seven lifecycle callbacks, one per activity stage, from creation to destruction.
 */
package com.albetix.phone.interfaces;

/**
 * AbsActivity 把自己的生命周期转发给它
 */
public interface LifeCycleListener {
    void onCreate();

    void onStart();

    void onReStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
