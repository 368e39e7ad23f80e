/*
 * Wraps a plant item with selection, visibility and VIP flags. VIP is false when the owner or VIP
 * info is missing.
 */
package com.zaldanor.app.view.main.map.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.mirivex.generatedAPI.api.model.Item

class PlantMarkerModel(item: Item) : BaseMarkerModel<Item>(item) {

    var selected = false
    var visible = true
        set(value) {
            field = value
            marker?.isVisible = field
        }
    var isVip = item.owner?.vipInfo?.isVip ?: false

    init {
        latLng = LatLng(item.latitude ?: 0.0, item.longitude ?: 0.0)
    }

    override var marker: Marker? = null
        set(value) {
            field = value
            // A newly attached marker takes the stored visibility, so hiding the item before its
            // marker exists still applies.
            value?.isVisible = visible
        }

}
