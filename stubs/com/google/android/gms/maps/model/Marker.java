// Stand-in for the Google Play services maps SDK's Marker, which can't run here (the SDK needs
// Google Play services on the device). Written from its callers: a pin on a GoogleMap with its
// icon, tag, z-index and visibility, and the info window the map's adapter gives it.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private Object tag;
    private BitmapDescriptor icon;
    private float zIndex;
    private boolean visible = true;
    private boolean removed;
    private View infoWindow;

    /** Made by GoogleMap.addMarker. */
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        // Only the position is taken from the options here; the SDK's Marker also starts with the
        // options' icon, z-index and visibility, which this stub leaves at their defaults.
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** A null icon is the default marker. */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in only, for tests: the icon last set. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    /** A hidden marker closes its info window. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    /** Takes the marker off its map for good. */
    public void remove() {
        if (removed) return;
        hideInfoWindow();
        removed = true;
        map.detach(this);
    }

    /**
     * Asks the map's InfoWindowAdapter for the window (getInfoWindow, else getInfoContents) and
     * keeps it; the map closes any other marker's window. Without a view nothing opens, and a
     * removed or hidden marker opens none.
     */
    public void showInfoWindow() {
        if (removed || !visible) return;
        infoWindow = map.openInfoWindow(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }

    /** Stand-in only, for tests: the view the adapter gave for the open info window, or null. */
    public View getInfoWindowView() {
        return infoWindow;
    }
}
