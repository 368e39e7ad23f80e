/*
 * Asks the user to confirm account deletion. The delete button stays dimmed and inactive until a
 * confirmation row is ticked, and only then does a tap reach the caller's OnDeleteListener.
 */
package com.zaldanor.app.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.app.R
import com.zaldanor.app.dialog.BaseCenterDialog
import com.zaldanor.app.ext.setSingleClickListener

class DeleteAccountDialog: BaseCenterDialog() {
    private var onDeleteListener: OnDeleteListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Starting unconfirmed means taps on delete do nothing until the row is toggled.
        setConfirmed(false)
    }

    /**
     * Each call rebinds all three views. With true, the button is opaque and calls onDelete; with
     * false, it sits at 0.5 alpha with a null listener. The row's listener captures the current
     * value, so each tap flips it and rebinds.
     */
    private fun setConfirmed(isConfirmed: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_delete).alpha = if (isConfirmed) 1f else 0.5f
        requireView().findViewById<TextView>(R.id.tv_delete).setSingleClickListener(600L, if (isConfirmed) View.OnClickListener {
            onDeleteListener?.onDelete()
        } else null)
        requireView().findViewById<ImageView>(R.id.iv_circle).setImageResource(if (isConfirmed) R.drawable.circle_selected else R.drawable.shape_oval_stroke_theme)
        requireView().findViewById<LinearLayout>(R.id.confirm_container).setOnClickListener {
            setConfirmed(!isConfirmed)
        }
    }

    /**
     * Returns this so the listener can be set in the same expression as show().
     */
    fun setOnDeleteListener(listener: OnDeleteListener?): DeleteAccountDialog {
        onDeleteListener = listener
        return this
    }

    interface OnDeleteListener {
        fun onDelete()
    }
}
