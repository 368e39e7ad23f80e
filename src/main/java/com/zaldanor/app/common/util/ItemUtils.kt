package com.zaldanor.app.common.util

import com.mirivex.generatedAPI.api.model.Item

object ItemUtils {

    /** Whether name is already among the item's suggested names, ignoring case and outer spaces. */
    fun isNameSuggested(item: Item, name: String): Boolean {
        val wanted = name.trim()
        // No suggestions, or a suggestion without a name, never match.
        return item.itemSuggestions.orEmpty().any { it.flowerName?.trim().equals(wanted, ignoreCase = true) }
    }

}
