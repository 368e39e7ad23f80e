/*
 * Shows a list that a view model pushes, with no paging. When the view is created, the subclass's
 * adapter is bound to its RecyclerView and the optional empty view is attached. The fragment then
 * observes the view model's list for its item class. Each successful result is diffed into the
 * adapter, matching items by the view model's id and contents by equality. After that the list
 * scrolls to the ARG_POSITION argument.
 */
package com.zaldanor.app.view.gallery

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.vm.ListViewModel

abstract class BaseListFragment<E, K : ViewDataBinding> : BaseFragment<K>() {

    /**
     * This is read only in initView, so it takes effect only if it is assigned before doCreateView
     * runs.
     */
    var emptyView: View? = null

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The adapter is bound first, so it is attached to the RecyclerView before any diff result
        // arrives from the subscription.
        initView()
        addSubscription()
    }

    private fun initView() {
        val recyclerView = this.recyclerView
        val adapter = this.adapter
        adapter.bindToRecyclerView(recyclerView)
        emptyView?.let {
            adapter.emptyView = it
        }
    }

    private fun addSubscription() {
        viewModel.getListObservable(viewModel.getItemClass()).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<List<E>>() {
                override fun success(data: List<E>?) {
                    super.success(data)
                    // A null list leaves the adapter's current items untouched.
                    data?.let{
                        adapter.setNewDiffData(object :BaseQuickDiffCallback<E>(it){
                            override fun areItemsTheSame(oldItem: E, newItem: E): Boolean {
                                // Matching ids mark the same entry, so an edited item is updated
                                // in place rather than removed and reinserted.
                                return viewModel.getItemId(oldItem) ==  viewModel.getItemId(newItem)
                            }

                            override fun areContentsTheSame(oldItem: E, newItem: E): Boolean {
                                // This uses equals, so for classes without overridden equality
                                // every new instance counts as changed and is rebound.
                                return oldItem == newItem
                            }
                        })
                        arguments?.let {
                            // This runs after every successful load, so arg_position 5 scrolls
                            // back to item 5 on each update, not only the first.
                            recyclerView.scrollToPosition(it.getInt(ARG_POSITION, 0))
                        }
                    }
                }
            })
        })
    }

    abstract val adapter: BaseQuickAdapter<E, out BaseViewHolder>

    abstract val recyclerView: RecyclerView

    abstract val viewModel: ListViewModel<E>

    companion object {
        const val ARG_POSITION = "arg_position"
    }
}
