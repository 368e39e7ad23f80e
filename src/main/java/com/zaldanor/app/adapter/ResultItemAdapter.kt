/*
 * Binds scan-result rows of three view types in one multi-type list. Type 0 shows a match with an
 * optional title, a summary view and up to three rounded thumbnails. Type 1 is a no-match row with
 * two action cards. Type 2 only inflates the attention layout and binds nothing. Taps are reported
 * through the adapter's child-click callbacks, which tell the cards apart by view id.
 */
package com.zaldanor.app.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.entity.ResultItem
import com.zaldanor.app.widget.InfoSummaryView
import com.zaldanor.utils.ui.ViewUtils

class ResultItemAdapter(data: MutableList<ResultItem>?) : BaseMultiItemQuickAdapter<ResultItem, BaseViewHolder>(data) {

    /**
     * These type codes must match ResultItem.itemType, and convert handles the same values 0, 1
     * and 2.
     */
    init {
        addItemType(0, R.layout.item_scan_result)
        addItemType(1, R.layout.item_scan_result_no_match)
        addItemType(2, R.layout.list_item_attention)
    }

    override fun convert(helper: BaseViewHolder, item: ResultItem) {
        when (item.itemType) {
            0 -> {
                // A title of 0 means there is no title, so the header row is hidden and setText is
                // skipped; otherwise title is used as a string resource id.
                helper.setVisible(R.id.ll_top_container, item.title != 0)
                if (item.title != 0) {
                    helper.setText(com.zaldanor.data.R.id.tv_title, item.title)
                }
                // Type 0 items must carry flowerNameInfo; if it is null, this line throws a
                // NullPointerException.
                val data = item.flowerNameInfo!!
                helper.getView<InfoSummaryView>(com.zaldanor.pictureanimal.R.id.info_summary_view).updateUI(data)
                val imageSize = ViewUtils.dp2px(96f)
                val cornerRadius = ViewUtils.dp2px(8f)
                val imageMargin = ViewUtils.dp2px(4f)
                val container = helper.getView<LinearLayout>(R.id.ll_image_container)
                // Image views are rebuilt on every bind, so a recycled holder's old images are
                // removed from this container first.
                container.removeAllViews()
                // With five images, indexes 0 to 2 get views and 3 and 4 are skipped. The return
                // only ends the current lambda call, so the loop still visits every element.
                data.flowerImages.forEachIndexed { i, flower ->
                    // Show at most the first three images
                    if (i > 2) {
                        return@forEachIndexed
                    }
                    val imageView = ImageView(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(imageSize, imageSize).apply {
                            marginStart = imageMargin
                            marginEnd = imageMargin
                        }
                        setBackgroundColor(0x00FF00)
                    }
                    container.addView(imageView)
                    // Glide decodes each thumbnail at 96dp square, center-crops it and then rounds
                    // the corners by 8dp. The placeholder shows while the image loads.
                    Glide.with(imageView).asBitmap().load(flower.thumbnailUrl)
                            .override(imageSize,imageSize)
                            .transform(CenterCrop(), RoundedCorners(cornerRadius))
                            .placeholder(R.drawable.pic_no_picture)
                            .into(imageView)
                }
                // Registers the card so the adapter's item-child click listener gets taps on it.
                helper.addOnClickListener(R.id.card_view)
            }
            // Both cards go to the same child-click listener, which tells them apart by view id.
            1 -> {
                helper.addOnClickListener(R.id.cv_ask_for_help)
                        .addOnClickListener(R.id.cv_suggest_name)
            }
        }
    }
}
