/*
 * Keeps an in-memory item list and pushes a success snapshot of it to the observable keyed by
 * getItemClass.
 */
package com.zaldanor.app.vm

import com.zaldanor.base.model.Resource
import com.zaldanor.base.viewmodel.BaseViewModel

abstract class ListViewModel<E> : BaseViewModel() {

    val dataList = mutableListOf<E>()

    abstract fun getItemId(item: E): Any

    fun notifyDataChanged() {
        // Copying stops later edits to dataList from changing the value already published.
        getListObservable(getItemClass()).value = Resource.success(dataList.toList()) // copy
    }

    fun setData(dataList: List<E>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataChanged()
    }

    abstract fun getItemClass(): Class<E>

}
