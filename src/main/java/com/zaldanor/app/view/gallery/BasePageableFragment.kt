/*
 * Wires a paged list to a PageableController built from this fragment, the view model, the adapter
 * and an optional swipe layout. It hands the controller the no-more flag, the empty view and an
 * inflated error view whose button retries. refresh and loadMore only delegate to the controller.
 * goneNoMoreView and emptyView are copied once during doCreateView, so they must be set before it.
 */
package com.zaldanor.app.view.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.controller.BasePageableController
import com.zaldanor.app.common.controller.PageableController
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition

abstract class BasePageableFragment<T, E, K : ViewDataBinding> : BaseFragment<K>() where T : APIBase, T : APIDefinition {

    var emptyView: View? = null

    /**
     * refresh or loadMore called before doCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: BasePageableController<T, E>

    open val swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * This is copied into the controller only at creation, so later changes are not seen.
     */
    var goneNoMoreView: Boolean = false

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The controller must exist before initView, because the retry listener and the view
        // assignments there use it.
        controller = PageableController(this, viewModel, adapter, swipeRefreshLayout)
        controller.goneNoMoreView = goneNoMoreView
        initView()
    }

    private fun initView() {
        val recyclerView = this.recyclerView
        adapter.bindToRecyclerView(recyclerView)
        arguments?.let{ bundle->
            recyclerView.scrollToPosition(bundle.getInt(ARG_POSITION, 0))
        }
        swipeRefreshLayout?.apply{
            setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        }
        // With a null parent the root layout params of empty_view are ignored.
        val errorView = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        val button = errorView.findViewById<Button>(R.id.btn)
        // The error view's button retries loading the list
        button.setSingleClickListener(600L) {
            controller.refresh()
        }
        // The controller gets whatever emptyView holds now, which is null if the subclass has not
        // set it.
        controller.emptyView = emptyView
        controller.errorView = errorView
    }

    protected fun refresh() {
        controller.refresh()
    }

    protected fun loadMore() {
        controller.loadMore()
    }

    abstract val adapter: BaseQuickAdapter<E, out BaseViewHolder>

    abstract val recyclerView: RecyclerView

    abstract val viewModel: PageableViewModel<T, E>

    companion object {
        const val ARG_POSITION = "arg_position"
    }
}
