// Stand-in for the Google Play services location SDK's LocationServices, which can't run here
// (the SDK needs Google Play services on the device). Written from its callers: the fused
// location client of an activity.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
