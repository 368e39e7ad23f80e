/*
 * Pairs a domain object with its map position, its shown Marker and cached descriptors. recycle
 * removes the marker from the map and clears the cache.
 */
package com.zaldanor.app.view.main.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

abstract class BaseMarkerModel<T>(var model: T) {
    var latLng: LatLng? = null
    open var marker: Marker? = null
    var overlapAreaRatio = 0.0
    var bitmapDescriptors = arrayOfNulls<BitmapDescriptor>(2)

    fun recycle() {
        marker?.remove()
        marker = null
        val size = bitmapDescriptors.size
        for (i in 0 until size) {
            bitmapDescriptors[i] = null
        }
    }
}
