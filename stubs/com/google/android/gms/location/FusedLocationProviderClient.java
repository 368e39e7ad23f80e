// Stand-in for the Google Play services location SDK's FusedLocationProviderClient, which can't
// run here (the SDK needs Google Play services on the device). Written from its callers: the last
// known location, read from Android's LocationManager, through the served Task of
// play-services-tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS =
            {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Completes on the main thread with the newest last known fix of the GPS, network and passive
     * providers (null when none has one), or fails with the SecurityException when the app lacks a
     * location permission.
     */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                source.setResult(newestLastKnown());
            } catch (SecurityException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Picks by fix time alone among the platform providers, unlike the real client, which gets its
     * location from Google Play services.
     */
    private Location newestLastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> present = manager.getAllProviders();
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!present.contains(provider)) continue;
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }
}
