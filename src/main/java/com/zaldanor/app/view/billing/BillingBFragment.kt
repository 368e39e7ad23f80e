/*
 * Shows the trial offer over the activity's shared BillingViewModel. It sets the page name and the
 * trial flag there, logs open and close through the host BillingActivity, and hands start and
 * restore taps to that activity. The price shows only once the observed SKU details hold the SKU
 * mapped from the view model's product type.
 */
package com.zaldanor.app.view.billing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.billing.BillingUtil
import com.zaldanor.app.common.util.PolicyViewUtil
import com.zaldanor.app.databinding.FragmentBillingBBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.billing.BillingViewModel

/** Billing page variant "B", opened from the wallpapers: the free-trial plan with its price, start, restore and close. */
class BillingBFragment : BaseFragment<FragmentBillingBBinding>() {
    private lateinit var vm: BillingViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_billing_b

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(BillingViewModel::class.java)
        // Set on the shared view model, so the page name and the trial flag stay with the
        // activity's view model and not with this fragment.
        vm.currentPageName = "TurningPageB"
        // This page sells the trial plan only.
        vm.freeTrial.value = true
        val activity = activity as BillingActivity
        activity.logBillingEvent("TurningPageB", bundleOf("action" to "open"))
        // Purchase uses the product type the view model holds at the moment of the tap. Start and
        // restore each take 600 as their single-click interval.
        binding.tvStart.setSingleClickListener(600) { activity.startPurchase(vm.productType) }
        binding.tvRestore.setSingleClickListener(600) { activity.showRestoreDialog() }
        binding.ivClose.setOnClickListener { finish() }
        PolicyViewUtil.setPrivacyStyle(binding.icSvcPvc.tvSvcPvc, this)
        // Until a SKU equal to productTypeSkuMap[productType] arrives, the price text keeps its
        // layout value. A match puts the price into the yearly subscription text, and that text
        // into the trial text.
        vm.skuDetailsList.observe(this, Observer { list ->
            list.find { it.sku == BillingUtil.productTypeSkuMap[vm.productType] }?.let {
                binding.tvPrice.text = getString(R.string.vip_a_text_then_price,
                    getString(R.string.vip_buy_money_text_subscribe_year, it.price))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BillingActivity).logBillingEvent("TurningPageB", bundleOf("action" to "close"))
    }
}
