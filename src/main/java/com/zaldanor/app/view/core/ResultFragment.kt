package com.zaldanor.app.view.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.mirivex.generatedAPI.api.enums.PhotoFrom
import com.mirivex.generatedAPI.api.enums.ResultFrom
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage
import com.zaldanor.app.R
import com.zaldanor.app.common.util.ExifUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentResultBinding
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.base.storage.PersistData
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.ui.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Waits over the photo while CaptureFragment or CropFragment uploads it, then shows the
 * identification in InfoFragment; a failed upload shows the error view (try again, retake).
 */
class ResultFragment : BaseResultFragment<FragmentResultBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_result

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Result")
        // The cropped image; for a camera shot it equals the raw image (see retry).
        Glide.with(this).load(vm.cropImageUri.value).centerCrop().into(binding.ivImage)
        binding.ivClose.setOnClickListener { goBack() }
        binding.identifyErrorView.btnRetake.setSingleClickListener(600) { retake() }
        binding.identifyErrorView.btnRetry.setSingleClickListener(600) { retry() }
        // A reply left from an earlier photo is not this one's; a restored screen keeps the reply
        // it is waiting for.
        if (savedInstanceState == null) {
            vm.clearObservable(UploadFlowerToSaveMessage::class.java)
            vm.clearObservable(IdentifyFlowerMessage::class.java)
        }
        vm.getObservable(UploadFlowerToSaveMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<UploadFlowerToSaveMessage>() {
                override fun success(data: UploadFlowerToSaveMessage?) {
                    // A success without data changes nothing and the waiting view stays.
                    data?.let { identified(it) }
                }

                override fun error(e: Throwable?) {
                    showState(binding.identifyErrorView.root)
                    ToastUtils.showShort(R.string.text_upload_failed)
                }
            })
        })
    }

    private fun identified(data: UploadFlowerToSaveMessage) {
        vm.item = data.item
        // A new result always starts at the first candidate.
        vm.targetIndex = 0
        vm.flowerNameInfos.value = data.flowerNameInfos
        // Counted for the rate prompt (DialogUtil.checkShowRateDialogByCount).
        val count = PersistData.get(PersistData.KEY_LOCAL_RECOGNIZE_COUNT, 0)
        PersistData.set(PersistData.KEY_LOCAL_RECOGNIZE_COUNT, count + 1)
        EventBus.getDefault().post(IdentifyItemEvent(data.item))
        showState(binding.flContainer)
        // The reply can arrive after the state was saved; allowing state loss keeps the commit
        // from throwing then.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, InfoFragment()).commitAllowingStateLoss()
    }

    /** Leaving the result (close or back) on another candidate than the first names the item as that one. */
    override fun onDestroy() {
        // isRemoving limits this to really leaving, not a configuration change. The !! assume
        // identified() has set item and flowerNameInfos whenever needIdentify is true.
        if (isRemoving && vm.needIdentify) {
            val info = vm.flowerNameInfos.value!![vm.targetIndex]
            vm.identifyFlower(vm.item!!.itemId, info.name, info.uid, ResultFrom.RECOGNIZE)
        }
        super.onDestroy()
    }

    /** Shows one of the waiting view, the error view and the result container. */
    private fun showState(state: View) {
        for (v in listOf(binding.identifyingView.root, binding.identifyErrorView.root, binding.flContainer)) {
            // Exactly one of the three is visible; the other two are GONE.
            v.visibility = if (v == state) View.VISIBLE else View.GONE
        }
    }

    /** Uploads the photo again as it came: a camera shot is not cropped, an album photo has its EXIF location. */
    private fun retry() {
        // With no small image left to send, the only way on is a new photo.
        val file = vm.smallImageFile ?: return retake()
        showState(binding.identifyingView.root)
        // Equal URIs mean no crop took place, which is how a camera shot is told from an album
        // photo.
        if (vm.rawImageUri.value == vm.cropImageUri.value) {
            vm.uploadFlowerToSave(file, PhotoFrom.CAMERA, false)
        } else {
            val latLong = ExifUtil.getExifInterface(context, vm.rawImageUri.value)?.latLong
            // A photo without an EXIF location is sent as 0.0, 0.0.
            vm.uploadFlowerToSave(file, PhotoFrom.ALBUM, false, latLong?.get(0) ?: 0.0, latLong?.get(1) ?: 0.0)
        }
    }
}
