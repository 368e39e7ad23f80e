/*
 * Takes a photo through the camera view, or picks one from the album, and hands it to the shared
 * CoreViewModel. doCreateView runs in a fixed order: it fetches the view model first, then wires
 * the buttons, then the camera callbacks, then the membership observer, because the listeners and
 * callbacks use vm. A shot is handled in onPictureTaken by two independent coroutines. One may
 * save the raw bytes to the gallery sandbox; the other caches the file, shows it, navigates to the
 * result screen, then scales and uploads a smaller copy. The persisted flag
 * "key_has_ask_storage_permission" is shared between the album path and the shot path, so the
 * storage prompt is only raised automatically once.
 */
package com.zaldanor.app.view.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.crashlytics.android.Crashlytics
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.FileHelper
import com.zaldanor.app.common.util.ImagePickerUtil
import com.zaldanor.app.common.util.SystemUtil
import com.zaldanor.app.databinding.FragmentCaptureBinding
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.app.vm.core.CoreViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.camera.CameraSupport
import com.zaldanor.camera.CameraView
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.permission.callback.PermissionResultCallback
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ImageUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.enums.PhotoFrom
import com.mirivex.generatedAPI.api.model.User

import kotlinx.android.synthetic.main.fragment_capture.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureFragment : BaseFragment<FragmentCaptureBinding>() {
    // 是否正在拍摄
    private var capturing = false

    /**
     * Shared with the other screens of the host activity through getSharedViewModel; it carries
     * the image URIs and the small file on to the crop and result screens.
     */
    private lateinit var vm: CoreViewModel
    /**
     * Toggled only inside the permission callback, so a denied check leaves both the flash mode
     * and the icon unchanged; it maps to cv.flash 2 when on and 0 when off.
     */
    private var isLightOn = false

    companion object {
        val TAG = CaptureFragment::class.simpleName
    }

    override fun getLayoutResId() = R.layout.fragment_capture

    /**
     * Order matters: vm must be assigned before initView and initCamera install listeners that
     * write to it.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(CoreViewModel::class.java)
        logEvent("Capture")
        initView()
        initCamera()
        addSubscriptions()
    }

    private fun initView() {
        binding.vHeader.layoutParams.height = SystemUtil.getStatusBarHeight()

        iv_close.setOnClickListener {
            activity?.finish()
        }
        // The single-click helper ignores repeat taps within 500 ms, so rapid taps cannot toggle
        // the flash twice.
        iv_flash.setSingleClickListener(500) {
            logEvent("Capture_Flash")
            if(null == activity)
                return@setSingleClickListener
            PermissionUtils.checkPermission(activity as RuntimePermissionActivity, 65288,
                    object : OnGetPermissionCallback {
                override fun onGetPermission() {
                    isLightOn = !isLightOn
                    cv?.flash = if (isLightOn) 2 else 0
                    iv_flash.setImageResource(if (isLightOn) R.drawable.icon_flash_open else R.drawable.icon_flash_close)
                }
            })
        }
        // Taps on the shutter are throttled to 1500 ms; takePicture runs only once the permission
        // check passes, and the image then arrives asynchronously in onPictureTaken.
        btn_shot.setSingleClickListener(1500) {
            logEvent("Capture_Capture")
            if(null == activity)
                return@setSingleClickListener
            PermissionUtils.checkPermission(activity as RuntimePermissionActivity, 65288,
                    object : OnGetPermissionCallback {
                override fun onGetPermission() {
                    cv?.takePicture()
                }
            })
            capturing = true
        }
        // The album path sets only rawImageUri and goes to the crop screen, whereas the camera
        // path skips cropping.
        tv_album.setSingleClickListener(600) {
            logEvent("Capture_Album")

            // Every outcome of this request sets the persisted flag, so a later shot without
            // storage permission will not raise the prompt again.
            PermissionUtils.checkPermission(activity as RuntimePermissionActivity, PermissionUtils.GROUP_STORAGE, object : PermissionResultCallback {
                override fun onGetAllPermissions() {
                    ImagePickerUtil.selectSingleImage(this@CaptureFragment, object : ImagePickerUtil.OnImageSelectedListener {
                        override fun onImageSelected(uri: Uri) {
                            vm.rawImageUri.value = uri
                            navigate(R.id.action_capture_to_crop)
                        }
                    })
                    //set the has ask permission
                    PersistData.set("key_has_ask_storage_permission", true)
                }

                override fun onPermissionNotGranted(vararg permissions: String): Boolean {
                    // The dialog needs a live Context, so it is skipped when the fragment is
                    // already detached.
                    if (context != null) {
                        showDialog.invoke(context!!)
                    }
                    //set the has ask permission
                    PersistData.set("key_has_ask_storage_permission", true)
                    return true
                }

                override fun showPermissionsRationale(vararg permissions: String): Boolean {
                    ToastUtils.showShort(R.string.text_permission_denied_try_after)
                    //set the has ask permission
                    PersistData.set("key_has_ask_storage_permission", true)
                    return true
                }

                // A property of the callback object rather than of the fragment; its positive
                // button sends the user to the app's permission settings.
                val showDialog = { context: Context ->
                    AlertDialog.Builder(context)
                            .setTitle(R.string.permission_dialog_title)
                            .setMessage(R.string.text_permission_denied_try_after)
                            .setPositiveButton(R.string.permission_dialog_to_set) { _, _ -> PermissionUtils.toSetPermission(context) }
                            .setNegativeButton(R.string.permission_dialog_cancel, null)
                            .create().show()
                }
            })

        }

        // When AppUtils.isKitKat() is false, the close and flash buttons get a 7 dp top margin
        // converted to pixels; the params must be reassigned for the change to apply.
        if (!AppUtils.isKitKat()) {
            val lp = iv_close.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = ViewUtils.dp2px(7f)
            iv_close.layoutParams = lp
            val lp1 = iv_flash.layoutParams as ConstraintLayout.LayoutParams
            lp1.topMargin = ViewUtils.dp2px(7f)
            iv_flash.layoutParams = lp1
        }

        btn_unlock.setSingleClickListener(600) {
            BillingActivity.start(activity, "Taking_Photo_goPremium")
        }

        // The overlay shown by initCamera stays up until this permission check succeeds.
        btn_allow_access.setSingleClickListener(600) {
            PermissionUtils.checkPermission(activity as RuntimePermissionActivity, 65288,
                object : OnGetPermissionCallback {
                    override fun onGetPermission() {
                        ll_access_container.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun initCamera() {
        LogUtils.d(TAG, "ScreenWidth: ${AppViewModel.SCREEN_WIDTH}, " +
                " ScreenHeight: ${AppViewModel.SCREEN_HEIGHT}",
                "PictureWidth: 1080, PictureHeight: ${AppViewModel.PICTURE_HEIGHT}")
        // 绑定摄像机生命周期
        cv?.let { lifecycle.addObserver(it) }
        cv?.setCallback(object : CameraView.Callback() {
            override fun onCameraOpened(camera: CameraSupport?) {
                // The seek bar is set up only here, because maxZoom and zoom come from an opened
                // camera.
                initSeekBar()
            }

            override fun onPictureTaken(camera: CameraSupport?, data: ByteArray?) {
                LogUtils.d(TAG, "onPictureTaken")
                // The gallery copy is best-effort. With storage permission it is saved at once.
                // Without it, the first ever shot sets the flag and requests permission, saving
                // only if the request is granted. Any later shot without permission saves nothing,
                // because the flag is already true.
                GlobalScope.launch {
                    if (!PermissionUtils.hasPermissions(activity, PermissionUtils.GROUP_STORAGE)) {
                        val hasAskPermission = PersistData.get(
                            "key_has_ask_storage_permission", false)
                        if (!hasAskPermission) {
                            PersistData.set("key_has_ask_storage_permission", true)
                            PermissionUtils.checkPermission(
                                activity as RuntimePermissionActivity,
                                PermissionUtils.GROUP_STORAGE,
                                object : OnGetPermissionCallback {
                                    override fun onGetPermission() {
                                        LogUtils.d(TAG, "save image to the disk")
                                        SandboxUtils.saveImage(data, "PictureAnimal")
                                    }
                                }
                            )
                        }

                    } else {
                        LogUtils.d(TAG, "save image to the disk")
                        SandboxUtils.saveImage(data, "PictureAnimal")
                    }
                }

                // Runs concurrently with the gallery save above and does not wait for it.
                GlobalScope.launch {
                    val st = System.currentTimeMillis()
                    val bytes = data

                    val uri = FileHelper.cacheImageFile(bytes)
                    Log.d(TAG, "save cost time: " + (System.currentTimeMillis() - st))
                    // With no cached file there is nothing to show or upload, so the user is told
                    // and this coroutine ends.
                    if (uri == null) {
                        //提示上传失败
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(R.string.text_upload_failed)
                        }
                        return@launch
                    }
                    LogUtils.d(TAG, "store raw file to " + uri.path)
                    val st2 = System.currentTimeMillis()
                    // submit().get() blocks this background coroutine until decoding ends; with no
                    // disk cache, the file just written is always decoded fresh.
                    val bitmap: Bitmap = Glide.with(this@CaptureFragment).asBitmap().load(uri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).submit().get()
                    Log.d(TAG, "load bitmap cost time: " + (System.currentTimeMillis() - st2))

                    // 显示拍摄好的图片
                    withContext(Dispatchers.Main) {
                        btn_shot.visibility = View.INVISIBLE
                        iv_image.visibility = View.VISIBLE
                        iv_image.setImageBitmap(bitmap)

                        vm.rawImageUri.value = uri
                        vm.cropImageUri.value = uri

                        navigate(R.id.action_capture_to_result)
                    }

                    // The larger of the two factors is used, so both sides reach at least the
                    // upload size. Example: with an upload size of 800x600, a 4000x3000 bitmap
                    // scales by 0.2 to 800x600, while a 3000x4000 bitmap scales by max(0.267,
                    // 0.15) to 800x1067.
                    val ratio = Math.max(AppViewModel.instance.uploadWidth / bitmap.width.toFloat(),
                        AppViewModel.instance.uploadHeight / bitmap.height.toFloat())
                    val scalePic = ImageUtils.scale(bitmap, ratio, ratio)
                    val smallFile = FileHelper.cacheImageFile(scalePic)
                    // Assigned even when null, so the view model always holds the outcome of the
                    // latest shot.
                    vm.smallImageFile = smallFile
                    LogUtils.d(TAG, "store small file to " + smallFile?.path)
                    if (smallFile != null) {
                        logEvent("Capture" + NetworkUtils.getNetworkType())
                        // The upload is tagged as coming from the camera; a network-type suffix is
                        // first added to the analytics event.
                        vm.uploadFlowerToSave(smallFile, PhotoFrom.CAMERA, false)

                    } else {
                        //提示上传失败
                        ToastUtils.showShort(R.string.text_upload_failed)
                    }
                }

                capturing = false
            }

            override fun onZoomChanged(camera: CameraSupport, zoom: Int) {
                super.onZoomChanged(camera, zoom)
                // Keeps the bar in step with zoom changes reported by the camera; the fromUser
                // check in initSeekBar stops this from being fed back into cv.zoom.
                seek_bar.progress = zoom
            }

            override fun onException(camera: CameraSupport?, e: Throwable?) {
                super.onException(camera, e)
                // Camera errors are forwarded to Crashlytics after the base handling runs.
                Crashlytics.logException(e)
            }
        })
        // Without the permission group the camera is left unbound and the access overlay is shown
        // instead.
        if (PermissionUtils.hasPermissions(activity as RuntimePermissionActivity, 65288)) {
            cv?.let { lifecycle.addObserver(it) }
        } else {
            ll_access_container.visibility = View.VISIBLE
        }

    }

    /**
     * The range is 0 to maxZoom, starting from the current zoom; only drags by the user change the
     * camera's zoom.
     */
    fun initSeekBar() {
        val max = cv.maxZoom
        val zoom = cv.zoom
        seek_bar.max = max
        seek_bar.progress = zoom
        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    cv.zoom = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun addSubscriptions() {
        // Tied to the fragment's lifecycle. The user argument is ignored: visibility comes from
        // AppViewModel.isVip(), so the unlock overlay is hidden for VIP users and shown to
        // everyone else.
        AppViewModel.instance.user.observe(this, Observer { user: User? ->
            ll_unlock_container.visibility = if (AppViewModel.isVip()) View.GONE else View.VISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(TAG, "onResume..")
    }

    /**
     * Puts the shutter back and drops the captured bitmap before the view goes away;
     * setImageResource(0) clears the image reference.
     */
    override fun onDestroyView() {
        LogUtils.d(TAG, "onDestroyView()")
        btn_shot.visibility = View.VISIBLE
        iv_image.visibility = View.GONE
        iv_image.setImageResource(0)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Logs the close event once, when the fragment itself is destroyed rather than only its
        // view.
        logEvent("Capture_Close")
        LogUtils.d(TAG, "onDestroy()")
        super.onDestroy()
    }
}
