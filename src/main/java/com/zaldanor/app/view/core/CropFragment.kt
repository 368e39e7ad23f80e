/*
 * Shows a picked photo for cropping, then saves the crop, opens the result screen and uploads a
 * scaled-down copy with the photo's GPS coordinates. The shared CoreViewModel drives the flow:
 * re-picking from the album writes rawImageUri, and the observer decodes that image, rotates it by
 * its EXIF orientation and shows it in the ImageViewer. Cropping writes cropImageUri and
 * smallImageFile back to the same view model for other screens to read. Decoding, cropping and
 * upload run on GlobalScope coroutines and switch to the main thread only for view and LiveData
 * updates.
 */
package com.zaldanor.app.view.core

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.ExifUtil
import com.zaldanor.app.common.util.FileHelper
import com.zaldanor.app.common.util.ImagePickerUtil
import com.zaldanor.app.databinding.FragmentCropBinding
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.core.CoreViewModel
import com.zaldanor.app.widget.ImageViewer
import com.zaldanor.base.utils.crop.CropCoverDrawable
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ImageUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.enums.PhotoFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class CropFragment : BaseFragment<FragmentCropBinding>() {

    companion object {
        val TAG = CropFragment::class.java.simpleName
    }

    /**
     * Shared with other fragments through getSharedViewModel; it is lateinit, so nothing may touch
     * it before doCreateView assigns it.
     */
    private lateinit var vm: CoreViewModel
    val width = AppViewModel.SCREEN_WIDTH
    val height = AppViewModel.SCREEN_HEIGHT

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Must be assigned before initListeners and addSubscriptions, because observe is called on
        // vm right away.
        vm = getSharedViewModel(CoreViewModel::class.java)
        initView()
        initListeners()
        addSubscriptions()
    }

    private fun initView() {
        // The overlay is sized to the full screen dimensions taken from AppViewModel.
        val cover = CropCoverDrawable(width.toInt(), height.toInt()) // 裁切框尺寸
        cover.setShape(0)
        val coverView = requireView().findViewById<View>(R.id.v_cover)
        coverView.background=cover

    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_album).setSingleClickListener(600) {
            logEvent("Capture_ReChoose")
            ImagePickerUtil.selectSingleImage(this, object : ImagePickerUtil.OnImageSelectedListener {
                override fun onImageSelected(uri: Uri) {
                    // Setting this value fires the observer in addSubscriptions, which reloads and
                    // displays the new image.
                    vm.rawImageUri.value = uri
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.iv_crop).setSingleClickListener(600) {
            logEvent("Capture_Crop")
            // Disabled at once so a second tap cannot start another crop while this one runs.
            it.isEnabled = false
            GlobalScope.launch {
                val imageView = requireView().findViewById<ImageViewer>(R.id.iv_image)
                val bitmap = imageView.getCroppedBitmap()
                bitmap ?: run {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    return@launch
                }
                val file = FileHelper.cacheImageFile(bitmap)
                file?: run{
                    ToastUtils.showShort(R.string.text_upload_failed)
                    return@launch
                }
                // Navigation and LiveData writes happen on the main thread, and the upload below
                // goes on after the screen has changed.
                withContext(Dispatchers.Main){
                    vm.cropImageUri.value = Uri.fromFile(file)
                    navigate(R.id.action_crop_to_result)
                }

                // upload small image
                val widthScalePercent = AppViewModel.instance.uploadWidth.toFloat() / bitmap.width //small picture
                val heightScalePercent = AppViewModel.instance.uploadHeight.toFloat() / bitmap.height //small picture
                // The larger ratio makes both sides reach at least the upload size. For example, a
                // 2000x1000 crop with a 500x500 upload size gives ratios 0.25 and 0.5; 0.5 is
                // chosen, which yields 1000x500.
                val scalePercent = max(widthScalePercent,heightScalePercent)    // upload small solution
                val smallBitmap = ImageUtils.scale(
                    bitmap,
                    scalePercent,
                    scalePercent,
                )
                val smallFile = FileHelper.cacheImageFile(smallBitmap)
                // Stored even when caching failed, so readers may find null here.
                vm.smallImageFile = smallFile
                LogUtils.d(TAG, "store small file to ${smallFile?.path}")
                smallFile?.let {
                    logEvent("Capture" + NetworkUtils.getNetworkType())
                    val exifInterface =
                        ExifUtil.getExifInterface(context, vm.rawImageUri.value)
                    val latLong = exifInterface?.latLong
                    // With no EXIF location the upload is sent with 0.0, 0.0.
                    val lat = latLong?.get(0) ?: 0.0
                    val lon = latLong?.get(1) ?: 0.0
                    // Every upload from this screen is tagged PhotoFrom.ALBUM with false, whatever
                    // the image's source.
                    vm.uploadFlowerToSave(it, PhotoFrom.ALBUM, false, lat, lon);
                }?: run{
                    ToastUtils.showShort(R.string.text_upload_failed)
                }
            }

        }
    }

    private fun addSubscriptions() {
        // subscribe viewmodel to update view
        vm.rawImageUri.observe(this) {
            // A null URI is ignored and leaves the current image in place.
            it?.let { uri ->
                GlobalScope.launch {
                    val bitmap = SandboxUtils.getBitmap(uri)
                    bitmap?.let {
                        val orientation = ExifUtil.getExifOrientation(context, uri)

                        val rotateBitmap =
                            ImageUtils.rotate(bitmap, orientation ?: 0, bitmap.width / 2, bitmap.height / 2)
                        rotateBitmap?.let { bitmap ->
                            withContext(Dispatchers.Main) {
                                val imageView =
                                    requireView().findViewById<ImageViewer>(R.id.iv_image)
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_crop
    }
}
