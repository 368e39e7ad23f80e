/*
 * Every share goes through share, which puts plain text in an ACTION_SEND chooser; sendEmail
 * builds its own mailto intent instead.
 */
package com.zaldanor.app.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mirivex.generatedAPI.api.model.FlowerNameInfo
import com.mirivex.generatedAPI.api.model.Item
import com.zaldanor.app.R
import com.zaldanor.app.common.config.Constants
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * Shares through the system's share sheet, and writes to the app's support address.
 */
object ShareUtil {

    fun shareAPP(activity: Activity) {
        // Uses the share link from the app config when there is one, otherwise the app's store
        // page built from its package name.
        val url = AppViewModel.instance.appConfig?.shareAppUrl
            ?: "https://play.google.com/store/apps/details?id=${activity.packageName}"
        share(activity, activity.getString(R.string.text_share_app_content, url))
    }

    fun shareItem(activity: Activity, item: Item, info: FlowerNameInfo? = null) {
        val name = info?.name ?: item.name
        // A missing name or link is dropped, so an item with both shares two lines and one with
        // neither shares an empty text.
        share(activity, listOfNotNull(name, item.shareUrl).joinToString("\n"))
    }

    fun shareWallpaper(context: Context?, url: String?) {
        context ?: return
        // A null context or URL returns without opening anything.
        share(context, url ?: return)
    }

    fun sendEmail(activity: Activity) {
        // ACTION_SENDTO with a mailto address limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${Constants.GMAIL}"))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)))
    }

    private fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_share)))
    }
}
