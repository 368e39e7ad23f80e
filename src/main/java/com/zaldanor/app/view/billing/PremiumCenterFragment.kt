/*
 * Shows the signed-in user's VIP page. The toolbar's back button finishes the screen and VIP
 * support opens its own page. Each change of AppViewModel's user redraws the nickname, the VIP
 * ring, the VIP text and the avatar.
 */
package com.zaldanor.app.view.billing

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentPremiumCenterBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.view.setting.VipSupportFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import java.text.DateFormat

/** The VIP user's premium center: avatar with the VIP ring, nickname, VIP state with its end date, VIP support. */
class PremiumCenterFragment : BaseFragment<FragmentPremiumCenterBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_premium_center

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.premium_center_text_title)
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener { finish() }
        }
        binding.tvVipSupport.setSingleClickListener(600L) {
            FragmentHelper.open(VipSupportFragment::class.java).launch(context)
        }
        AppViewModel.instance.user.observe(this) { user ->
            val vip = AppViewModel.isVip()
            val end = user?.vipInfo?.endAt
            binding.tvNickname.text = user?.nickname
            // INVISIBLE rather than GONE keeps the ring's space, so the avatar does not shift when
            // VIP state changes.
            binding.userPortrait.vBackground.visibility = if (vip) View.VISIBLE else View.INVISIBLE
            // Not being VIP is checked first. A VIP without an end date gets the plain premium
            // text; otherwise the end date is formatted in the default locale's date style.
            binding.tvVipInfo.text = when {
                !vip -> getString(R.string.premium_center_text_not_vip)
                end == null -> getString(R.string.text_picture_animal_premium)
                else -> getString(R.string.premium_center_text_valid_until, DateFormat.getDateInstance().format(end))
            }
            Glide.with(this).load(user?.headImgUrl).placeholder(R.drawable.default_portrait).circleCrop()
                .into(binding.userPortrait.ivAvatar)
        }
    }
}
