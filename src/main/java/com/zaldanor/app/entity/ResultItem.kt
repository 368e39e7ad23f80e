/*
 * A result-list row carrying an optional FlowerNameInfo and a string resource title, with itemType
 * taking one of the three constants below.
 */
package com.zaldanor.app.entity

import androidx.annotation.StringRes

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mirivex.generatedAPI.api.model.FlowerNameInfo

class ResultItem(
    override val itemType: Int, var flowerNameInfo: FlowerNameInfo?, @StringRes var title: Int
) : MultiItemEntity {
    companion object {
        const val FLOWER_NAME_INFO = 0
        const val NO_MATCH = 1
        const val ATTENTION = 2
    }
}
