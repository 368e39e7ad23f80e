package com.zaldanor.app.view.billing

import android.os.Bundle
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentPremiumBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.view.core.CoreActivity
import com.zaldanor.base.activity.RuntimePermissionActivity

/** Welcome page after a purchase or a restore: skip closes it, take a picture opens the camera. */
class PremiumFragment : BaseFragment<FragmentPremiumBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_premium

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.tvSkip.setOnClickListener { finish() }
        // The camera opens only when the host is a RuntimePermissionActivity; any other host makes
        // the tap do nothing.
        binding.tvTakePicture.setSingleClickListener(600L) {
            (activity as? RuntimePermissionActivity)?.let { CoreActivity.start(it) }
        }
    }
}
