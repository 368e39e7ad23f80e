/*
 * Gives BaseListFragment the fragment_list layout and lays items out in a vertical staggered grid
 * with columns spans. Pull to refresh is switched off.
 */
package com.zaldanor.app.view.gallery

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldanor.app.R
import com.zaldanor.app.databinding.FragmentListBinding

abstract class ListFragment<E> : BaseListFragment<E, FragmentListBinding>() {

    /**
     * This is read once when the layout manager is built, so set it before doCreateView; a span
     * count below 1 is rejected by StaggeredGridLayoutManager.
     */
    var columns = 1

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Base binding and subscription run before the layout manager and refresh switch are set.
        super.doCreateView(savedInstanceState)
        initView()
    }

    override val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.rv)

    private fun initView() {
        // Swiping is disabled because this fragment has no refresh path; updates come only from
        // the observed list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = StaggeredGridLayoutManager(columns,StaggeredGridLayoutManager.VERTICAL)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_list
    }
}
