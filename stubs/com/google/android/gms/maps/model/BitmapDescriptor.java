// Stand-in for the Google Play services maps SDK's BitmapDescriptor, which can't run here (the SDK
// needs Google Play services on the device). Written from its callers: a marker icon, made by
// BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only, for tests: the icon's image (null for the default marker). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
