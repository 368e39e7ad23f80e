/*
 * Maps each subscription product type to its store SKU and lets callers look up the reverse.
 */
package com.zaldanor.app.common.billing

import com.mirivex.generatedAPI.api.enums.PaymentProductType

object BillingUtil {

    val productTypeSkuMap = mapOf(
        PaymentProductType.Year19 to "sub_yearly",
        PaymentProductType.Year19_7DT to "sub_yearly_7dt",
    )

    /**
     * A reverse lookup that scans the map's values; a sku not in the map makes first() throw
     * NoSuchElementException.
     */
    fun getProductType(sku: String): PaymentProductType =
        productTypeSkuMap.filterValues { it == sku }.keys.first()

}
