// Stand-in for the Google Play services maps SDK's MarkerOptions, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: a new marker's position.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
