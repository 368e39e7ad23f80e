/*
 * Home screen fragment: on view creation it paints the background, wires four buttons, watches the
 * user for VIP state and registers for event bus events. The background path comes from
 * PersistData under a fixed key and is loaded with Glide with both caches skipped. A
 * WallpaperChangedEvent, or the initial direct call, reloads it. Premium and gallery buttons
 * branch on AppViewModel.isVip(), sending non-VIP users to BillingActivity with source tag
 * strings.
 */
package com.zaldanor.app.view.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.databinding.FragmentHomeBinding
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.start
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.app.view.billing.PremiumCenterFragment
import com.zaldanor.app.view.core.CoreActivity
import com.zaldanor.app.view.gallery.GalleryActivity
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.WallpaperChangedEvent
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.model.User
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        private const val TAG = "HomeFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    /**
     * initView runs before registerEventBus, so the first background comes from the direct call;
     * later wallpaper changes arrive as events.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        LogUtils.d(TAG, "doCreateView")
        initView()
        initListener()
        addSubscriptions()
        registerEventBus()
    }

    private fun initView() {
        // The handler ignores its argument, so a fresh event instance just triggers the load.
        onWallpaperChangedEvent(WallpaperChangedEvent())
    }

    private fun initListener() {
        requireView().findViewById<FrameLayout>(R.id.go_premium).setSingleClickListener(600L) {
            // VIP users open the premium center; others go to billing tagged with the home-page
            // source.
            if (AppViewModel.isVip()) {
                FragmentHelper.open(PremiumCenterFragment::class.java).launch(context)
            } else {
                BillingActivity.start(activity, "goPremium_on_Mainpage")
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_take_picture).setSingleClickListener(600L) {
            logEvent("Home_Capture")
            // The cast throws if the host activity is not a RuntimePermissionActivity.
            CoreActivity.start(activity as RuntimePermissionActivity)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_wallpapers).setSingleClickListener(600L) {
            logEvent("Home_Gallery")
            if (AppViewModel.isVip()) {
                start(GalleryActivity::class.java, null, null, null, true)
            } else {
                BillingActivity.start(
                    activity,
                    "Wallpaper",
                    "TurningPage-B-Wallpaper"
                )
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_share).setSingleClickListener(600L) {
            logEvent("Home_TellFriends")
            // Requires the fragment to be attached; activity!! throws otherwise.
            ShareUtil.shareAPP(activity!!)
        }
    }

    private fun addSubscriptions() {
        // The emitted User is not read; each emission re-checks isVip and shows exactly one of the
        // two labels.
        AppViewModel.getInstance().user.observe(this, Observer<User> {
            if (AppViewModel.isVip()) {
                requireView().findViewById<TextView>(R.id.tv_vip_support).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_go_premium).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_vip_support).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_go_premium).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Runs on the main thread because it touches views; requireView throws if the view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWallpaperChangedEvent(wallpaperChangedEvent: WallpaperChangedEvent) {
        (PersistData.get("key_home_wallpaper_path") as? String)?.let { wallpaperPath ->
            Glide.with(this)
                .load(wallpaperPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .error(R.drawable.bg_homepage)
                .into(requireView().findViewById<ImageView>(R.id.iv_bg))
        } ?: run {
            requireView().findViewById<ImageView>(R.id.iv_bg)
                .setImageResource(R.drawable.bg_homepage)
        }
    }
}
