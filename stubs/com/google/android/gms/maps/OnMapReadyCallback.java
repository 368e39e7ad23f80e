// Stand-in for the Google Play services maps SDK's OnMapReadyCallback, which can't run here (the
// SDK needs Google Play services on the device). Written from its callers: MapView.getMapAsync.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
