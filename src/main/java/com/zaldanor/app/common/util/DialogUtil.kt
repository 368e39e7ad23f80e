/*
 * Builds and shows the app's AlertDialogs: map-photo permission, name suggestion, confirmation,
 * star rating and a short thank-you popup. The map dialogs all end in updateMapAuth, which sends
 * the choice through UserRepository and then mirrors the server's answer into AppViewModel and
 * PersistData. checkShowRateDialogByCount decides, from PersistData timestamps and counters,
 * whether to open the star dialog or RequestRatingDialog. Each public method does nothing when its
 * context or activity is null.
 */
package com.zaldanor.app.common.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.ext.tryCatch
import com.zaldanor.app.view.main.RequestRatingDialog
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.UserRepository
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirivex.generatedAPI.api.user.UpdateMapAuthMessage

object DialogUtil {

    internal fun updateMapAuth(allow: Boolean) {
        UserRepository.instance.updateMapAuth(allow)
            .subscribe({
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<UpdateMapAuthMessage>() {
                    override fun success(data: UpdateMapAuthMessage?) {
                        LogUtils.d("Update map auth success")
                        // Reads the flag from the subscribe result `it`, not from `data`. A
                        // missing response, params or key falls back to 0, so only a value equal
                        // to 1 gives true; for example, allowed=0 or no key both give false.
                        val allowed = if (it.data?.params?.get("allowed") ?: 0 == 1) true else false
                        // The live value and the persisted key are both updated, so observers see
                        // the change now and later reads of the key see it too.
                        AppViewModel.getInstance().isMapAuth.value = allowed
                        PersistData.set("key_is_auth_to_display_on_map", allowed)
                    }

                })
            }, {
                LogUtils.d("Update map auth failed")
                // The error is converted into a result and passed to a handler with no overrides,
                // so only the handler's default behaviour applies.
                val result = ErrorHandler.handleError<UpdateMapAuthMessage>(it)
                ResponseUtil.handleResult(result,object : DefaultResponseHandler<UpdateMapAuthMessage>() {
                })
            })
    }

    /**
     * The choice is only sent once a button is tapped; dismissing the dialog by other means sends
     * nothing.
     */
    fun showMapAuthDialog(context: Context?) {
        context?.let {
            AlertDialog.Builder(context)
                .setMessage(R.string.text_allow_show_picture_on_map)
                .setPositiveButton(
                    Html.fromHtml(
                        "<b>${
                            ResUtils.getString(
                                R.string.text_allow
                            )
                        }</b>"
                    )
                ) { _, _ ->
                    updateMapAuth(true)
                }
                .setNegativeButton(R.string.text_dont_allow) { _, _ ->
                    updateMapAuth(false)
                }
                .show()
        }
    }

    /** Asks once, on the first visit to the map, whether the user's photos may show on it. */
    fun showMapTermsDialog(context: Context?) {
        context ?: return
        // The flag is stored before the dialog appears, so backing out without choosing still
        // counts as shown.
        PersistData.set("key_has_shown_auth_warning_dialog", true)
        AlertDialog.Builder(context)
            .setTitle(R.string.text_map_terms_title)
            .setMessage(R.string.text_allow_show_picture_on_map)
            .setPositiveButton(R.string.text_allow) { _, _ -> updateMapAuth(true) }
            .setNegativeButton(R.string.text_dont_allow) { _, _ -> updateMapAuth(false) }
            .show()
    }

    fun showSuggestName(context: Context, listener: OnSuggestNameListener? = null) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.result_base_text_suggest_name)
            .setView(LayoutInflater.from(context).inflate(R.layout.layout_edit_text, null))
            .setPositiveButton(R.string.text_confirm) { dialog, _ ->
                val et = (dialog as AlertDialog).findViewById<EditText>(R.id.et)!!
                val newName = et.text.toString()
                // Only an empty string is rejected; a name of just spaces reaches the listener.
                // The dialog closes on confirm either way.
                if (newName.isNotEmpty()) {
                    listener?.onSuggestName(newName)
                } else {
                    ToastUtils.showShort(R.string.text_failed)
                }
            }
            .show()
        // Called after show(), once the dialog has a window, to force the keyboard open for the
        // text field.
        dialog.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    }

    fun showConfirmDialog(
        context: Context?,
        @StringRes title: Int,
        @StringRes message: Int,
        listener: DialogInterface.OnClickListener? = null
    ) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.text_confirm) { dialog, which ->
                    dialog.dismiss()
                    // The dialog is dismissed before the listener runs, so the callback sees a
                    // closed dialog. There is no cancel button; back or an outside tap closes it
                    // without calling the listener.
                    listener?.onClick(dialog, which)
                }.show()
        }
    }

    fun showRateStarDialog(
        activity: Activity?,
        listener: DialogInterface.OnClickListener? = null
    ) {
        activity?.let {
            // Uses the framework AlertDialog rather than the AppCompat one, so the cast below must
            // match this type.
            android.app.AlertDialog.Builder(it)
                .setTitle(R.string.text_rate_dialog_title)
                .setView(LayoutInflater.from(it).inflate(R.layout.widget_rate_review, null))
                .setNegativeButton(R.string.text_no_thank_you) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.text_send) { dialog, which ->
                    val rb = (dialog as android.app.AlertDialog).findViewById<AppCompatRatingBar>(R.id.rb)!!
                    // Ratings below 3 go to the listener, and 3 or above open the store: 2.5 calls
                    // the listener, 3.0 calls SystemUtil.startMarket. When no listener is passed,
                    // as from checkShowRateDialogByCount, a low rating just closes the dialog.
                    if (rb.rating < 3) {
                        dialog.dismiss()
                        listener?.onClick(dialog, which)
                    } else {
                        dialog.dismiss()
                        SystemUtil.startMarket(it)
                    }
                }.show()
        }

    }

    /**
     * The gates run in order: rated before, shown within the window, local count, then upload
     * count. Only the first gate that returns matters.
     */
    fun checkShowRateDialogByCount(activity: FragmentActivity?, totalUploadCount: Int) {
        activity?.let {
            val lastRateTime =
                PersistData.get<Long>("key_last_rate", 0L)
            //若已经评分，则不再弹窗
            if (lastRateTime > 0L) {
                return
            }
            val nowTime = System.currentTimeMillis()
            val lastShowMillis =
                PersistData.get<Long>("key_last_shown_to_review", 0L)
            // 7天内已经展示，不再展示
            if (nowTime - lastShowMillis < 7 * 24 * 60 * 60 * 1000) {
                return
            }
            val localRecognizeCount =
                PersistData.get<Int>("key_local_recognize_count", 0)
            //第3次本地识别，弹出评分提示
            if (localRecognizeCount == 3) {
                FirebaseAnalytics.getInstance(it).logEvent("RateStarDialog", null)
                PersistData.set("key_last_shown_to_review", System.currentTimeMillis())
                showRateStarDialog(it)
                return
            }
            // With a count other than 3, the request dialog needs 10 or more uploads; 9 returns
            // without showing anything.
            if (totalUploadCount < 10) {
                return
            }
            FirebaseAnalytics.getInstance(it).logEvent("RequestRatingDialog", null)
            // Only the shown time is written here; the key_last_rate value checked above is not
            // set by this method.
            PersistData.set("key_last_shown_to_review", System.currentTimeMillis())
            RequestRatingDialog().show(
                activity.supportFragmentManager,
                "request_rating_dialog"
            )
        }


    }

    fun showThanksForIdentificationDialog(fragment: Fragment?, onDismiss: ((DialogInterface) -> Unit)? = null) {
        // Passes the fragment's root view, which is null before onCreateView or after the view is
        // destroyed.
        showThanksForIdentificationDialog(fragment?.context, fragment?.view, onDismiss)
    }

    fun showThanksForIdentificationDialog(activity: BaseActivity<*>?, onDismiss: ((DialogInterface) -> Unit)? = null) {
        showThanksForIdentificationDialog(activity, activity?.view, onDismiss)
    }

    /**
     * The view only serves as a handle for the delayed dismiss; with a null view the dialog stays
     * until the user closes it.
     */
    private fun showThanksForIdentificationDialog(
        context: Context?,
        view: View?,
        onDismiss: ((DialogInterface) -> Unit)? = null
    ) {
        context?.let {
            val dialog = AlertDialog.Builder(it).run {
                setView(LayoutInflater.from(it).inflate(R.layout.layout_thanks, null).also {
                    it.findViewById<TextView>(R.id.tv).setText(R.string.search_suggest_text_thanks_identification)
                }).show().also { dialog ->
                    onDismiss?.let {
                        // Attached after show(), and it also fires when the timer below closes the
                        // dialog.
                        dialog.setOnDismissListener(onDismiss)
                    }
                }
            }
            view?.postDelayed({
                // Runs 2000 ms later, when the host may be gone, so a failing dismiss is caught
                // instead of propagating.
                tryCatch {
                    dialog.dismiss()
                }
            }, 1000L * 2)
        }
    }

}
