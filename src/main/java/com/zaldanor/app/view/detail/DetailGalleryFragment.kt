/*
 * Shows FlowerImage thumbnails through the ListFragment base, which draws data from viewModel and
 * rows from adapter; each row loads thumbnailUrl with Glide, center-cropped, showing
 * pic_no_picture until loaded.
 */
package com.zaldanor.app.view.detail

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.view.gallery.ListFragment
import com.zaldanor.app.vm.ListViewModel
import com.zaldanor.app.vm.detail.DetailGalleryViewModel
import com.mirivex.generatedAPI.api.model.FlowerImage

/**
 * The view model is taken through the constructor; an instance the system recreates without
 * arguments uses the activity's shared DetailGalleryViewModel.
 */
class DetailGalleryFragment(private val vm: ListViewModel<FlowerImage>? = null) : ListFragment<FlowerImage>() {
    /**
     * A getter runs on each access, so a null vm is resolved through getSharedViewModel every time
     * rather than being cached.
     */
    override val viewModel: ListViewModel<FlowerImage>
        get() = vm ?: getSharedViewModel(DetailGalleryViewModel::class.java)
    override val adapter: BaseQuickAdapter<FlowerImage, out BaseViewHolder> = Adapter()

    private class Adapter : BaseQuickAdapter<FlowerImage, BaseViewHolder>(R.layout.list_item_detail_gallery) {
        override fun convert(helper: BaseViewHolder, item: FlowerImage) {
            helper.itemView.findViewById<ImageView>(R.id.iv).let {
                Glide.with(helper.itemView.context).load(item.thumbnailUrl).centerCrop()
                    .placeholder(R.drawable.pic_no_picture)
                    .into(it)
            }
            // Registers the image for child clicks, so a tap on it reaches the adapter's
            // item-child click listener.
            helper.addOnClickListener(com.zaldanor.pictureanimal.R.id.iv)
        }

    }
}
