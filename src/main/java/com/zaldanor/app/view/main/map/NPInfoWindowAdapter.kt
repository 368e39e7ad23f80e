/*
 * Supplies the map's custom info window for plant markers and reuses one binding inflated from the
 * application context. getInfoWindow renders only when the marker's tag is a PlantMarkerModel. For
 * any other tag or a null marker, both callbacks return null, so the map falls back to its default
 * window. The window shows the item name, its distance from the current location or a fallback
 * text, and VIP styling.
 */
package com.zaldanor.app.view.main.map

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zaldanor.app.R
import com.zaldanor.app.common.util.LocationUtil
import com.zaldanor.app.databinding.MapInfoWindowViewBinding
import com.zaldanor.app.view.main.map.model.PlantMarkerModel
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class NPInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    /**
     * Every render rewrites this single binding, so the view shows only the most recently opened
     * marker.
     */
    private val binding: MapInfoWindowViewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getInstance() as Context),
        R.layout.map_info_window_view,
        null,
        false)

    override fun getInfoWindow(marker: Marker?): View? {
        return marker?.let {
            if (it.tag is PlantMarkerModel) {
                render(it.tag as PlantMarkerModel)
                binding.root
            } else null
        }
    }

    private fun render(itemModel: PlantMarkerModel) {
        val model = itemModel.model
        binding.tvName.text = model.name
        // Distance is computed only when the item has non-empty location text and both
        // coordinates. Otherwise the fallback string is shown.
        binding.tvDesc.text = if (!TextUtils.isEmpty(model.location) && model.latitude != null && model.longitude != null) {
            val location = AppViewModel.instance.location
            // With no current location, the description is empty rather than the fallback text.
            val distanceString: String = if (location == null) {
                ""
            } else {
                val newLocation = Location("ItemLocation")
                newLocation.latitude = model.latitude!!
                newLocation.longitude = model.longitude!!
                // distanceTo returns metres as a float, which is truncated to an int before
                // formatting.
                val distance = location.distanceTo(newLocation).toInt()
                LocationUtil.formatDistance(distance)
            }
            distanceString
        } else ResUtils.getString(R.string.text_somewhere_from_the_world)
        binding.cardContainer.setBackgroundResource(if (itemModel.isVip) R.drawable.bg_map_item_left_goden else R.drawable.bg_map_item_left)
        // INVISIBLE keeps the leaf's space in the layout, so the card is the same size in both
        // states.
        binding.ivGoldenLeaf.visibility = if (itemModel.isVip) View.VISIBLE else View.INVISIBLE
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
