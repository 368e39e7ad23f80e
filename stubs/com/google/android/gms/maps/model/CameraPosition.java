// Stand-in for the Google Play services maps SDK's CameraPosition, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: where the camera looks and
// how far it is zoomed in (no tilt or bearing: the app turns those gestures off).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        // This stub keeps a null target, unlike the real CameraPosition, which throws on it.
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
