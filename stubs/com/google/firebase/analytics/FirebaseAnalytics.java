// Stand-in for Firebase Analytics, which no served registry has: logEvent writes the event name
// and its parameters to android.util.Log (tag "FirebaseAnalytics") instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.StringJoiner;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored in this stub and one shared instance is kept, whereas the real
     * getInstance uses the context to reach the app's Firebase setup.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringJoiner joined = new StringJoiner(", ", "{", "}");
        if (params != null) {
            for (String key : params.keySet()) {
                joined.add(key + "=" + params.get(key));
            }
        }
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + joined);
    }

    public static final class Event {
        public static final String APP_OPEN = "app_open";

        private Event() {
        }
    }

    public static final class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }
}
