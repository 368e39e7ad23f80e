/*
 * Hosts the detail navigation graph, setting nav_graph_detail on detail_nav_host_fragment with the
 * launching intent's extras as its start arguments.
 */
package com.zaldanor.app.view.detail

import android.os.Bundle
import androidx.navigation.findNavController
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivityDetailBinding

class DetailActivity : BaseActivity<ActivityDetailBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_detail
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        findNavController(R.id.detail_nav_host_fragment).setGraph(R.navigation.nav_graph_detail, intent.extras)
    }
}
