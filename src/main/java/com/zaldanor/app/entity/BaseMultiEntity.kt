/*
 * A list row pairing a view type with an optional payload, plus a diff callback that matches rows
 * by type and compares content through equality on both fields.
 */
package com.zaldanor.app.entity

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiEntity(override val itemType: Int, val item: Any? = null) : MultiItemEntity {
    override fun equals(other: Any?): Boolean {
        return other is BaseMultiEntity && this.itemType == other.itemType && this.item == other.item
    }

    override fun hashCode(): Int {
        return (itemType.hashCode() * 31 + (item?.hashCode() ?: 0)) * 31
    }

    open class BaseMultiDiffCallback(dataList: List<BaseMultiEntity>) : BaseQuickDiffCallback<BaseMultiEntity>(dataList) {
        override fun areItemsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
            // Rows of equal type count as the same item, so a payload change is reported as a
            // content change, not a move.
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
            return oldItem == newItem
        }
    }
}
