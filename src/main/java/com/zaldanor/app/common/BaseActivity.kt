/*
 * Base class for data-bound activities that gives each one a Firebase Analytics instance and a
 * shortcut for logging events.
 */
package com.zaldanor.app.common

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.zaldanor.base.activity.CommonActivity
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseActivity<T : ViewDataBinding> : CommonActivity<T>() {

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        // The instance is set here, so calling logEvent before beforeCreate runs throws
        // UninitializedPropertyAccessException.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    fun logEvent(event: String, bd: Bundle? = null) = firebaseAnalytics.logEvent(event, bd)
}
