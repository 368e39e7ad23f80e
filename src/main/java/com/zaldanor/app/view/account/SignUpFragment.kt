/*
 * Runs a two-step sign-up screen on a two-page ViewPager whose pages are built inline. The first
 * page collects an email, checks it locally and asks SignUpViewModel whether it already exists.
 * When it does not, the pager moves to the second page. There the password is checked and handed
 * to vm.signUp. The resulting login message stores the session globally, refreshes AWS credentials
 * and asks the shared AccountViewModel for app config. The back arrow steps back one page or
 * leaves the screen from the first page.
 */
package com.zaldanor.app.view.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.PolicyViewUtil
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.databinding.FragmentSignUpBinding
import com.zaldanor.app.databinding.LayoutCreatePasswordBinding
import com.zaldanor.app.databinding.LayoutSignUpBinding
import com.zaldanor.app.ext.defaultObserve
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.observe
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.app.vm.account.SignUpViewModel
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.data.RegexUtils
import com.mirivex.generatedAPI.api.ErrorCodes
import com.mirivex.generatedAPI.api.user.LoginWithEmailMessage
import com.mirivex.generatedAPI.api.user.checkEmailExistMessage

class SignUpFragment : BaseFragment<FragmentSignUpBinding>() {
    /**
     * Comes from getSharedViewModel. It supplies the prefilled email and runs getAppConfig once
     * the post-sign-up login succeeds.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var vm: SignUpViewModel

    /**
     * Both view models must be assigned first, because addSubscriptions and initPager read these
     * lateinit fields and would throw UninitializedPropertyAccessException otherwise.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        accountViewModel = getSharedViewModel(AccountViewModel::class.java)
        vm = getViewModel(SignUpViewModel::class.java)
        PolicyViewUtil.setPrivacyStyle(binding.icSvcPvc.tvSvcPvc, this)
        addSubscriptions()
        initPager()
        initListener()
    }

    private fun addSubscriptions() {
        // On success an existing account only shows a dialog and stays on page 0. Otherwise the
        // pager advances to the password page at index 1.
        vm.observe(this, checkEmailExistMessage::class.java, {
            if (it.isExist) {
                // 账号已存在
                DialogUtil.showConfirmDialog(context, R.string.text_account_exist_title, R.string.text_account_exist_content)
            } else {
                binding.vp.currentItem = 1
            }
        }, {
            ResponseUtil.handleError(it)
            // Only a NetworkException whose code parses to ERROR_INVALID_PARAMETERS gets the extra
            // invalid-email dialog. Every other failure is left to ResponseUtil.handleError alone.
            if (it is NetworkException && ErrorCodes.parse(it.code) == ErrorCodes.ERROR_INVALID_PARAMETERS) {
                DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title, R.string.text_invalid_email_address_content)
            }
        })

        // 注册后直接登录
        vm.defaultObserve(this, LoginWithEmailMessage::class.java, {
            hideProgress()
            // Runs in a fixed order: the new user and session go to AppViewModel first, then
            // credentials are refreshed, then config is requested.
            AppViewModel.getInstance().updateSession(it.user, it.userSession)
            S3Util.instance.updateAwsCredentials()
            accountViewModel.getAppConfig()
        })
    }

    private fun initPager() {
        // Page changes in this class are made in code: the existence check sets index 1 and the
        // back arrow decrements it.
        binding.vp.setNoScroll(true)
        binding.vp.adapter = object : PagerAdapter() {
            // Identity comparison works because instantiateItem returns the inflated root view
            // itself as the page key.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return 2
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // Pages are inflated with attachToRoot true, so they are already added to the
            // container. destroyItem undoes this by removing the same view.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> {
                        val signUpBinding = DataBindingUtil.inflate<LayoutSignUpBinding>(
                            LayoutInflater.from(context),
                            R.layout.layout_sign_up,
                            container,
                            true
                        )
                        // Prefills the field from the shared AccountViewModel, so the field is
                        // empty only if no email is held there.
                        signUpBinding.etEmail.setText(accountViewModel.email)
                        signUpBinding.btContinue.setSingleClickListener(600L) {
                            val email = signUpBinding.etEmail.text.toString()
                            // A malformed email never reaches the server and gets the same dialog
                            // as the server-side invalid-parameter error.
                            if (RegexUtils.isEmail(email)) {
                                vm.checkEmailExists(email)
                            } else {
                                DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title, R.string.text_invalid_email_address_content)
                            }
                        }
                        signUpBinding.root
                    }
                    else -> {
                        val createPasswordBinding = DataBindingUtil.inflate<LayoutCreatePasswordBinding>(
                            LayoutInflater.from(context),
                            R.layout.layout_create_password,
                            container,
                            true
                        )
                        createPasswordBinding.btJoin.setSingleClickListener(600L) {
                            val password = createPasswordBinding.etPassword.text.toString()
                            // Emptiness is checked before length so an empty field gets its own
                            // message. For example, "abc" (3 chars) shows the invalid-password
                            // dialog, and "abcdef" (6 chars) passes to vm.signUp.
                            if (password.isEmpty()) {
                                DialogUtil.showConfirmDialog(context, R.string.text_empty_password_title, R.string.text_empty_password_content)
                            } else if (password.length < 6) {
                                DialogUtil.showConfirmDialog(context, R.string.text_invalid_password_title, R.string.text_invalid_password_content)
                            } else {
                                vm.signUp(password)
                            }
                        }

                        createPasswordBinding.root
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            // On page 0 this leaves the screen. On page 1 it returns to the email page, whose view
            // keeps the entered text while it remains in the container.
            when (binding.vp.currentItem) {
                0 -> {
                    navigateUp()
                }
                else -> {
                    binding.vp.setCurrentItem(binding.vp.currentItem - 1)
                }
            }
        }

        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moves focus to the container child at the selected index. The safe call skips
                // this when no child exists at that index.
                binding.vp.getChildAt(position)?.requestFocus()
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sign_up
    }

}
