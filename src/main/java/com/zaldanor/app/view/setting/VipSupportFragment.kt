package com.zaldanor.app.view.setting

import android.os.Bundle
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentVipSupportBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.setting.VipSupportViewModel
import com.zaldanor.utils.data.RegexUtils
import com.zaldanor.utils.ui.ToastUtils

/** A VIP user's message to support: name, email and message, all required. */
class VipSupportFragment : BaseFragment<FragmentVipSupportBinding>() {
    private lateinit var vm: VipSupportViewModel

    override fun getLayoutResId() = R.layout.fragment_vip_support

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(VipSupportViewModel::class.java)
        binding.naviBar.toolbar.setTitle(R.string.vip_support_text_title)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        binding.naviBar.toolbar.setNavigationOnClickListener { navigateUp { finish() } }
        binding.tvSubmit.setSingleClickListener(600) { submit() }
        vm.getObservable(CommitAdviceMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<CommitAdviceMessage?>() {
                override fun success(data: CommitAdviceMessage?) {
                    hideProgress()
                    ToastUtils.showShort(R.string.text_done)
                    navigateUp { finish() }
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        }
    }

    private fun submit() {
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val message = binding.etMessage.text.toString().trim()
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) {
            ToastUtils.showShort(R.string.vip_support_text_fill_required_field)
            return
        }
        if (!RegexUtils.isEmail(email)) {
            DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title, R.string.text_invalid_email_address_content)
            return
        }
        showProgress()
        vm.submit(message, email, name)
    }
}
