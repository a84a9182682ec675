package com.telvinix.clapfindphone.location.info;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's geocoding service under Robolectric: every Geocoder the app makes answers with the
 * addresses the phone knows (Robolectric's own shadow is set per instance, and the app makes a new
 * one per lookup). Registered for all tests in robolectric.properties.
 */
@Implements(Geocoder.class)
public class PhoneGeocoder {
    static final List<Address> addresses = new ArrayList<>();
    static IOException failure;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (failure != null) {
            throw failure;
        }
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Resetter
    public static void reset() {
        addresses.clear();
        failure = null;
    }
}
