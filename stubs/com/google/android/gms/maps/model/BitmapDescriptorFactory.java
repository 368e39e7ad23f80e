// Stand-in for the Google Play services maps SDK's BitmapDescriptorFactory, which can't run here
// (the SDK needs Google Play services on the device). Written from its callers: icons from
// bitmaps drawn off screen.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Keeps a copy, as callers recycle the bitmap right after. A null bitmap (a view that could
     * not be drawn) gives the default marker's icon.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) return new BitmapDescriptor(null);
        Bitmap.Config config = image.getConfig();
        return new BitmapDescriptor(image.copy(config != null ? config : Bitmap.Config.ARGB_8888, false));
    }
}
