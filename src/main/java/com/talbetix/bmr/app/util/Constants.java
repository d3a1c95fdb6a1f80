/*
 * Names the shared preferences file and the key for the units flag.
 */
package com.talbetix.bmr.app.util;

public class Constants {


    public static final String SHARED_PREFS_KEY = "shared-prefs";

    public static class Keys {
        public static final String IS_METRIC = "is-metric";
    }
}
