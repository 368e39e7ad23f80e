package com.zaldanor.app.common.util

/** Receives the name a user typed into the suggest-name dialog. */
interface OnSuggestNameListener {
    fun onSuggestName(name: String)
}
