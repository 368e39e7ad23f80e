package com.zaldanor.app.view.core

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.tryCatch
import com.zaldanor.app.vm.core.CoreViewModel

/** A page of the identification result, over the activity's CoreViewModel. */
abstract class BaseResultFragment<B : ViewDataBinding> : BaseFragment<B>() {

    /**
     * Lazy, so the shared view model is fetched on first use, not while the fragment is
     * constructed.
     */
    protected val vm: CoreViewModel by lazy { getSharedViewModel(CoreViewModel::class.java) }

    /** Back to the screen the photo came from (camera or crop). */
    fun goBack() = navigateUp()

    /** Done with this identification: leaves the capture screens. */
    fun quitPage() {
        activity?.finish()
    }

    /** Forgets this photo and its result and opens the camera again. */
    fun retake() {
        vm.reset()
        // Pops back to the capture screen and keeps it; if it is not in the back stack the failure
        // is swallowed.
        tryCatch { findNavController().popBackStack(R.id.capture_fragment, false) }
    }
}
