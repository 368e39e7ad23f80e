// Stand-in for the Google Play services maps SDK's Projection, which can't run here (the SDK needs
// Google Play services on the device). Written from its callers: map points to screen pixels and
// the region on screen, for the camera and view size it was taken at. Web Mercator: at zoom z the
// world is 256dp * 2^z wide (256dp tiles), and the camera target sits at the centre of the view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = 256.0 * density * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - x(camera.target.longitude);
        // The world repeats east and west; the copy nearest the centre is the one on screen.
        dx -= worldSize * Math.round(dx / worldSize);
        double dy = y(location.latitude) - y(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    /** The screen's corners as bounds; a view wider than the world spans all longitudes. */
    public VisibleRegion getVisibleRegion() {
        double cx = x(camera.target.longitude), cy = y(camera.target.latitude);
        double north = lat(Math.max(0, cy - height / 2.0));
        double south = lat(Math.min(worldSize, cy + height / 2.0));
        double west = width >= worldSize ? -180 : lng(cx - width / 2.0);
        double east = width >= worldSize ? 180 : lng(cx + width / 2.0);
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    private double x(double lng) {
        return (lng + 180.0) / 360.0 * worldSize;
    }

    /** Latitudes past about 85 degrees are drawn at the world's top or bottom edge. */
    private double y(double lat) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return Math.max(0, Math.min(worldSize, y));
    }

    /** May fall outside -180..180; LatLng wraps it. */
    private double lng(double x) {
        return x / worldSize * 360.0 - 180.0;
    }

    private double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
    }
}
