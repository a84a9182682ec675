// Stand-in for Google Play services' fused location API (its host, Google Play services, is not
// here): receives location updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
