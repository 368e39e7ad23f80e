/*
 * Supplies the list step of the base controller's paging. Each list the view model emits replaces
 * the adapter's rows through a diff, which keeps rows whose item id matches instead of redrawing
 * the whole list.
 */
package com.zaldanor.app.common.controller

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.app.vm.PageableViewModel
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition

/**
 * Keeps its own vm and adapter because the base class holds them privately; the adapter is typed
 * by E so the diff callbacks receive items.
 */
open class PageableController<T, E>(lifecycleOwner: LifecycleOwner, private val vm: PageableViewModel<T, E>, private val adapter: BaseQuickAdapter<E, out BaseViewHolder>, srl: SwipeRefreshLayout? = null) : BasePageableController<T, E>(lifecycleOwner, vm, adapter, srl) where T : APIBase, T : APIDefinition {

    override fun handleDataList(dataList: List<E>?) {
        adapter.setNewDiffData(object : BaseQuickDiffCallback<E>(dataList) {
            // Two rows are the same item when the view model gives them equal ids.
            override fun areItemsTheSame(oldItem: E, newItem: E): Boolean {
                val oldId = vm.getItemId(oldItem)
                val newId = vm.getItemId(newItem)
                return oldId == newId
            }

            // Uses equals, so for a type without its own equals only the same instance counts as
            // unchanged.
            override fun areContentsTheSame(oldItem: E, newItem: E): Boolean {
                return oldItem == newItem
            }
        })
    }

}
