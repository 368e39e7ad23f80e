/*
 * A base for frameless dialogs that share one style and can log analytics events through Firebase.
 */
package com.zaldanor.app.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zaldanor.app.R
import com.google.firebase.analytics.FirebaseAnalytics

open class BaseDialog : DialogFragment() {

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialog)
        activity?.also {
            // Assigned only if an activity is attached during onCreate.
            firebaseAnalytics = FirebaseAnalytics.getInstance(it)
        }
    }

    /**
     * Must only run after onCreate has assigned firebaseAnalytics; otherwise the lateinit access
     * throws.
     */
    fun logEvent(event: String, bd: Bundle? = null) {
        firebaseAnalytics.logEvent(event, bd)
    }
}
