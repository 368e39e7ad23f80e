/*
 * Turns an Item's taxonomy into display rows in a fixed order, from kingdom down to species, with
 * one row for each rank that has a Latin name.
 */
package com.zaldanor.app.adapter

import androidx.annotation.StringRes

import com.zaldanor.app.R
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

class ScientificModel(item: Item) {
    val scientificItemModels = mutableListOf<ScientificItemModel>()

    init {
        appendData(R.string.text_scientific_kingdom, item.libKingdom, item.kingdomAlias)
        appendData(R.string.text_scientific_phylum, item.libPhylum, item.phylumAlias)
        appendData(R.string.text_scientific_class, item.libClass, item.classAlias)
        appendData(R.string.text_scientific_order, item.libOrder, item.orderAlias)
        appendData(R.string.text_scientific_family, item.family, item.familyAlias)
        appendData(R.string.text_scientific_genus, item.genus, item.genusAlias)
        appendData(R.string.text_scientific_species, item.latin, item.speciesAlias)
    }

    private fun appendData(@StringRes titleRes: Int, latinName: String?, common: String?) {
        val latin = latinName
        // Ranks whose Latin name is null or empty are skipped. Because index is the list size
        // before the add, indexes stay 0-based with no gaps: if phylum is missing, class gets
        // index 1.
        if (latin?.isNotEmpty() == true) {
            val index = scientificItemModels.size
            // The title is the rank's string resource followed by a colon.
            scientificItemModels.add(ScientificItemModel(index, ResUtils.getString(titleRes) + ":", latin, common))
        }
    }

}
