/*
 * Stores the clap alarm's toggles and volume in the "Pref" file, kept apart from the ad settings
 * in "MyPref".
 */
package com.telvinix.clapfindphone.location.info.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The clap alarm's settings: flash, vibrate and sound (all on until the user turns them off) and
 * the chosen volume.
 */
public class Pref {
    private final SharedPreferences preferences;

    public Pref(Context context) {
        preferences = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
    }

    public boolean get_flash() {
        return preferences.getBoolean("flash", true);
    }

    public void set_flash(boolean flash) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // get right after sees the new value.
        preferences.edit().putBoolean("flash", flash).apply();
    }

    public boolean get_vibrate() {
        return preferences.getBoolean("vibrate", true);
    }

    public void set_vibrate(boolean vibrate) {
        preferences.edit().putBoolean("vibrate", vibrate).apply();
    }

    public boolean get_Sound() {
        return preferences.getBoolean("sound", true);
    }

    public void set_Sound(boolean sound) {
        preferences.edit().putBoolean("sound", sound).apply();
    }

    public void set_volume_int(int volume) {
        preferences.edit().putInt("volume", volume).apply();
    }
}
