/*
 * Shows the privacy policy in a WebView, loading the URL from the shared app config, with agree
 * and disagree buttons. Each choice is persisted under "key_has_agreed_privacy_policy" and
 * restyles both buttons and the toolbar. While the user disagrees, the back callback ignores back
 * presses and the toolbar loses its navigation icon. An argument can show a menu entry that opens
 * the data management screen. doCreateView reads the argument before building the toolbar, and
 * initView resets the choice to agreed.
 */
package com.zaldanor.app.view.setting

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.view.View
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentPrivacyBinding
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import kotlinx.android.synthetic.main.fragment_privacy.*

class PrivacyFragment : BaseFragment<FragmentPrivacyBinding>() {

    // Defaults to true and is overwritten from the arguments before initToolbar reads it.
    private var showDeleteAccountEntry = true
    // Mirrors the last setAgree call. The back callback reads it to decide whether to navigate up.
    private var isAgree = true

    companion object {
        const val Extra_Show_Delete_Account_Entry = "extra_show_delete_account_entry"
    }

    override fun getLayoutResId() = R.layout.fragment_privacy

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Without arguments, or without this key, the default of true is kept and the menu entry
        // appears.
        arguments?.let {
            showDeleteAccountEntry =
                it.getBoolean(Extra_Show_Delete_Account_Entry, true)
        }

        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(com.zaldanor.data.R.id.toolbar).apply {
            setTitle(R.string.privacy_policy_text_title)
            if (showDeleteAccountEntry) {
                inflateMenu(R.menu.data_policy_menu)
                // The listener ignores which item was clicked, so every item in the menu navigates
                // to data_manage_fragment.
                setOnMenuItemClickListener {
                    navigate(R.id.data_manage_fragment)
                    true
                }
            }
        }
    }

    private fun initView() {
        // appConfig is read at view creation and may be null, in which case a null URL is passed
        // to loadUrl.
        val appConfig = AppViewModel.getInstance().appConfig
        vw.webViewClient = WebViewClient()
        vw.loadUrl(appConfig?.privacyPolicyUrl)

        // Each time the view is created, the choice is reset to agreed and that value is
        // persisted, whatever was stored before.
        setAgree(true)
    }

    private fun initListener() {
        tv_agree.setOnClickListener {
            setAgree(true)
        }

        tv_disagree.setOnClickListener {
            setAgree(false)
        }

        // The callback is always enabled with this fragment as owner, so it consumes every back
        // press: a press navigates up only when agreed and otherwise does nothing.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAgree) {
                    navigateUp()
                }
            }
        })
    }

    private fun setAgree(isAgree: Boolean) {
        // Persisted before any styling, so the stored value and isAgree change even if an early
        // return below leaves the views partly restyled.
        PersistData.set("key_has_agreed_privacy_policy", isAgree)

        this.isAgree = isAgree
        tv_disagree_hint.isVisible = !isAgree

        // The button for the current choice is disabled. For example, after agreeing, only
        // disagree can be tapped.
        tv_agree.isEnabled = !isAgree
        tv_agree.setTextColor(if (isAgree) {
            Color.WHITE
        } else {
            Color.GRAY
        })
        // context ?: return exits setAgree entirely when there is no context, skipping the
        // remaining widget and toolbar updates.
        tv_agree.background = if (isAgree) ContextCompat.getDrawable(context ?: return,
            R.drawable.shape_rect_solid_themeblue_r_100
        ) else null

        tv_disagree.setTextColor(if (isAgree) {
            Color.GRAY
        } else {
            Color.WHITE
        })
        tv_disagree.isEnabled = isAgree
        tv_disagree.background = if (isAgree) null else ContextCompat.getDrawable(context ?: return,
            R.drawable.shape_rect_solid_themered_r_100
        )

        ll_operate.setBackgroundResource(if (isAgree) {
            R.drawable.shape_rect_stroke_themeblue_r_100
        } else {
            R.drawable.shape_rect_stroke_themered_r_100
        })

        // While disagreeing, both the navigation icon and its click listener are removed, so the
        // toolbar offers no back route.
        requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(com.zaldanor.data.R.id.toolbar).apply {
            navigationIcon = if (isAgree) ContextCompat.getDrawable(this@PrivacyFragment.context ?: return,
                R.drawable.arrow_back_24) else null

            setNavigationOnClickListener(if (isAgree) View.OnClickListener {
                navigateUp()
            } else null)
        }
    }
}
