package com.zaldanor.app.common.controller

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.vm.PageableViewModel
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition

/**
 * Keeps the swipe refresh and the adapter's load-more in step with the view model's paging; srl
 * may be null, and then only load-more is driven.
 */
abstract class BasePageableController<T, E>(private val lifecycleOwner: LifecycleOwner, private val vm: PageableViewModel<T, E>, private val adapter: BaseQuickAdapter<*, out BaseViewHolder>, private val srl: SwipeRefreshLayout? = null) where T : APIBase, T : APIDefinition {

    var emptyView: View? = null
    var errorView: View? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var onLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null
    var goneNoMoreView = false

    /**
     * Listeners and observers are attached during construction, so the controller is active as
     * soon as it is built.
     */
    init {
        initListener()
        addSubscription()
    }

    private fun initListener() {

        srl?.setOnRefreshListener {
            refresh()
        }

        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadMore()
        }, null)

    }

    private fun addSubscription() {
        vm.getListObservable(vm.getItemClass()).observe(lifecycleOwner, Observer { r ->
            ResponseUtil.handleResult(r, object : DefaultResponseHandler<List<E>>() {

                override fun success(data: List<E>?) {
                    super.success(data)
                    handleDataList(data)
                }

            })
        })
        // Any response to the page request, success or failure, ends the refresh spinner and
        // re-enables pull-to-refresh.
        vm.getObservable(vm.getApiClass()).observe(lifecycleOwner, Observer { r ->
            ResponseUtil.handleResult(r, object : DefaultResponseHandler<T>() {
                // By now the page's items are in the list (handleDataList ran first).
                override fun success(data: T?) {
                    super.success(data)
                    if (vm.currentPage == 0) showWhenEmpty(emptyView)
                    adapter.setEnableLoadMore(true)
                    if (vm.noMore) adapter.loadMoreEnd(goneNoMoreView) else adapter.loadMoreComplete()
                }

                // A failed first page shows the error view (its button retries); a failed later
                // page turns the load-more row into a tap-to-retry one.
                override fun error(e: Throwable?) {
                    super.error(e)
                    adapter.setEnableLoadMore(true)
                    if (vm.currentPage == 0) {
                        showWhenEmpty(errorView)
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreFail()
                    }
                }
            })
            srl?.setRefreshing(false)
            srl?.setEnabled(true)
        })
    }

    /**
     * The adapter shows view in place of the rows while the list is empty; with no view, the one
     * shown before is hidden (a stale error view must not stay after a good, empty page).
     */
    private fun showWhenEmpty(view: View?) {
        if (view == null) {
            adapter.emptyView?.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            adapter.setEmptyView(view)
        }
    }

    /**
     * Load-more is turned off during a reload so a stale page cannot be appended to the fresh
     * list.
     */
    fun refresh() {
        srl?.setEnabled(true)
        adapter.setEnableLoadMore(false)
        vm.reload()
        onRefreshListener?.onRefresh()
    }

    fun loadMore() {
        // Pull-to-refresh is paused while a page is loading; it is re-enabled once the response arrives.
        if (srl?.isEnabled == true) {
            srl.setEnabled(false)
        }
        vm.loadMore()
        onLoadMoreListener?.onLoadMoreRequested()
    }

    abstract fun handleDataList(dataList: List<E>?)

}
