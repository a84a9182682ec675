// Stand-in for Google Play services' fused location API (its host, Google Play services, is not
// here): a batch of locations, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    public static LocationResult create(List<Location> locations) {
        if (locations == null) {
            throw new NullPointerException("locations must not be null");
        }
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
