package com.zaldanor.app.view.core

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivityCoreBinding
import com.zaldanor.base.activity.RuntimePermissionActivity

/**
 * Identify a plant: capture (or pick and crop) a photo, then its result. The screens share
 * CoreViewModel and ItemPagerViewModel in this activity's scope.
 */
class CoreActivity : BaseActivity<ActivityCoreBinding>() {

    companion object {
        /**
         * Takes a RuntimePermissionActivity, not any Context, so it can only be started from such
         * a screen.
         */
        fun start(activity: RuntimePermissionActivity) {
            activity.startActivity(Intent(activity, CoreActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_core

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The graph is set in code, so the capture flow always starts at the start screen of
        // nav_graph_core.
        findNavController(R.id.core_nav_host_fragment).setGraph(R.navigation.nav_graph_core)
    }
}
