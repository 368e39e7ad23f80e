// Stand-in for the Google Play services maps SDK's LatLngBounds, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: the corners of the visible
// region and a point test.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest.latitude > northeast.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** A bounds whose west edge lies east of its east edge crosses the 180th meridian. */
    public boolean contains(LatLng point) {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) return false;
        double west = southwest.longitude, east = northeast.longitude, lng = point.longitude;
        return west <= east ? west <= lng && lng <= east : lng >= west || lng <= east;
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
