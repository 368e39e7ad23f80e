/*
 * Serves FlowerImage entries to ListViewModel, using each image's URL as its id; the lateinit
 * latin must be set before use.
 */
package com.zaldanor.app.vm.detail

import com.zaldanor.app.vm.ListViewModel
import com.mirivex.generatedAPI.api.model.FlowerImage

class ItemPagerViewModel : ListViewModel<FlowerImage>() {

    override fun getItemId(item: FlowerImage): Any {
        return item.imageUrl
    }

    override fun getItemClass(): Class<FlowerImage> {
        return FlowerImage::class.java
    }

    lateinit var latin: String
}
