// Stand-in for Google Play services' fused location API (its host, Google Play services, is not
// here): delivers the phone's real locations from android.location.LocationManager. Each request
// listens to every location provider but the passive one (a disabled one starts delivering once it
// is enabled), at the request's interval, and hands each fix to the callback as a one-location
// LocationResult, dropping fixes that come sooner than the fastest interval after the last one.
// Registrations are kept per callback object, shared by all clients, so any client can remove them.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, Registration> REGISTRATIONS = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Starts updates for the callback on the given looper (the caller's looper when null),
     * replacing any earlier request made with the same callback. Needs a location permission.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("no looper given and the calling thread has none");
            }
        }
        removeLocationUpdates(callback);
        LocationManager manager = context.getSystemService(LocationManager.class);
        Registration registration = new Registration(manager, request, callback);
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.put(callback, registration);
        }
        for (String provider : manager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                LocationListener listener = registration::deliver;
                registration.listeners.add(listener);
                manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
        }
    }

    /** Stops the updates going to the callback, whichever client started them. */
    public void removeLocationUpdates(LocationCallback callback) {
        Registration registration;
        synchronized (REGISTRATIONS) {
            registration = REGISTRATIONS.remove(callback);
        }
        if (registration != null) {
            registration.stop();
        }
    }

    private static final class Registration {

        final LocationManager manager;
        final LocationRequest request;
        final LocationCallback callback;
        final List<LocationListener> listeners = new ArrayList<>();
        long lastDelivery = Long.MIN_VALUE;
        boolean stopped;

        Registration(LocationManager manager, LocationRequest request, LocationCallback callback) {
            this.manager = manager;
            this.request = request;
            this.callback = callback;
        }

        void deliver(Location location) {
            if (stopped) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (lastDelivery != Long.MIN_VALUE && now - lastDelivery < request.effectiveFastestInterval()) {
                return;
            }
            lastDelivery = now;
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        void stop() {
            stopped = true;
            for (LocationListener listener : listeners) {
                manager.removeUpdates(listener);
            }
        }
    }
}
