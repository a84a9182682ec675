package com.telvinix.clapfindphone.location.info.LocationUtil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location permission and reverse geocoding for a screen.
 */
public class LocationHelper {
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private final Activity activity;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the location permissions when fine location is not granted yet.
     */
    public void checkpermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The Geocoder's first address for the point, or null when it finds none or fails.
     */
    public Address getAddress(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e("LocationHelper", "getAddress: " + e);
        }
        return null;
    }
}
