/*
 * Holds app-wide constants: wallpaper storage names, a support contact, analytics property keys
 * and update-check result codes.
 */
package com.zaldanor.app.common.config

import com.zaldanor.base.BaseConstants

/**
 * Implements BaseConstants, so it can be passed wherever that type is expected.
 */
object Constants : BaseConstants {

    const val WALLPAPER_FOLDER = ".wallpaper"
    const val WALLPAPER_FILE_NAME = "wallpaper.jpg"
    const val GMAIL = "support@app.example"

    const val FIREBASE_PROPERTY_MEDIA_SOURCE = "media_source"
    const val FIREBASE_PROPERTY_CAMPAIGN = "campaign"
    const val FIREBASE_PROPERTY_COST_CENTS_USD = "cost_cents_USD"
    const val FIREBASE_PROPERTY_INSTALL_TIME = "install_time"

    const val APP_VERSION_NO_UPDATE = -1
    const val APP_VERSION_OPTIONAL_UPDATE = 0
    const val APP_VERSION_FORCE_UPDATE = 1

}
