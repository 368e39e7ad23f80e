/*
 * Wraps an item distribution and sets its position, using 0.0 for any missing coordinate.
 */
package com.zaldanor.app.view.main.map.model

import com.google.android.gms.maps.model.LatLng
import com.mirivex.generatedAPI.api.model.ItemDistribution

class DistributionMarkerModel(item: ItemDistribution) : BaseMarkerModel<ItemDistribution>(item) {

    init {
        latLng = LatLng(item.latitude ?: 0.0, item.longitude ?: 0.0)
    }
}
