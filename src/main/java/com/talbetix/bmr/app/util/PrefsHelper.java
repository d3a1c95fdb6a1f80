/*
 * Gives process-wide access to the app's private shared preferences, here the metric/imperial
 * flag. Each accessor reopens the named file through the stored context.
 */
package com.talbetix.bmr.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private static final String TAG = "PrefsHelper";

    static final String EMPTY_STRING_VALUE = "empty";
    static final Integer EMPTY_INTEGER_VALUE = -1;
    static final Boolean EMPTY_BOOLEAN_VALUE = false;

    private Context context;
    private static PrefsHelper instance;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept for the life of the singleton, and contexts passed later
     * are ignored.
     */
    public static PrefsHelper getInstance(Context context) {
        if (instance == null) instance = new PrefsHelper(context);
        return instance;
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(Constants.SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getSharedPrefsEditor() {
        return getSharedPreferences().edit();
    }

    public boolean isMetricSystem() {
        // With no stored value, the app defaults to metric.
        return getSharedPreferences().getBoolean(Constants.Keys.IS_METRIC, true);
    }

    public void setMetricSystem(boolean isMetric) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        getSharedPrefsEditor().putBoolean(Constants.Keys.IS_METRIC, isMetric).apply();
    }
}
