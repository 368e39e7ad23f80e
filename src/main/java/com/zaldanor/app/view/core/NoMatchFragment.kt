/*
 * Shows a screen with two buttons and reports which one was tapped to an optional listener, as
 * TYPE_ASK_FOR_HELP or TYPE_SUGGEST_NAME, wiring the clicks once doCreateView runs.
 */
package com.zaldanor.app.view.core

import android.os.Bundle
import android.widget.Button
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentNoMatchBinding
import com.zaldanor.app.ext.setSingleClickListener

class NoMatchFragment : BaseFragment<FragmentNoMatchBinding>() {

    companion object {
        const val TYPE_ASK_FOR_HELP = 0
        const val TYPE_SUGGEST_NAME = 1
    }

    /**
     * Unset by default; both handlers call it through ?., so a tap that arrives before a listener
     * is attached is dropped without effect.
     */
    var listener: OnButtonClickListener? = null

    /**
     * Returns the fragment itself so it can be created and given a listener in one expression.
     */
    fun setListener(listener: OnButtonClickListener): NoMatchFragment {
        this.listener = listener
        return this
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.bt_ask_help).setSingleClickListener(600L) {
            listener?.onButtonClick(TYPE_ASK_FOR_HELP)
        }
        requireView().findViewById<Button>(R.id.bt_suggest_name).setSingleClickListener(600L) {
            listener?.onButtonClick(TYPE_SUGGEST_NAME)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_no_match
    }

    /**
     * A fun interface, so a Kotlin lambda taking the Int type can be passed to setListener.
     */
    fun interface OnButtonClickListener {
        fun onButtonClick(type: Int)
    }
}
