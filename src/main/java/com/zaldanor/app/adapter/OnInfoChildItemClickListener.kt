/*
 * Callbacks for taps on a wiki link, a comment image or a flower image.
 */
package com.zaldanor.app.adapter

import com.mirivex.generatedAPI.api.model.FlowerImage

  interface OnInfoChildItemClickListener {
    fun onWikiClick(url: String,title: String? = null)
    fun onCommentImageClick(index: Int, urls: List<String>)

    fun onFlowerImageClick(index: Int, flowerImages: List<FlowerImage>)
}
