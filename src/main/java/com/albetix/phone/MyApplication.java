package com.albetix.phone;

import android.app.Application;

/**
 * The app's Application: hands the start-up work to MyApplicationAssistant.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // initFaceunity in onCreate dereferences differenceClass, so it is set first
        MyApplicationAssistant.getInstance().setDifferenceClass(new MDifferenceClass());
        MyApplicationAssistant.getInstance().onCreate(this);
    }
}
