// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity, which the registry does not
// serve; written from its callers. Kotlin, not Java: the entities implement it with
// `override val itemType: Int`, which cannot override a Java getter.
package com.chad.library.adapter.base.entity

/** A row of a multi-type list; itemType picks the row's layout. */
interface MultiItemEntity {
    val itemType: Int
}
