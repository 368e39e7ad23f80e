/*
 * Holds the state of a subscription purchase screen and sends Play billing purchases to the
 * server. The free-trial flag picks which yearly product type is offered. skuDetailsList must be
 * loaded before verifyOrder runs, because the price sent for verification is looked up there by
 * SKU. For both verification and restore, the server reply or the handled error is posted to the
 * observable that getObservable returns for that message class.
 */
package com.zaldanor.app.vm.billing

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.app.common.billing.BillingUtil
import com.zaldanor.app.common.util.AppConfigUtil
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.PaymentRepository
import com.mirivex.generatedAPI.api.enums.ABTestGroup
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.enums.PaymentProductType
import com.mirivex.generatedAPI.api.payment.RestoreMessage
import com.mirivex.generatedAPI.api.payment.VerifyOrderMessage

import io.reactivex.disposables.Disposable

class BillingViewModel : BaseViewModel() {

    var currentPageName: String? = null

    var restore = false

    var freeTrial = MutableLiveData<Boolean>(true)

    val productType: PaymentProductType
        get() {
            // Only an explicit true selects the trial product; false or a null value falls back to
            // Year19.
            return if (freeTrial.value == true) {
                PaymentProductType.Year19_7DT
            } else {
                PaymentProductType.Year19
            }
        }

    val skuDetailsList: MutableLiveData<List<SkuDetails>> by lazy { MutableLiveData() }

    // Variable of the FirstOpenVipPage A/B test, 0 when no such test is configured
    val pageType by lazy {
        AppViewModel.instance.appConfig?.abTests?.firstOrNull { it.group == ABTestGroup.FirstOpenVipPage }?.variable?.toInt()
                ?: 0
    }

    var billingCancelled: MutableLiveData<Boolean> = MutableLiveData()

    val AB_VARIABLE_CHECKED = 0
    val AB_VARIABLE_UNCHECKED = 1

    fun verifyOrder(purchase: Purchase): Disposable {
        // This throws if the list was never loaded or holds no entry whose SKU matches the
        // purchase.
        val skuDetails = skuDetailsList.value?.first { it.sku == purchase.sku }!!
        // Long division drops the fraction: 19990000 micros becomes 19, sent as "19".
        val subscribePrice = (skuDetails.priceAmountMicros / 1000000).toString()
        val subscribePriceCurrency = skuDetails.priceCurrencyCode
        val productType = BillingUtil.getProductType(purchase.sku)
        // This needs a logged-in user, since user.value!! throws when it is null.
        return PaymentRepository.instance.verifyOrder(subscribePrice, subscribePriceCurrency,
                DeviceType.ANDROID, AppViewModel.instance.user.value!!.userId, productType, purchase.signature,
                purchase.orderId, purchase.originalJson, purchase.sku)
                .subscribe({
                    getObservable(VerifyOrderMessage::class.java).value = it
                }, {
                    // Failures land in the same observable as successes, so observers must tell
                    // them apart by the posted value.
                    getObservable(VerifyOrderMessage::class.java).value = ErrorHandler.handleError(it)
                })
    }

    fun restore(purchase: Purchase): Disposable {
        return PaymentRepository.instance.restore(AppViewModel.instance.user.value!!.userId, purchase.originalJson,
                purchase.signature)
                .subscribe({
                    getObservable(RestoreMessage::class.java).value = it
                }, {
                    getObservable(RestoreMessage::class.java).value = ErrorHandler.handleError(it)
                })
    }

    fun getAppConfig(): Disposable {
        return AppConfigUtil.getAppConfig(this)
    }


}
