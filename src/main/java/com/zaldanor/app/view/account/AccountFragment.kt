/*
 * Shows the account screen: nickname, email, a VIP background and a circular avatar, all refreshed
 * from the app-wide user LiveData. A second observer shows the email line only when the
 * third-party account type is None. Listeners close the screen from the back button and from
 * system back. The logout text clears the session and then asks the shared view model for a guest
 * login.
 */
package com.zaldanor.app.view.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentAccountBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.mirivex.generatedAPI.api.enums.SnsType

class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
        // Observing with the fragment as owner ties updates to its lifecycle; a null user sets
        // null text, hides the VIP background and passes null to Glide.
        AppViewModel.instance.user.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_nick).text = it?.nickname
            requireView().findViewById<TextView>(R.id.tv_account_name).text = it?.contactEmail
            requireView().findViewById<View>(R.id.user_portrait)
                .findViewById<View>(R.id.v_background).visibility =
                if (it?.vipInfo?.isIsVip == true) View.VISIBLE else View.INVISIBLE
            Glide.with(this)
                .load(it?.headImgUrl)
                .centerCrop()
                .circleCrop()
                .into(
                    requireView().findViewById<View>(R.id.user_portrait)
                        .findViewById<ImageView>(R.id.iv_avatar)
                )
        }
        // A null value or any type other than None gives GONE.
        AppViewModel.instance.thirdAccountInfo.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_account_name).visibility =
                if (it?.snsType == SnsType.None) View.VISIBLE else View.GONE
        }
    }

    /**
     * Uses requireView(), so this must run only after the fragment's view exists.
     */
    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener { activity?.finish() }
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            // Continues as a guest; AccountActivity stores that session and ends the flow.
            AppViewModel.instance.clearSession()
            getSharedViewModel(AccountViewModel::class.java).loginAsGuest()
        }
        // Bound to the fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            finish()
        }
    }

}
