/*
 * Loads a list page by page: reload restarts at page 0, loadMore asks for the next page, and the
 * loading flag drops any call made while a request is running. Each reply is parsed into items
 * that replace the list on page 0 or extend it otherwise and are published, then the raw resource
 * goes to the observable for getApiClass.
 */
package com.zaldanor.app.vm

import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition
import io.reactivex.Observable

abstract class PageableViewModel<T, E> : ListViewModel<E>() where T : APIDefinition, T : APIBase {

    var page = 0

    protected var loading: Boolean = false

    var noMore: Boolean = false

    val currentPage
        get() = page

    var maxPage: Int = 0

    open fun reload() {
        if (loading) return

        loading = true
        page = 0
        noMore = false
        loadDataInternal()
    }

    open fun loadMore() {
        if (noMore || loading) return

        loading = true
        // Incremented before the request so that loadDataInternal fetches the new page.
        page++
        loadDataInternal()
    }

    private fun loadDataInternal() {
        loadData(page)
                .subscribe({ resource ->
                    val list = parseData(resource.data)
                    // A null parse result leaves the list and noMore untouched, but the resource
                    // is still published.
                    if (list != null) {
                        if (page == 0) {
                            dataList.clear()
                        }
                        dataList.addAll(list)
                        notifyDataChanged()
                        // With maxPage 3, pages 0 to 2 exist, so finishing page 2 sets noMore; a
                        // maxPage of 0 sets no limit.
                        if (maxPage > 0 && page == maxPage - 1) {
                            noMore = true
                        }
                        if (list.isEmpty()) {
                            noMore = true
                        }
                    }
                    getObservable(getApiClass()).value = resource
                    loading = false
                }, { throwable ->
                    getObservable(getApiClass()).value = ErrorHandler.handleError(throwable)
                    // The failed page is asked for again by the next loadMore.
                    if (page > 0) page--
                    loading = false
                })
    }

    protected abstract fun loadData(page: Int): Observable<Resource<T>>

    abstract fun parseData(data: T?): List<E>?

    abstract fun getApiClass(): Class<T>

}
