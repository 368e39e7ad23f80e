/*
 * Display helpers for Item: fixed status codes, a location line with distance from the app's
 * current location, and an upload-date line in the default locale.
 */
package com.zaldanor.app.ext

import android.location.Location
import android.text.TextUtils

import com.zaldanor.app.R
import com.zaldanor.app.common.util.LocationUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

import java.text.DateFormat

val Item.STATUS_UNKNOWN
    get() = 0

val Item.STATUS_CONFIRM
    get() = 1

val Item.STATUS_DEFAULT
    get() = 2

val Item.formattedLocationDesc: String
    get() {
        // Missing coordinates, or both exactly 0.0, fall back to a generic placeholder string.
        if (TextUtils.isEmpty(location) || latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)) {
            return ResUtils.getString(R.string.text_somewhere_from_the_world)
        }
        val viewModel = AppViewModel.getInstance()
        // With no current location only the stored place name is returned; otherwise distanceTo
        // gives metres, truncated by toInt, e.g. 1234.7 becomes 1234.
        return viewModel.location?.let {
            val distance = it.distanceTo(Location("itemLocation").also {
                it.latitude = latitude!!
                it.longitude = longitude!!
            }).toInt()
            val distanceStr = LocationUtil.formatDistance(distance)
            ResUtils.getString(R.string.text_miles_away_format, location, distanceStr)
        } ?: location!!
    }

val Item.formattedUploadDesc: String
    get() {
        return ResUtils.getString(
            R.string.item_detail_upload,
            DateFormat.getDateInstance().format(uploadDate)
        )
    }
