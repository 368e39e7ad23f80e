/*
 * Sends order-verification and purchase-restore requests through ServerConnector and wraps each
 * reply in Resource.success; callers use the single instance, created lazily under a lock.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.enums.PaymentProductType
import com.mirivex.generatedAPI.api.payment.RestoreMessage
import com.mirivex.generatedAPI.api.payment.VerifyOrderMessage
import io.reactivex.Observable

class PaymentRepository private constructor() {
    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PaymentRepository()
        }
    }

    /**
     * Arguments go positionally into VerifyOrderMessage, so this order must match its constructor;
     * swapping two Strings such as signature and data would still compile.
     */
    fun verifyOrder(revenue : String, eventCurrency : String, deviceType: DeviceType, userId : Long, paymentProductType : PaymentProductType, signature : String,
              transactionId : String, data : String, sku : String) : Observable<Resource<VerifyOrderMessage>> {
        return ServerConnector.sendMessage(VerifyOrderMessage(revenue,eventCurrency,deviceType,userId,paymentProductType,signature,transactionId,data,sku))
                .map{ Resource.success(it) }
    }

    /**
     * Errors from sendMessage pass through map untouched and reach subscribers as Observable
     * errors, not as a Resource.
     */
    fun restore(userId : Long, data : String, signature : String) : Observable<Resource<RestoreMessage>> {
        return ServerConnector.sendMessage(RestoreMessage(userId,data,signature))
                .map{ Resource.success(it) }
    }
}
