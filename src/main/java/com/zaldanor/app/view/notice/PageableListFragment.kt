/*
 * Gives the pageable base fragment a list screen: it supplies the list layout, returns the
 * RecyclerView and SwipeRefreshLayout by looking them up in the inflated view, and sets a vertical
 * staggered grid once the base setup has run. The column count is read only at that point, so
 * subclasses must set columns before the view is created.
 */
package com.zaldanor.app.view.notice

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zaldanor.app.R
import com.zaldanor.app.databinding.FragmentListBinding
import com.zaldanor.app.view.gallery.BasePageableFragment
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition

abstract class PageableListFragment<T, E> : BasePageableFragment<T, E, FragmentListBinding>() where T : APIBase, T: APIDefinition {

    /**
     * Read once in initView; changing it later leaves the existing layout manager unchanged. The
     * default of 1 gives a single-column vertical list.
     */
    var columns = 1

    override fun doCreateView(savedInstanceState: Bundle?) {
        // initView runs after the base setup so the grid is set up on a view that already exists.
        super.doCreateView(savedInstanceState)
        initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_list
    }

    /**
     * Looked up on each access; requireView throws if the fragment has no view.
     */
    override val recyclerView: RecyclerView get() {
        return requireView().findViewById(R.id.rv)
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return requireView().findViewById(R.id.srl)
    }

    private fun initView(){
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = StaggeredGridLayoutManager(columns,StaggeredGridLayoutManager.VERTICAL)
    }

}
