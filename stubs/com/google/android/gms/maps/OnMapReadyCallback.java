// Stand-in for the Google Maps SDK (a map renderer no served registry has): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
