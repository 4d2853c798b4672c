/*
 * Application class that keeps the application context in the static appContext during onCreate
 * and registers ActivityStackManager to receive every activity lifecycle callback.
 */
package com.bririvan.cc.commom.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.common.ActivityStackManager;

public class BririVanApplication extends MultiDexApplication {
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }
}
