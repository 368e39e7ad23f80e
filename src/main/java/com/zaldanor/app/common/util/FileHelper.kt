package com.zaldanor.app.common.util

import android.graphics.Bitmap
import android.net.Uri
import com.zaldanor.utils.UtilsApp
import java.io.File

/**
 * Writes pictures into the app's cache folder, as JPEG files with names of their own.
 */
object FileHelper {

    /**
     * Written at JPEG quality 90. A null bitmap gives null.
     */
    fun cacheImageFile(bitmap: Bitmap?): File? {
        bitmap ?: return null
        // createTempFile gives each picture a fresh name, so earlier files are never overwritten;
        // none are deleted here.
        val file = newImageFile()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * The bytes are written as given, with no re-encoding.
     */
    fun cacheImageFile(bytes: ByteArray?): Uri? {
        bytes ?: return null
        val file = newImageFile()
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    private fun newImageFile(): File = File.createTempFile("image_", ".jpg", UtilsApp.getApp().cacheDir)
}
