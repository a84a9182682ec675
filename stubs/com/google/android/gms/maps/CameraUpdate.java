// Stand-in for the Google Maps SDK (a map renderer no served registry has): a camera move, here
// the position the camera ends at.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
