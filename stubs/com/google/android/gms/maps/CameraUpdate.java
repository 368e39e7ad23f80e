// Stand-in for the Google Play services maps SDK's CameraUpdate, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: a camera move made by
// CameraUpdateFactory and run by GoogleMap.animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    /** A null zoom keeps the current one. */
    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this move, its zoom held within the map's zoom range. */
    CameraPosition applyTo(CameraPosition camera) {
        float z = zoom != null ? zoom : camera.zoom;
        return new CameraPosition(target != null ? target : camera.target,
                Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, z)));
    }
}
