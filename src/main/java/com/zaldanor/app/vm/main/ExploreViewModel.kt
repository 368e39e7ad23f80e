/*
 * Requests nearby items for a map position, zoom level and page, then posts the resource or the
 * mapped error to the GetNearbyItemsMessage observable. It also holds a marker radius of 28dp
 * converted to pixels. calculateRatio uses that radius to work out how much two such circles
 * overlap at a given centre distance.
 */
package com.zaldanor.app.vm.main

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import io.reactivex.disposables.Disposable
import kotlin.math.PI
import kotlin.math.sin

class ExploreViewModel : BaseViewModel() {

    fun getRadius(): Int {
        return radius
    }

    // Overlap area of two circles of this radius at the given distance, relative to one circle's area
    fun calculateRatio(distance: Double): Double {
        // theta is acos(d / 2r), and the formula assumes d lies between 0 and 2r, otherwise acos
        // returns NaN. Distance 0 gives theta of pi/2, area pi and ratio 1. Distance 2r gives
        // theta of 0 and ratio 0.
        val theta = Math.acos(distance * 1.0 / radius * 1.0 / 2)
        val area = 2 * theta - sin(2 * theta)
        return area * 1.0 / PI
    }

    /**
     * Computed once per instance; getRadius and calculateRatio both read this pixel value.
     */
    private val radius = ViewUtils.dp2px(28F)

    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Disposable {
        return ItemRepository.instance
                .getNearbyItems(longitude, latitude, distance, scaleLevel, page)
                .subscribe({ resource ->
                    getObservable(GetNearbyItemsMessage::class.java).value = resource
                }, { throwable ->
                    getObservable(GetNearbyItemsMessage::class.java).value = ErrorHandler.handleError(throwable)
                })
    }
}
