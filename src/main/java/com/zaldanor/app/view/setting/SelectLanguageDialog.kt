package com.zaldanor.app.view.setting

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.app.R
import com.zaldanor.app.databinding.DialogSelectLanguageBinding
import com.zaldanor.app.dialog.BaseCenterDialog
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.utils.ui.ViewUtils
import java.util.Locale

/**
 * The languages the app can be shown in, each named in itself, the current one marked. A tap hands
 * the language's tag to the listener, which applies it.
 */
class SelectLanguageDialog : BaseCenterDialog() {
    private var listener: ((String) -> Unit)? = null

    fun setListener(l: (String) -> Unit): SelectLanguageDialog {
        listener = l
        return this
    }

    fun show(activity: FragmentActivity?) {
        activity?.let { show(it.supportFragmentManager, "select_language_dialog") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSelectLanguageBinding.inflate(inflater, container, false)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = LanguageAdapter(LocaleManager.getInstance().language)
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private inner class LanguageAdapter(val current: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = LANGUAGES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(48f))
                gravity = Gravity.CENTER
                textSize = 15f
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = LANGUAGES[position]
            val locale = Locale.forLanguageTag(tag)
            val selected = tag.equals(current, true)
            (holder.itemView as TextView).apply {
                text = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.Theme else R.color.Grey111111))
                typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setOnClickListener {
                    dismiss()
                    listener?.invoke(tag)
                }
            }
        }
    }

    companion object {
        /** Language tags, as LocaleManager keeps them. */
        private val LANGUAGES = listOf("en", "zh-CN", "zh-TW")
    }
}
