// Stand-in for the Google Play services maps SDK's GoogleMap, which can't run here (the SDK needs
// Google Play services on the device). Written from its callers: the markers on the map, the
// camera (moved at once, the idle listener told after the current main-thread message), the
// projection for the MapView's size, UI switches, the my-location layer, the click listeners and
// the info window adapter. It draws nothing; taps come through the perform* methods.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    /**
     * These zoom limits are fixed here, unlike a real map, whose range depends on map type and
     * place and can be narrowed with setMinZoomPreference.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable cameraIdle = this::onCameraIdle;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public interface InfoWindowAdapter {
        /** The whole window, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map open the info window and centre the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    /** Stand-in only, for tests: the markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in internal, called by Marker.remove. */
    public void detach(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) infoWindowMarker = null;
    }

    /** Stand-in internal, called by Marker.showInfoWindow: one window is open at a time. */
    public View openInfoWindow(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        // With no adapter, or null from both of its methods, no window opens in this stub, unlike
        // the real map, which then shows its default window.
        infoWindowMarker = window != null ? marker : null;
        return window;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The stand-in does not animate: the camera is moved at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** One idle call follows any number of moves made in the same main-thread message. */
    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        handler.removeCallbacks(cameraIdle);
        handler.post(cameraIdle);
    }

    /** Taken for the camera now and the MapView's current size. */
    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the layer on needs a location permission, as on a device. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** Stand-in only, for tests: a tap on the map off the markers; it closes the open info window. */
    public void performMapClick(LatLng point) {
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        infoWindowMarker = null;
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** Stand-in only, for tests: a long press on the map. */
    public void performMapLongClick(LatLng point) {
        if (onMapLongClickListener != null) onMapLongClickListener.onMapLongClick(point);
    }

    /**
     * Stand-in only, for tests: a tap on a marker (one on this map and visible). Unless the listener
     * handles it, the marker's info window opens and the camera moves to it.
     */
    public void performMarkerClick(Marker marker) {
        if (!markers.contains(marker) || !marker.isVisible()) return;
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        animateCamera(new CameraUpdate(marker.getPosition(), null));
    }

    /** Stand-in only, for tests: a tap on a marker's open info window. */
    public void performInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown() && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    private void onCameraIdle() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    /** Drops the pending idle call once the MapView is destroyed. */
    void destroy() {
        handler.removeCallbacks(cameraIdle);
    }

    /** The camera saved by MapView.onSaveInstanceState. */
    void restoreCamera(CameraPosition saved) {
        camera = new CameraUpdate(saved.target, saved.zoom).applyTo(camera);
    }
}
