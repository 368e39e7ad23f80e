package com.zaldanor.app.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.utils.UtilsApp

/**
 * The system's own pages and facts: the store page, the app's settings, notifications, the status bar.
 */
object SystemUtil {

    /** Opens the app's page in the store app, or in the browser where there is none. */
    fun startMarket(context: Context?) {
        context ?: return
        val id = context.packageName
        try {
            // The market scheme needs a store app; without one it throws, and the web page opens
            // instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    /**
     * The app-wide switch, not any single channel.
     */
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(UtilsApp.getApp()).areNotificationsEnabled()

    fun getStatusBarHeight(): Int {
        val res = UtilsApp.getApp().resources
        // Looked up by name in the platform's resources; a device without it yields 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun openApplicationDetailsSetting(activity: Activity) {
        // The package URI selects this app's own details page.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
