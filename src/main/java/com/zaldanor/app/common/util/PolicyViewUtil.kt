/*
 * Both public setPrivacyStyle forms end in the private one, which wraps the text in a
 * SpannableString, links each keyword to its page and installs LinkMovementMethod;
 * setPolicyPosition works apart from them and only shifts the view. Page addresses come from the
 * config held in AppViewModel once it has arrived, otherwise from ServerConfig.
 */
package com.zaldanor.app.common.util

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zaldanor.app.R
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * The terms-of-use and privacy-policy line under the account and premium pages: its two
 * keywords open their pages, and the line sits at the foot of the screen when there is room.
 */
object PolicyViewUtil {

    fun setPrivacyStyle(textView: TextView, fragment: Fragment) {
        setPrivacyStyle(textView, fragment, textView.text, textView.currentTextColor)
    }

    fun setPrivacyStyle(textView: TextView, fragment: Fragment, @StringRes text: Int, @ColorInt color: Int) {
        setPrivacyStyle(textView, fragment, fragment.getString(text), color)
    }

    /**
     * Addresses are read when this runs, so a config that arrives later changes the links only
     * when this is called again.
     */
    private fun setPrivacyStyle(textView: TextView, fragment: Fragment, text: CharSequence, @ColorInt color: Int) {
        val config = AppViewModel.instance.appConfig
        val spannable = SpannableString(text)
        link(spannable, fragment, R.string.text_splash_keyword_terms_of_use, config?.agreementUrl ?: ServerConfig.TERM_SERVICE_URL, color)
        link(spannable, fragment, R.string.text_splash_keyword_privacy_policy, config?.privacyPolicyUrl ?: ServerConfig.PRIVACY_POLICY, color)
        textView.text = spannable
        // Without this movement method the spans are drawn, but taps never reach their onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(text: SpannableString, fragment: Fragment, @StringRes keyword: Int, url: String, @ColorInt color: Int) {
        val title = fragment.getString(keyword)
        // Only the keyword's first appearance is linked, and a text without the keyword gets no
        // link for that page.
        val start = text.indexOf(title)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                FragmentHelper.open(WebviewFragment::class.java)
                    .put(WebviewFragment.EXTRA_URL, url)
                    .put(WebviewFragment.EXTRA_TITLE, title)
                    .launch(fragment.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Moves the line down to the foot of the layout while the page's content leaves room for it. */
    fun setPolicyPosition(activity: Activity?, layout: View, policy: View, scrollView: View) {
        if (activity == null || activity.isFinishing) return
        // The scroll view's first child gives the content's full height, while a view that isn't a
        // ViewGroup, or has no child, gives its own height.
        val content = (scrollView as? ViewGroup)?.getChildAt(0)?.height ?: scrollView.height
        if (content + policy.height <= layout.height) {
            // Heights are read as they stand, so the views must already be laid out. Example:
            // layout 1600, content 1200, policy 100 with its bottom at 1300; 1300 fits within
            // 1600, so the line moves down 300 to touch the foot.
            policy.translationY = (layout.height - policy.bottom).coerceAtLeast(0).toFloat()
        }
    }
}
