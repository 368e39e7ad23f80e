package com.zaldanor.app.common.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Map helpers for the explore screen. The scale level sent with GetNearbyItemsMessage is a band of
 * map zooms: 1 world, 2 country, 3 region, 4 city and 5 street (zoom 14 and in, where single items
 * are shown rather than distributions). A distribution carries the level it opens at, and
 * getScaledZoom gives the first zoom of that level, so getScaleLevel(getScaledZoom(n)) == n.
 */
object MapUtil {

    /** The first zoom of each scale level, level 1 starting at the map's least zoom. */
    private val LEVEL_ZOOMS = floatArrayOf(2f, 5f, 8f, 11f, 14f)

    /** Mean radius of the Earth in metres. */
    private const val EARTH_RADIUS = 6371008.8

    /** Where the map looks while the user's location is unknown: Kew Gardens, London. */
    val defaultLocation: Location
        get() = Location("default").apply {
            // A fresh Location on each read, so a caller changing it does not move the default.
            latitude = 51.4787
            longitude = -0.2956
        }

    /** Great-circle distance in metres (haversine). */
    fun getDistance(from: LatLng, to: LatLng): Double {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLng / 2) * sin(dLng / 2)
        // h is held to 1 because rounding can push it just past 1, where asin gives NaN.
        return 2 * EARTH_RADIUS * asin(sqrt(min(1.0, h)))
    }

    /** Zooms below the first band count as level 1. */
    fun getScaleLevel(zoom: Float): Int {
        // For example, zoom 9.5 passes 2, 5 and 8, so index 2 gives level 3; zoom 1 passes none
        // and gives level 1.
        return LEVEL_ZOOMS.indexOfLast { zoom >= it }.coerceAtLeast(0) + 1
    }

    /** Levels out of range are held to 1..5; a missing level opens the street level. */
    fun getScaledZoom(scaleLevel: Int?): Float {
        // For example, 7 is held to 5 and opens at zoom 14; null does the same.
        val level = (scaleLevel ?: LEVEL_ZOOMS.size).coerceIn(1, LEVEL_ZOOMS.size)
        return LEVEL_ZOOMS[level - 1]
    }
}
