/*
 * Holds one taxonomy row: a title, plus text that joins the Latin name and an optional common name
 * with a hyphen, e.g. "Felis catus-Cat".
 */
package com.zaldanor.app.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class ScientificItemModel(val index: Int, val title: String, latin: String, name: String?) {
    val content = SpannableStringBuilder(latin).apply {
        if (name != null && name.isNotEmpty()) {
            append("-$name")
        }
        // Both spans end at latin.length, so the italic and gray styles cover only the Latin part
        // and never the appended name.
        setSpan(StyleSpan(Typeface.ITALIC), 0, latin.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(0xFF666666.toInt()), 0, latin.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
