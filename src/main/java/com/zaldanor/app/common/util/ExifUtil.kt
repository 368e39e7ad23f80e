package com.zaldanor.app.common.util

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Reads a picture's EXIF data: its location and how it is turned.
 */
object ExifUtil {

    /**
     * Null for a null argument, a stream that cannot be opened, or data that cannot be read. The
     * stream is closed once the tags are read.
     */
    fun getExifInterface(context: Context?, uri: Uri?): ExifInterface? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** The degrees the picture must be turned to stand upright, or null without EXIF data. */
    fun getExifOrientation(context: Context?, uri: Uri): Int? {
        val exif = getExifInterface(context, uri) ?: return null
        // A missing tag reads as normal. Only the three plain rotations turn; any other value
        // gives 0.
        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
