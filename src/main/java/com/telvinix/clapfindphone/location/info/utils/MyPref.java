package com.telvinix.clapfindphone.location.info.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the ad settings ("decide", "Check_R0_N1_RN2_NR3", the ad unit ids and each screen's ad
 * style) from the app's "MyPref" preferences.
 */
public class MyPref {
    private final SharedPreferences preferences;

    public MyPref(Context context) {
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public String getPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
