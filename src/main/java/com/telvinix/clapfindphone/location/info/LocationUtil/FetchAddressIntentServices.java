/*
 * Reverse-geocodes one location per request on IntentService's background thread. The caller puts
 * a ResultReceiver and a Location under PACKAGE-prefixed keys, and the service asks the Geocoder
 * for one address. It then sends either SUCCESS_RESULT with the coordinates and address parts, or
 * FAILURE_RESULT with a message under RESULT_DATA_KEY.
 */
package com.telvinix.clapfindphone.location.info.LocationUtil;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns the location a screen sends into an address with the Geocoder and answers on the screen's
 * ResultReceiver: code 1 with the coordinates and address parts, or code 0 with a message.
 */
public class FetchAddressIntentServices extends IntentService {
    /**
     * Prefix of every extra and result key; sender and receiver must build the same strings, such
     * as PACKAGE + ".ADDRESS".
     */
    private static final String PACKAGE = "com.example.currentaddress";
    public static final int SUCCESS_RESULT = 1;
    public static final int FAILURE_RESULT = 0;

    public FetchAddressIntentServices() {
        super("FetchAddressIntentServices");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(PACKAGE + ".RECEVIER");
        Location location = intent.getParcelableExtra(PACKAGE + ".LOCATION_DATA_EXTRA");
        // Without either extra the request ends with no reply at all.
        if (receiver == null || location == null) {
            return;
        }
        Bundle bundle = new Bundle();
        List<Address> addresses = null;
        try {
            // A blocking call, acceptable because onHandleIntent runs off the main thread; at most
            // one address is asked for.
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            bundle.putString(PACKAGE + ".RESULT_DATA_KEY", e.getMessage());
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            bundle.putString(PACKAGE + ".RESULT_DATA_KEY", "No address found");
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }
        Address address = addresses.get(0);
        bundle.putString(PACKAGE + ".Latitude", String.valueOf(location.getLatitude()));
        bundle.putString(PACKAGE + ".Longitude", String.valueOf(location.getLongitude()));
        // Any part the geocoder lacks is stored as null, so the receiver must allow null strings.
        bundle.putString(PACKAGE + ".ADDRESS", address.getAddressLine(0));
        bundle.putString(PACKAGE + ".DISTRICT", address.getLocality());
        bundle.putString(PACKAGE + ".STATE", address.getAdminArea());
        bundle.putString(PACKAGE + ".COUNTRY", address.getCountryName());
        bundle.putString(PACKAGE + ".POST_CODE", address.getPostalCode());
        receiver.send(SUCCESS_RESULT, bundle);
    }
}
