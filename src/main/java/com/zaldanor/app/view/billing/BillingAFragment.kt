/*
 * Shows a subscription paywall page that switches between a free-trial layout and a plain-purchase
 * layout. It shares BillingViewModel with its host BillingActivity. The view model's freeTrial
 * LiveData drives the price text, the banners and the start-button label, while skuDetailsList
 * supplies the store price. Clicks are handed to the activity for purchase, restore and event
 * logging. doCreateView must assign vm before the init steps run, because each of them reads it.
 */
package com.zaldanor.app.view.billing

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.billing.BillingUtil
import com.zaldanor.app.common.util.PolicyViewUtil
import com.zaldanor.app.databinding.FragmentBillingABinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.billing.BillingViewModel
import com.zaldanor.utils.app.ResUtils

class BillingAFragment : BaseFragment<FragmentBillingABinding>() {
    private lateinit var vm: BillingViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(BillingViewModel::class.java) as BillingViewModel
        // The same page name is passed to every logBillingEvent call in this fragment, so all
        // events logged here share one tag.
        vm.currentPageName = "TurningPageA"
        (activity as BillingActivity).logBillingEvent("TurningPageA", bundleOf("action" to "open"))
        initView()
        initListener()
        initData()
        addSubscription()
    }

    private fun initView() {
        // The switch starts checked only when pageType equals AB_VARIABLE_CHECKED. initData seeds
        // freeTrial with the same comparison, so the switch and the trial layout start out
        // matching.
        requireView().findViewById<SwitchCompat>(R.id.v_checked).isChecked =
            vm.pageType == vm.AB_VARIABLE_CHECKED
        // post defers the positioning until after layout, so PolicyViewUtil gets measured sizes
        // for cl, tv_svc_pvc and sv_billing_a.
        requireView().findViewById<ConstraintLayout>(R.id.cl).post {
            PolicyViewUtil.setPolicyPosition(
                activity,
                requireView().findViewById(R.id.cl),
                requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById(R.id.sv_billing_a)
            )
        }
        PolicyViewUtil.setPrivacyStyle(
            binding.tvSvcPvc,
            this,
            R.string.text_google_play_policy,
            ResUtils.getColor(R.color.Grey111111)
        )
    }

    private fun initListener() {
        (activity as BillingActivity).let { activity ->
            requireView().findViewById<TextView>(R.id.tv_start).setSingleClickListener(600) {
                // Purchase and restore are wrapped in a 600 ms single-click guard so repeated taps
                // fire once; close uses a plain listener.
                activity.startPurchase(vm.productType)
            }
            requireView().findViewById<TextView>(R.id.tv_restore)
                .setSingleClickListener(600) {
                    activity.showRestoreDialog()
                }
            requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener {
                finish()
            }
            requireView().findViewById<SwitchCompat>(R.id.v_checked)
                .setOnCheckedChangeListener { _, isChecked ->
                    activity.logBillingEvent("TurningPageA", bundleOf("action" to "Switch"))
                    // Setting freeTrial fires the freeTrial observer in addSubscription, which
                    // rewrites the price and toggles the trial views.
                    vm.freeTrial.value = isChecked
                }
        }
    }

    private fun initData() {
        // This runs before the observers are attached. LiveData sends the latest value to a newly
        // active observer, so the freeTrial observer still renders this starting state.
        vm.freeTrial.value = vm.pageType == vm.AB_VARIABLE_CHECKED
    }

    private fun addSubscription() {
        vm.skuDetailsList.observe(this, Observer {
            // This looks up the entry whose sku matches the one mapped for vm.productType. If no
            // entry matches, or the map has no entry for that product type, tv_price is left as it
            // was.
            val skuDetails =
                it.find { details -> details.sku == BillingUtil.productTypeSkuMap[vm.productType] }
            skuDetails?.let { details ->
                val desc = ResUtils.getString(
                    R.string.vip_buy_money_text_subscribe_year,
                    details.price
                )
                // Here the template is picked from pageType. The freeTrial observer below picks it
                // from the current switch state instead.
                if (vm.pageType == vm.AB_VARIABLE_CHECKED) {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                        ResUtils.getString(R.string.vip_a_text_then_price, desc)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                        ResUtils.getString(R.string.vip_a_text_just_price, desc)
                }
            }
        })
        vm.freeTrial.observe(this, Observer {
            val sku = BillingUtil.productTypeSkuMap[vm.productType]
            // This reads whatever list is current. If prices have not arrived yet, the price text
            // is skipped, but the visibility and label changes below still apply.
            val skuDetails = vm.skuDetailsList.value?.find { details -> details.sku == sku }
            skuDetails?.let { details ->
                val desc = ResUtils.getString(
                    R.string.vip_buy_money_text_subscribe_year,
                    details.price
                )

                requireView().findViewById<TextView>(R.id.tv_price).text = ResUtils.getString(
                    if (!it) {
                        R.string.vip_a_text_just_price
                    } else {
                        R.string.vip_a_text_then_price
                    },
                    desc
                )
            }

            // The title uses INVISIBLE so it keeps its space in the layout; the other toggled
            // texts use GONE and collapse.
            requireView().findViewById<TextView>(R.id.free_trial_title).visibility =
                if (it) View.VISIBLE else View.INVISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_trail_enabled)
                .setBackgroundResource(
                    if (it) R.drawable.shape_solid_d3f2eb_stroke_30c29a_g_4
                    else R.drawable.shape_stroke_ff687a_g_4
                )
            requireView().findViewById<TextView>(R.id.tv_free_trial_enabled).visibility =
                if (it) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_not_sure_yet).visibility =
                if (!it) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_dont_like_dont_pay).visibility =
                if (it) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_enable_free_trial).visibility =
                if (!it) View.VISIBLE else View.GONE
            // Example: freeTrial true shows text_start_free_trial; false shows text_start_now.
            requireView().findViewById<TextView>(R.id.tv_start).setText(
                if (it) R.string.text_start_free_trial else R.string.text_start_now
            )
        })
        vm.billingCancelled.observe(this, Observer {
        })
    }

    /**
     * The close event is logged when the fragment is destroyed, which pairs it with the open event
     * logged in doCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as BillingActivity).logBillingEvent("TurningPageA", bundleOf("action" to "close"))
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_billing_a
    }
}
