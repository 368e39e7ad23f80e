/*
 * Base class for data-bound fragments that plugs them into the presenter interfaces: analytics
 * logging, progress display, nested fragment management and activity-result listeners.
 * onActivityResult passes each result both to the fragment base and to IResultManager, whose
 * listeners are kept in resultListenerMap.
 */
package com.zaldanor.app.common

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.zaldanor.app.presenter.IContext
import com.zaldanor.app.presenter.IFragmentManager
import com.zaldanor.app.presenter.ILogEvent
import com.zaldanor.app.presenter.IProgress
import com.zaldanor.app.presenter.IResultManager
import com.zaldanor.base.fragment.CommonFragment
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.LinkedHashMap

@Suppress("SpellCheckingInspection")
abstract class BaseFragment<T : ViewDataBinding> : CommonFragment<T>(), IContext,
        IFragmentManager, ILogEvent, IProgress, IResultManager {
    /**
     * A LinkedHashMap keeps the listeners in insertion order, keyed by an Int.
     */
    override val resultListenerMap: MutableMap<Int, IResultManager.OnResultListener> = LinkedHashMap()
    /**
     * Fragment work done through IFragmentManager acts on this fragment's child manager, not on
     * the activity's.
     */
    override val supportFragmentManager: FragmentManager
        get() = childFragmentManager

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached, and calling logEvent before onCreate
        // throws UninitializedPropertyAccessException.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
    }

    override fun logEvent(event: String, bundle: Bundle?) = firebaseAnalytics.logEvent(event, bundle)

    override fun hideProgress() {
        super.hideProgress()
    }

    override fun showProgress() {
        super.showProgress()
    }

    // region LifeCycle Methods

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both inherited versions run, CommonFragment's first and then IResultManager's.
        super<CommonFragment>.onActivityResult(requestCode, resultCode, data)
        super<IResultManager>.onActivityResult(requestCode, resultCode, data)
    }


    // endregion
}
