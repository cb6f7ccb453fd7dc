/*
 * Gives all seven LifeCycleListener callbacks an empty body. A subclass overrides only the stages
 * it reacts to, and the rest do nothing.
 */
package com.albetix.phone.interfaces;

/**
 * LifeCycleListener 的空实现，按需覆盖
 */
public class LifeCycleAdapter implements LifeCycleListener {
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
