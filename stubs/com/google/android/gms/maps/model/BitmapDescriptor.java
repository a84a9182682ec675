// Stand-in for the Google Maps SDK (a map renderer no served registry has): a marker icon, here
// only the hue of the default pin it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
