/*
 * Keeps the running Application in a static field so any code can get a Context from getContext,
 * and builds one ResourceProvider per application the first time it is requested.
 */
package com.talbetix.bmr.app;

import android.app.Application;
import android.content.Context;

import com.talbetix.bmr.app.util.ResourceProvider;

public class MyApplication extends Application {

    private static MyApplication instance;
    private ResourceProvider mResourceProvider;

    public static Context getContext() {
        return instance;
    }

    public ResourceProvider getResourceProvider() {
        if (mResourceProvider == null) {
            mResourceProvider = new ResourceProvider(this);
        }
        return mResourceProvider;
    }

    @Override
    public void onCreate() {
        // getContext returns null until this line has run.
        instance = this;
        super.onCreate();
    }
}
