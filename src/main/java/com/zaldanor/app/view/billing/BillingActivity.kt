/*
 * Runs the subscription purchase screen on top of a BillingManager, which reports back through the
 * listener callbacks below. Once the billing client connects, subscription SKU details are queried
 * into BillingViewModel. Purchases reported by the manager go to the view model either for order
 * verification or for restore, depending on the view model's restore flag. Server replies arrive
 * through LiveData observers registered in addSubscriptions. Those observers update the shared
 * user, send analytics events, and on success open PremiumFragment and finish the activity.
 */
package com.zaldanor.app.view.billing

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.common.billing.BillingManager
import com.zaldanor.app.common.billing.BillingUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.ActivityBillingBinding
import com.zaldanor.app.view.account.AccountActivity
import com.zaldanor.app.vm.billing.BillingViewModel
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.enums.PaymentProductType
import com.mirivex.generatedAPI.api.payment.RestoreMessage
import com.mirivex.generatedAPI.api.payment.VerifyOrderMessage

class BillingActivity : BaseActivity<ActivityBillingBinding>(),
    BillingManager.BillingUpdatesListener {

    /**
     * Created in doCreateView and destroyed in onDestroy, so listener callbacks and purchase calls
     * rely on doCreateView having run first.
     */
    private lateinit var billingManager: BillingManager
    private lateinit var vm: BillingViewModel
    /**
     * Read from the launch intent, and PAGE_A is used when the extra is absent; PAGE_B makes
     * doCreateView swap the navigation start page.
     */
    private var page = PAGE_A
    private var from = ""
    /**
     * Stamped when billing setup succeeds, and used to keep the progress indicator up for at least
     * 500 ms.
     */
    private var querySKUStartTime = 0L

    companion object {
        val TAG: String = BillingActivity::class.java.simpleName
        private const val EXTRA_BILLING_PAGE = "extra_billing_page"
        private const val EXTRA_FROM = "extra_from"

        const val PAGE_A = "TurningPage-A"
        const val PAGE_B = "TurningPage-B-Wallpaper"

        /**
         * A null activity launches nothing; a non-null requestCode uses startActivityForResult so
         * the caller gets a result, otherwise a plain startActivity is used.
         */
        fun start(activity: Activity?, from: String, page:String = PAGE_A, requestCode: Int? = null) {
            activity?.apply {
                val intent = Intent(this, BillingActivity::class.java)
                intent.putExtra(EXTRA_FROM, from)
                intent.putExtra(EXTRA_BILLING_PAGE, page)
                requestCode?.let {
                    startActivityForResult(intent, it)
                } ?: run {
                    startActivity(intent)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_billing
    }

    /**
     * Observers are registered before any request can finish, and the progress shown here stays up
     * until SKU details arrive or a reply handler hides it.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        billingManager = BillingManager(this, this)
        vm = getViewModel(BillingViewModel::class.java)
        addSubscriptions()
        showProgress("", false)

        this.page = intent.getStringExtra(EXTRA_BILLING_PAGE) ?: PAGE_A
        this.from = intent.getStringExtra(EXTRA_FROM) ?: ""

        when(page){
            PAGE_B -> {
                // popUpTo the A fragment, inclusive, removes it from the back stack, so pressing
                // back on page B does not land on page A.
                val option = NavOptions.Builder().setPopUpTo(R.id.billing_a_fragment, true).build()
                findNavController(R.id.billing_nav_host_fragment).navigate(R.id.billing_b_fragment, null, option)
            }
        }
    }

    override fun onDestroy() {
        billingManager.destroy()
        super.onDestroy()
    }

    override fun onBillingClientSetupSuccess() {
        querySkuDetails()
        querySKUStartTime = System.currentTimeMillis()
    }

    /**
     * Without a connected billing client the screen cannot offer or buy anything, so any setup
     * error ends it.
     */
    override fun onBillingClientSetupError(responseCode: Int) {
        ToastUtils.showShort(R.string.error_connect_fail)
        finish()
    }

    override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
        LogUtils.d(TAG, "onPurchasesUpdated")
        // Results that arrive while the activity is closing are dropped.
        if (isFinishing) return
        if (purchases.isNullOrEmpty()) {
            LogUtils.d(TAG, "onPurchasesUpdated() - purchases is empty.")
            // An empty result is only reported to the user during a restore; an empty normal
            // update is only logged.
            if (vm.restore) ToastUtils.showShort(R.string.text_failed)
            return
        }
        // The restore flag decides the route: every returned purchase goes to vm.restore instead
        // of vm.verifyOrder. The flag is cleared after dispatch so that later purchase updates are
        // verified as new orders.
        if (vm.restore) {
            purchases.forEach {
                showProgress()
                vm.restore(it)
            }
            vm.restore = false
            return
        }
        purchases.forEach {
            showProgress()
            vm.verifyOrder(it)
        }
    }

    override fun onPurchasesCancelled() {
        // Cancellation is only published through the view model, for whatever observes
        // billingCancelled.
        vm.billingCancelled.value = true
    }

    override fun onConsumeFinished(token: String?, result: Int) {

    }

    private fun querySkuDetails() {
        if (isFinishing) return
        val time1 = System.currentTimeMillis()
        LogUtils.d(
            TAG, "querySkuDetails() got subscriptions and inApp SKU details lists for: "
                    + (System.currentTimeMillis() - time1) + "ms"
        )
        // Only the subscription SKU type is queried, with every SKU in productTypeSkuMap in a
        // single request.
        BillingClient.SkuType.SUBS.also {
            billingManager.querySkuDetailsAsync(
                it,
                BillingUtil.productTypeSkuMap.values.toList(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<SkuDetails>?) {
                        // A failed or empty response only logs, which leaves the progress
                        // indicator from doCreateView showing.
                        if (responseCode != BillingClient.BillingResponse.OK) {
                            LogUtils.d(TAG, "Unsuccessful query for type: $it. Error code: $responseCode")
                        } else if (!skuDetailsList.isNullOrEmpty()) {
                            vm.skuDetailsList.value = skuDetailsList
                            LogUtils.d(TAG, "querySkuDetail success.")
                            // keep the progress visible for at least 500 ms after the billing client came up
                            val lastingTime = System.currentTimeMillis() - querySKUStartTime
                            if (lastingTime > 500) hideProgress()
                            else Handler().postDelayed(object : Runnable {
                                override fun run() {hideProgress()}
                            }, 500 - (System.currentTimeMillis() - querySKUStartTime))
                            LogUtils.d("lasting time", lastingTime)
                        } else {
                            LogUtils.d(TAG, "onSkuDetailsResponse empty SkuDetails.")
                        }
                    }
                })
        }
    }

    /**
     * Needs a non-null user in AppViewModel, which the observers have already updated from the
     * server reply, so the logged product type is the new one. restore picks the analytics event
     * name.
     */
    internal fun onPurchaseSuccess(restore: Boolean) {
        val user = AppViewModel.instance.user.value!!
        val productType = user.vipInfo.productType.value
        if (restore) {
            logBillingEvent("VIP_Restore_Success", bundleOf("Vip_product_type" to productType))
        } else {
            logBillingEvent("VIP_Payment_success", bundleOf("Vip_product_type" to productType))
        }
        FragmentHelper.open(PremiumFragment::class.java).launch(this)
        finish()
    }

    /**
     * Restore only starts when the user confirms; cancelling just closes the dialog.
     */
    fun showRestoreDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.text_restore_tip)
            .setPositiveButton(R.string.text_confirm) { dialog, _ ->
                restore()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.text_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun restore() {
        logBillingEvent("VIP_Restore")
        // The flag must be set before queryPurchases so that onPurchasesUpdated routes the results
        // to restore.
        vm.restore = true
        billingManager.queryPurchases()
    }

    /**
     * Looks up the SKU for the chosen product type and passes the user id to the billing manager
     * with the purchase request.
     */
    fun startPurchase(productType: PaymentProductType) {
        logBillingEvent(
            "VIP_Click_Purchase_Button",
            bundleOf("Vip_product_type" to productType.value)
        )
        val sku = BillingUtil.productTypeSkuMap[productType]
        val user = AppViewModel.instance.user.value!!
        val userId = user.userId.toString()
        // a still running subscription is passed on as the sku to replace
        var oldSku: String? = null
        if (user.vipInfo != null) {
            val vipInfo = user.vipInfo
            if (vipInfo.isVip) {
                val endAt = vipInfo.endAt
                // Example: a VIP whose endAt is still in the future passes its current SKU as
                // oldSku; an expired VIP passes null.
                if (endAt.time >= System.currentTimeMillis()) {
                    oldSku = BillingUtil.productTypeSkuMap[vipInfo.productType]
                }
            }
        }
        billingManager.initiatePurchaseFlow(this, sku, oldSku, BillingClient.SkuType.SUBS, userId)
    }

    /**
     * All three observers are bound to this activity's lifecycle. They only receive results for
     * requests made through this activity's view model.
     */
    private fun addSubscriptions() {
        vm.getObservable(VerifyOrderMessage::class.java).observe(this, Observer {purchase ->
            ResponseUtil.handleResult(purchase, object: DefaultResponseHandler<VerifyOrderMessage>() {
                override fun success(data: VerifyOrderMessage?) {
                    hideProgress()
                    AppViewModel.instance.updateUser(data!!.user)
                    // The user is always updated from the reply. Success handling runs only when
                    // the reply's isHasPaid is false.
                    if (!data.isHasPaid) onPurchaseSuccess(false)
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        })

        vm.getObservable(RestoreMessage::class.java).observe(this, Observer { res ->
            ResponseUtil.handleResult(res, object : DefaultResponseHandler<RestoreMessage>() {
                override fun success(data: RestoreMessage?) {
                    hideProgress()
                    val user = data!!.user
                    // A missing user or vipInfo counts as a failed restore. The same userId as the
                    // current user means the restored user replaces it in place. Any other userId
                    // means the purchase belongs to another account.
                    if (user == null || user.vipInfo == null) {
                        ToastUtils.showShort(R.string.text_failed)
                        logBillingEvent("VIP_Restore_Failure")
                    } else if (user.userId == AppViewModel.instance.user.value?.userId) {
                        AppViewModel.instance.user.value = user
                        onPurchaseSuccess(true)
                        LogUtils.d(TAG, "restorePurchase success")
                    } else {
                        val session = data.userSession
                        if (session == null) {
                            // With no session returned for the other account, the user is sent to
                            // AccountActivity instead of being switched.
                            AccountActivity.start(this@BillingActivity)
                        } else {
                            AppViewModel.instance.updateSession(user, session)
                            showProgress()
                            // The session switch finishes in the GetAppConfigMessage observer,
                            // which stores the config and completes the restore.
                            vm.getAppConfig()
                        }
                    }
                }

                // Both error paths hide the progress before deferring to the default handler.
                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                    logBillingEvent("VIP_Restore_Failure")
                }
            })
        })

        vm.getObservable(GetAppConfigMessage::class.java).observe(this, Observer { res ->
            ResponseUtil.handleResult(res, object : DefaultResponseHandler<GetAppConfigMessage>() {
                override fun success(data: GetAppConfigMessage?) {
                    hideProgress()
                    // The stored config must be in place before onPurchaseSuccess opens the
                    // premium page.
                    AppViewModel.instance.appConfig = data!!
                    onPurchaseSuccess(true)
                    LogUtils.d(TAG, "restorePurchase success.")
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                    LogUtils.d(TAG, "get app config failed. msg: ${e?.message}")
                }
            })
        })
    }

    /**
     * Every event carries from and the current page name. args is merged last, so its keys
     * overwrite the base ones.
     */
    fun logBillingEvent(event: String, args: Bundle? = null){
        val bundle = bundleOf(
            "from" to from,
            "page" to vm.currentPageName
        )
        // The A/B variable is only attached when the page name equals "TurningPageA".
        if(vm.currentPageName == "TurningPageA"){
            bundle.putInt("ABtest_Variable", vm.pageType)
        }
        if(args != null) {
            bundle.putAll(args)
        }
        logEvent(event, bundle)
    }
}
