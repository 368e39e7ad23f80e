/*
 * Shows the data-management web page named in the app config and offers two actions: deleting the
 * account, and requesting a copy of the user's data by email. Deleting runs as a chain in which
 * each success observer starts the next view-model call: delete account, then guest login, then
 * app config fetch, after which the screen finishes. The progress indicator shown before the
 * delete stays up through the chain and is hidden only when a step fails. Data requests are
 * limited to one per calendar day by a timestamp in PersistData.
 */
package com.zaldanor.app.view.setting

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.databinding.FragmentDataManageBinding
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.setting.DataManageViewModel
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.user.DeleteAccountMessage
import com.mirivex.generatedAPI.api.user.DownloadUserDataMessage
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage

class DataManageFragment: BaseFragment<FragmentDataManageBinding>() {
    private lateinit var vm: DataManageViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_data_manage
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(DataManageViewModel::class.java)
        initToolbar()
        initView()
        initListener()
        addSubscription()
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(com.zaldanor.data.R.id.toolbar).apply {
            setTitle(R.string.data_management_text_title)
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener {
                navigateUp()
            }
        }
    }

    private fun initView() {
        requireView().findViewById<FixedWebView>(R.id.vw).apply {
            // A plain WebViewClient makes links open inside this WebView. The URL is read from the
            // cached config through a safe call, so a missing config passes null to loadUrl.
            webViewClient = WebViewClient()
        }.loadUrl(AppViewModel.getInstance().appConfig?.dataManagentUrl)
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_delete_account).setSingleClickListener(600L) {
            DeleteAccountDialog().setOnDeleteListener(object : DeleteAccountDialog.OnDeleteListener {
                override fun onDelete() {
                    // Progress is hidden only by the error handlers of the chain; on success the
                    // screen closes in the app config observer instead.
                    showProgress()
                    vm.deleteAccount()
                }
            }).show(childFragmentManager, "delete_account_dialog")
        }
        requireView().findViewById<TextView>(R.id.tv_submit_request).setSingleClickListener(600L) {
            // Only one data download request is allowed per day
            val lastDownloadTime = PersistData.get(KEY_LAST_DOWNLOAD_USER_DATA, 0L)
            // The default 0L is never today, so the first request passes. A request made at 23:59
            // blocks only until local midnight, since isToday compares calendar days rather than a
            // 24-hour window.
            if (DateUtils.isToday(lastDownloadTime)) {
                ToastUtils.showShort(R.string.data_management_text_limit_download_data_tip)
                return@setSingleClickListener
            }
            DownloadDataDialog().setOnDownloadDataListener(object : DownloadDataDialog.OnDownloadDataListener {
                override fun onDownloadData(email: String) {
                    vm.downloadData(email)
                }
            }).show(childFragmentManager, "download_data_dialog")
        }
    }

    private fun addSubscription() {
        vm.getObservable(DeleteAccountMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<DeleteAccountMessage?>() {
                override fun success(data: DeleteAccountMessage?) {
                    // The old session is cleared before the guest login starts, so it is no longer
                    // held when that request is made.
                    AppViewModel.getInstance().clearSession()
                    vm.loginAsGuest()
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        }
        vm.getObservable(LoginAsGuestMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<LoginAsGuestMessage?>() {
                override fun success(data: LoginAsGuestMessage?) {
                    // The guest user and session are read from resp.data rather than the data
                    // parameter. AWS credentials are refreshed only after the session changes,
                    // then the config is reloaded.
                    AppViewModel.getInstance().updateSession(resp.data?.user, resp.data?.userSession)
                    S3Util.instance.updateAwsCredentials()
                    vm.getAppConfig()
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        }
        vm.getObservable(GetAppConfigMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<GetAppConfigMessage?>() {
                override fun success(data: GetAppConfigMessage?) {
                    // This is the last step of the delete chain. Progress is not hidden here
                    // because the screen closes.
                    AppViewModel.getInstance().appConfig = data!!
                    finish()
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    super.error(e)
                }
            })
        }
        vm.getObservable(DownloadUserDataMessage::class.java).observe(this) { resp ->
            ResponseUtil.handleResult(resp, object : DefaultResponseHandler<DownloadUserDataMessage?>() {
                override fun success(data: DownloadUserDataMessage?) {
                    // The time is stored only on success, so a failed request does not use up the
                    // day's allowance. Errors get the default handling, since error is not
                    // overridden.
                    PersistData.set(KEY_LAST_DOWNLOAD_USER_DATA, System.currentTimeMillis())
                    ToastUtils.showShort(R.string.text_done)
                }
            })
        }
    }

    companion object {
        /**
         * Stores the epoch-millisecond time of the last successful data request.
         */
        private const val KEY_LAST_DOWNLOAD_USER_DATA = "key_last_download_user_data"
    }
}
