// Stand-in for the Google Play services maps SDK's MapView, which can't run here (the SDK needs
// Google Play services on the device). Written from its callers: a plain FrameLayout owning one
// GoogleMap, handed to getMapAsync callbacks on the main thread once onCreate has run; the
// camera is kept across onSaveInstanceState and onCreate. Nothing is drawn, loaded or tracked in
// the background, so start, resume, pause, stop and low memory have nothing to do.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_LATITUDE = "camera_latitude";
    private static final String KEY_LONGITUDE = "camera_longitude";
    private static final String KEY_ZOOM = "camera_zoom";

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Restores the camera saved in the bundle and hands the map to the waiting callbacks. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreCamera(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LATITUDE),
                    savedInstanceState.getDouble(KEY_LONGITUDE)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
        created = true;
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    /** The callback runs on the main thread after the current message, once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) deliver(callback);
        else waiting.add(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** Pending callbacks are dropped; the map is not handed out again. */
    public void onDestroy() {
        destroyed = true;
        waiting.clear();
        handler.removeCallbacksAndMessages(null);
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LATITUDE, camera.target.latitude);
        outState.putDouble(KEY_LONGITUDE, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }
}
