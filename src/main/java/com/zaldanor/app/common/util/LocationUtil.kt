package com.zaldanor.app.common.util

import java.util.Locale

object LocationUtil {

    /** A distance for people: "850 m" under a kilometre, "3.4 km" under 100 km, then whole km. */
    fun formatDistance(meters: Int): String = when {
        // Negative input shows as 0 m.
        meters < 1000 -> "${maxOf(meters, 0)} m"
        // For example, 3400 gives "3.4 km" with the device's decimal mark; 150_499 truncates to
        // "150 km".
        meters < 100_000 -> String.format(Locale.getDefault(), "%.1f km", meters / 1000.0)
        else -> "${meters / 1000} km"
    }

}
