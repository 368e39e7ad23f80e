/*
 * Turns plant data into map marker icons. It inflates a marker layout, fills the selected or
 * unselected frame with the plant image or a placeholder, and can show a count badge. It then
 * measures, lays out and snapshots the view into a BitmapDescriptor. Both public builders go
 * through one private builder. Item markers pass selection and VIP state with no count.
 * Distribution markers pass a count and are never selected or VIP. formatDistributionCount builds
 * the badge text by rounding down to a leading-digit bucket.
 */
package com.zaldanor.app.view.main.map

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zaldanor.app.R
import com.zaldanor.app.databinding.MapMarkerViewBinding
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapViewUtil {

    fun getPlantItemMarker(
        context: Context,
        bitmap: Bitmap?,
        selected: Boolean,
        isVip: Boolean
    ): BitmapDescriptor? {
        // Passing a null count keeps the count badge as the layout defines it.
        return getPlantMarker(context, bitmap, null, selected, isVip)
    }

    fun getPlantDistributionMarker(
        context: Context,
        bitmap: Bitmap?,
        count: String
    ): BitmapDescriptor? {
        // Distribution markers always use the unselected, non-VIP frame.
        return getPlantMarker(context, bitmap, count, false, false)
    }

    private fun getPlantMarker(
        context: Context,
        bitmap: Bitmap?,
        count: String?, selected: Boolean, isVip: Boolean
    ): BitmapDescriptor? {
        // A fresh binding with no parent is inflated on every call, so markers share no views.
        val binding = DataBindingUtil.inflate<MapMarkerViewBinding>(
            LayoutInflater.from(context),
            R.layout.map_marker_view,
            null,
            false
        )
        // Only the frame matching the selection state is set up and made visible; the other frame
        // is left untouched.
        if (selected) {
            binding.itemViewSel.setBackgroundResource(if (isVip) R.drawable.icon_flower_border_gold_sel else R.drawable.map_oval_hold)
            binding.itemViewSel.isVisible = true
            // A null bitmap shows the placeholder drawable instead of a plant image.
            if (bitmap == null) {
                binding.ivItemFlowerSel.setImageResource(R.drawable.map_oval_default_nopic)
            } else {
                binding.ivItemFlowerSel.setImageBitmap(bitmap)
            }
        } else {
            binding.itemView.setBackgroundResource(if (isVip) R.drawable.icon_flower_border_gold else R.drawable.icon_flower_border)
            binding.itemView.isVisible = true
            if (bitmap == null) {
                binding.ivItemFlower.setImageResource(R.drawable.map_oval_default_nopic)
            } else {
                binding.ivItemFlower.setImageBitmap(bitmap)
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so neither shows the badge.
        if (!TextUtils.isEmpty(count)) {
            binding.distributionCount.isVisible = true
            binding.textDistributionCount.text = count
        }
        return createBitmapDescriptorFromView(binding.root)
    }

    private fun createBitmapDescriptorFromView(root: View?): BitmapDescriptor? {
        root ?: return null
        // UNSPECIFIED specs let the parentless view take its own preferred size.
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The view needs this layout pass at the origin before building the drawing cache; without
        // it the view would have no size to draw.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight);
        root.buildDrawingCache()
        val bitmap = root.drawingCache
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap?.recycle()
        root.destroyDrawingCache()
        return descriptor
    }

    /**
     * Examples: 4567 gives "4000+", 345 gives "300+", 23 gives "20+", 7 gives "7", and 10000 gives
     * "9999+".
     */
    fun formatDistributionCount(count: Int): String {
        if (count > 9999) {
            return "9999+"
        } else {
            var total = 0
            if (count >= 1000) {
                total = count / 1000 * 1000
            } else if (count >= 100) {
                total = count / 100 * 100
            } else if (count >= 10) {
                total = count / 10 * 10
            }
            // total stays 0 for any count under 10, including zero and negatives, so those show
            // the plain number.
            return if (total > 0) "$total+" else count.toString()
        }
    }
}
