// Stand-in for Google Play services' fused location API (its host, Google Play services, is not
// here): how often and how accurately location updates are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Until set: one update an hour, balanced power/accuracy (102), fastest interval unset.
    long interval = 60 * 60 * 1000L;
    long fastestInterval = -1;
    int priority = 102;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /** The shortest gap between two updates: as set, else a sixth of the interval. */
    long effectiveFastestInterval() {
        return fastestInterval >= 0 ? Math.min(fastestInterval, interval) : interval / 6;
    }
}
