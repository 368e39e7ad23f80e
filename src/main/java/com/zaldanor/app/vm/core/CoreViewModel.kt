/*
 * Keeps the state of one photo session: raw and cropped image URIs, a small image file, candidate
 * flower names, a chosen index and an item. It also starts the upload, identify and
 * name-suggestion requests. Each request returns its Disposable and puts its result, or the value
 * ErrorHandler returns for a failure, into a per-message observable from BaseViewModel. reset
 * clears the state and two of those observables before the next session.
 */
package com.zaldanor.app.vm.core

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zaldanor.app.ext.subscribe
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.device.NetworkUtils
import com.mirivex.generatedAPI.api.enums.PhotoFrom
import com.mirivex.generatedAPI.api.enums.ResultFrom
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage
import com.mirivex.generatedAPI.api.model.FlowerNameInfo
import com.mirivex.generatedAPI.api.model.Item
import io.reactivex.disposables.Disposable
import java.io.File

class CoreViewModel : BaseViewModel() {

    val rawImageUri: MutableLiveData<Uri> by lazy {
        MutableLiveData<Uri>()
    }

    val cropImageUri: MutableLiveData<Uri> by lazy {
        MutableLiveData<Uri>()
    }

    var smallImageFile: File? = null
    val flowerNameInfos: MutableLiveData<List<FlowerNameInfo>> by lazy { MutableLiveData<List<FlowerNameInfo>>() }
    /**
     * True only when targetIndex is at least 1 and below the list size, item is set and that entry
     * is non-null; with three infos, indices 1 and 2 qualify but 0 never does.
     */
    val needIdentify: Boolean
        get() = targetIndex in 1 until (flowerNameInfos.value?.size ?: 0) && item != null && flowerNameInfos.value?.get(
            targetIndex
        ) != null


     var targetIndex = 0
     var item: Item? = null
    fun reset() {
        rawImageUri.value = null
        cropImageUri.value = null
        smallImageFile = null
        flowerNameInfos.value = null
        targetIndex = 0
        item = null
        // Clears the upload and identify results along with the other session state.
        clearObservable(UploadFlowerToSaveMessage::class.java)
        clearObservable(IdentifyFlowerMessage::class.java)
    }

    /**
     * Latitude and longitude default to the current location in AppViewModel, or 0.0 when no
     * location is known.
     */
    fun uploadFlowerToSave(
        file: File,
        photoFrom: PhotoFrom,
        reShoot: Boolean?,
        lat: Double = AppViewModel.instance.location?.latitude ?: 0.0,
        lng: Double = AppViewModel.instance.location?.longitude ?: 0.0
    ): Disposable {
        // The time is taken when the call is made, not when the upload finishes.
        val time = System.currentTimeMillis()
        return ItemRepository.instance.uploadFlowerToSave(
            lng,
            lat,
            lng,
            lat,
            file,
            time,
            photoFrom,
            reShoot,
            NetworkUtils.isWifiConnected()
        ).subscribe({
            getObservable(UploadFlowerToSaveMessage::class.java).value = it
        }, {
            // A failure goes to the same observable as a success, so observers read both from one
            // place.
            getObservable(UploadFlowerToSaveMessage::class.java).value = ErrorHandler.handleError(it)
        })
    }

    fun identifyFlower(
        itemId: Long,
        name: String?,
        uid: String?,
        resultFrom: ResultFrom,
        complete: () -> Unit = {}
    ): Disposable {
        return subscribe(
            IdentifyFlowerMessage::class.java,
            ItemRepository.instance.identifyFlower(itemId, name, uid, resultFrom),
            {
                // complete runs on both success and failure, so the caller can finish its work
                // either way.
                complete.invoke()
            }, {
                complete.invoke()
            }
        )
    }
    fun suggestName(
        itemId: Long?,
        name: String,
        type: Int = 3
    ): Disposable {
        // Follows the same success and failure pattern as uploadFlowerToSave, using the suggestion
        // message type.
        return ItemRepository.instance.submitItemSuggestion(itemId, name, type).subscribe({
            getObservable(SubmitItemSuggestionMessage::class.java).value = it
        }, {
            getObservable(SubmitItemSuggestionMessage::class.java).value = ErrorHandler.handleError(it)
        })
    }
}
