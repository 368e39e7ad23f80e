/*
 * Runs a three-step password reset on one pager. Page 0 takes an e-mail and asks vm whether it
 * exists, page 1 requests and checks a verification code, and page 2 takes the new password. The
 * buttons only call vm. The observers registered in addSubscriptions move the pager forward when
 * vm reports a result, so page changes follow replies, not clicks. The seconds field and
 * timerRunnable drive the resend cooldown, and both read the page 1 binding.
 */
package com.zaldanor.app.view.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentResetPasswordBinding
import com.zaldanor.app.databinding.LayoutCheckEmailBinding
import com.zaldanor.app.databinding.LayoutConfirmPasswordBinding
import com.zaldanor.app.databinding.LayoutResetPasswordBinding
import com.zaldanor.app.ext.defaultObserve
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.observe
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.app.vm.account.ResetPasswordViewModel
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.data.RegexUtils
import com.mirivex.generatedAPI.api.ErrorCodes
import com.mirivex.generatedAPI.api.user.CheckVerifyCodeValidMessage
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage
import com.mirivex.generatedAPI.api.user.ResetUserPasswordMessage
import com.mirivex.generatedAPI.api.user.checkEmailExistMessage

class ResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding>() {

    private lateinit var vm: ResetPasswordViewModel
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Assigned only when the pager instantiates position 1. The email-exists observer and
     * timerRunnable both read it, so neither may run before that page exists.
     */
    private lateinit var checkEmailBinding: LayoutCheckEmailBinding
    /**
     * Remaining resend cooldown in seconds. It is set to 60 after each successful code request and
     * counted down to 0 by timerRunnable.
     */
    private var seconds = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        accountViewModel = getSharedViewModel(AccountViewModel::class.java)
        vm = getViewModel(ResetPasswordViewModel::class.java)
        addSubscriptions()
        initPager()
        initListener()
    }

    private fun addSubscriptions() {
        // On success with isExist false, only the no-account dialog is shown and the pager stays
        // on page 0.
        vm.observe(this, checkEmailExistMessage::class.java, {
            if (!it.isExist) {
                DialogUtil.showConfirmDialog(context, R.string.text_no_account_found, R.string.error_email_not_exist)
            } else {
                // Moves to page 1 and requests the first code right away, so the user never
                // presses send for it.
                binding.vp.currentItem = 1
                vm.requestVerifyCode()

                val email = vm.email
                val hintStr = ResUtils.getString(R.string.reset_pwd_text_send_code_hint, email)
                val displayStr = SpannableStringBuilder(hintStr)
                // Highlight the e-mail address inside the hint text
                val index = displayStr.indexOf(email)
                // Colouring needs a context. If there is none, the description is left unchanged
                // rather than set without the highlight.
                context?.let { ctx ->
                    val color = ContextCompat.getColor(ctx, R.color.Theme)
                    // Colours email.length characters from where the address was found. For
                    // example, an 11-character address at index 20 colours characters 20 to 30.
                    displayStr.setSpan(ForegroundColorSpan(color), index, index + email.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    checkEmailBinding.tvDescription.text = displayStr
                }
            }
        }, {
            ResponseUtil.handleError(it)
            // Every error gets the generic handling. Only a network error whose code parses to
            // invalid parameters also shows the invalid-email dialog.
            if (it is NetworkException && ErrorCodes.parse(it.code) == ErrorCodes.ERROR_INVALID_PARAMETERS) {
                DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title, R.string.text_invalid_email_address_content)
            }
        })

        vm.defaultObserve(this, GetVerifyCodeMessage::class.java) {
            // Cancels any pending tick first. Otherwise a resend would leave two chains each
            // decrementing seconds, which would halve the cooldown.
            view?.removeCallbacks(timerRunnable)
            seconds = 60
            // The first tick runs without delay: seconds goes from 60 to 59, and the label ends in
            // 59s.
            view?.post(timerRunnable)
        }

        // A valid code advances to the password page. Any failure gets both the generic handling
        // and the invalid-code dialog.
        vm.observe(this, CheckVerifyCodeValidMessage::class.java, {
            binding.vp.currentItem = 2
        }, {
            ResponseUtil.handleError(it)
            DialogUtil.showConfirmDialog(context, R.string.text_invalid_verification_title, R.string.text_invalid_verification_content)

        })

        vm.defaultObserve(this, ResetUserPasswordMessage::class.java) {
            // The flag is set on the shared view model before navigating to login.
            accountViewModel.isPasswordReseated = true
            navigate(R.id.action_reset_pwd_to_login)
        }

    }


    private fun initPager() {
        binding.vp.setNoScroll(true)
        binding.vp.adapter = object : PagerAdapter() {

            // Each page object is the inflated root view itself, so identity comparison is enough,
            // and destroyItem removes that same view.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return 3
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> {
                        // Inflating with attachToParent true already adds the page to the
                        // container, so it is not added again here.
                        val inflate = DataBindingUtil.inflate<LayoutResetPasswordBinding>(LayoutInflater.from(context), R.layout.layout_reset_password, container, true).apply {
                            etEmail.setText(accountViewModel.email)

                            btContinue.setSingleClickListener(600L) {
                                val email = etEmail.text.toString()
                                // A malformed address is rejected locally, and no existence check
                                // is sent.
                                if (!RegexUtils.isEmail(email)) {
                                    DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title, R.string.text_invalid_email_address_content)
                                    return@setSingleClickListener
                                }
                                // The shared email is updated before the existence check, so it
                                // holds the typed address even if no account is found.
                                accountViewModel.email = email
                                vm.checkEmailExists(email)
                            }
                        }
                        inflate.root
                    }
                    1 -> {
                        // The binding is stored before the click handlers are wired, so the
                        // observers and the timer can reach tvSend and tvDescription.
                        val inflate = DataBindingUtil.inflate<LayoutCheckEmailBinding>(LayoutInflater.from(context), R.layout.layout_check_email, container, true).also {
                            checkEmailBinding = it
                        }.apply {

                            // A manual resend leads to the same GetVerifyCodeMessage observer,
                            // which restarts the 60-second cooldown.
                            tvSend.setSingleClickListener(600L) {
                                vm.requestVerifyCode()
                            }

                            btVerify.setSingleClickListener(600L) {
                                val code = etCode.text.toString()
                                // Only emptiness is checked here. Whether the code is correct is
                                // decided by vm.checkVerifyCodeValid.
                                if (code.isEmpty()) {
                                    DialogUtil.showConfirmDialog(context, R.string.text_empty_verify_code_title, R.string.text_empty_verify_code_content)
                                    return@setSingleClickListener
                                }
                                vm.checkVerifyCodeValid(code)
                            }
                        }

                        inflate.root
                    }
                    else -> {
                        val inflate = DataBindingUtil.inflate<LayoutConfirmPasswordBinding>(LayoutInflater.from(context), R.layout.layout_confirm_password, container, true).apply {

                            btJoin.setSingleClickListener(600L) {
                                val password = etPassword.text.toString()
                                val rePassword = etConfirm.text.toString()
                                // Checks run in order: empty, then shorter than 6, then mismatch.
                                // For example, "abc12" fails the length check, and "abcdef"
                                // against "abcdeg" fails the match check.
                                if (password.isEmpty()) {
                                    DialogUtil.showConfirmDialog(context, R.string.text_empty_password_title, R.string.text_empty_password_content)
                                    return@setSingleClickListener
                                }

                                if (password.length < 6) {
                                    DialogUtil.showConfirmDialog(context, R.string.text_invalid_password_title, R.string.text_invalid_password_content)
                                    return@setSingleClickListener
                                }
                                if (password != rePassword) {
                                    DialogUtil.showConfirmDialog(context, R.string.text_different_password_title, R.string.text_different_password_content)
                                    return@setSingleClickListener
                                }

                                // The new password is kept in the shared view model as well as
                                // sent to vm.
                                accountViewModel.password = password
                                vm.resetUserPassword(password)
                            }
                        }

                        inflate.root

                    }
                }

            }
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            // Back from page 1 or 2 jumps straight to page 0, not one step back. Only on page 0
            // does it leave the screen.
            if (binding.vp.currentItem == 0) {
                navigateUp()
            } else {
                binding.vp.currentItem = 0
            }
        }
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Focuses the container child at the selected index. If there is no such child,
                // nothing happens.
                val childAt = binding.vp.getChildAt(position)
                childAt?.requestFocus()
            }
        })
    }

    // Counts down the resend cooldown once per second and updates the send button
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Each tick lowers seconds and reposts itself one second later. The tick that takes
            // seconds from 1 to 0 does not repost, which ends the chain.
            if (seconds > 0) {
                seconds--
                view?.postDelayed(this, 1000)
            }
            // The send button stays disabled for the whole cooldown, so tvSend only triggers
            // requestVerifyCode again once seconds is 0.
            checkEmailBinding.tvSend.isEnabled = seconds == 0
            // The label, enabled state and colour are updated on every tick, including the last
            // one, which restores the plain resend text.
            checkEmailBinding.tvSend.text = if (seconds == 0) {
                ResUtils.getString(R.string.reset_pwd_text_resend)
            } else {
                // A countdown label has the form resend text, a space, then the seconds, for
                // example "… 42s".
                ResUtils.getString(R.string.reset_pwd_text_resend) + " " + seconds + "s"
            }
            // The colour switches from grey during the cooldown to the theme colour at 0. It is
            // only applied while a context is available.
            context?.let { ctx ->
                checkEmailBinding.tvSend.setTextColor(ContextCompat.getColor(ctx, if (seconds == 0) R.color.Theme else R.color.Grey7E8389))
            }
        }
    }


}
