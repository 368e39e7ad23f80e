// Stand-in for the Google Play services maps SDK's VisibleRegion, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: only the bounds of the
// part of the map on screen.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    /**
     * Only the bounds are kept; the SDK's VisibleRegion also has the four corner points.
     */
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
