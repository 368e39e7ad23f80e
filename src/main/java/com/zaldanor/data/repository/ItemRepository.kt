/*
 * Wraps a set of item, identification, footprint and comment server calls behind one lazily
 * created shared repository. Each method builds one request message from its arguments, hands it
 * to ServerConnector.sendMessage, and maps each response that comes back into Resource.success.
 * The map step only touches emitted values, so a failure from sendMessage reaches subscribers as
 * an Observable error, not as a failed Resource. The repository keeps no state of its own, and its
 * methods can be called in any order.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameSuggestionMessage
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.enums.PhotoFrom
import com.mirivex.generatedAPI.api.enums.ResultFrom
import com.mirivex.generatedAPI.api.item.GetFlowerImagesByUidMessage
import com.mirivex.generatedAPI.api.item.GetFlowerNameInfoMessage
import com.mirivex.generatedAPI.api.item.GetFootprintItemsMessage
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.GetItemDetailMessage
import com.mirivex.generatedAPI.api.item.GetItemsByUidMessage
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.item.HideFootprintItemMessage
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage
import io.reactivex.Observable
import java.io.File

/**
 * The private constructor means callers can only reach the repository through the companion's
 * instance property.
 */
class ItemRepository private constructor() {

    companion object {
        /**
         * The SYNCHRONIZED lazy mode builds the object on first access under a lock, so threads
         * that read instance at the same moment all get the same object.
         */
        val instance: ItemRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ItemRepository() }
    }

    /**
     * A null page is passed into the message unchanged, so this method applies no default page.
     */
    fun getFlowerImagesByUid(uid: String, page: Int?): Observable<Resource<GetFlowerImagesByUidMessage>> {
        return ServerConnector.sendMessage(GetFlowerImagesByUidMessage(uid, page))
                .map { resp -> Resource.success(resp) }
    }

    fun getFlowerNameInfo(uid: String): Observable<Resource<GetFlowerNameInfoMessage>> {
        return ServerConnector.sendMessage(GetFlowerNameInfoMessage(uid))
                .map { resp -> Resource.success(resp) }
    }

    /**
     * The userId, index and size values may each be null and are forwarded as they are; nothing
     * here checks their ranges.
     */
    fun getFootprintItems(userId: Int?, index: Int?, size: Int?): Observable<Resource<GetFootprintItemsMessage>> {
        return ServerConnector.sendMessage(GetFootprintItemsMessage(userId, index, size))
                .map { resp -> Resource.success(resp) }
    }

    fun getIdentifyItems(page: Int?, category: IdentifyPageCategory): Observable<Resource<GetIdentifyItemsMessage>> {
        return ServerConnector.sendMessage(GetIdentifyItemsMessage(page, category))
                .map { resp -> Resource.success(resp) }
    }

    /**
     * The itemId and isPlantCare arguments may be null, but authKey must be a non-null String to
     * build the request.
     */
    fun getItemDetail(itemId: Long?, authKey: String, isPlantCare: Boolean?): Observable<Resource<GetItemDetailMessage>> {
        return ServerConnector.sendMessage(GetItemDetailMessage(itemId, authKey, isPlantCare))
                .map { resp -> Resource.success(resp) }
    }

    fun getItemsByUid(uid: String, page: Int?): Observable<Resource<GetItemsByUidMessage>> {
        return ServerConnector.sendMessage(GetItemsByUidMessage(uid, page))
                .map { resp -> Resource.success(resp) }
    }

    /**
     * Every argument is a non-null primitive, so callers must supply coordinates, distance,
     * scaleLevel and page for each request.
     */
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Observable<Resource<GetNearbyItemsMessage>> {
        return ServerConnector.sendMessage(GetNearbyItemsMessage(longitude, latitude, distance, scaleLevel, page))
                .map { resp -> Resource.success(resp) }
    }

    fun hideFootprint(itemId: Long?): Observable<Resource<HideFootprintItemMessage>> {
        return ServerConnector.sendMessage(HideFootprintItemMessage(itemId))
                .map { resp -> Resource.success(resp) }
    }

    /**
     * The itemId and resultFrom arguments are required, while flowerName and uid may be null and
     * are forwarded as they are.
     */
    fun identifyFlower(itemId: Long, flowerName: String?, uid: String?, resultFrom: ResultFrom): Observable<Resource<IdentifyFlowerMessage>> {
        return ServerConnector.sendMessage(IdentifyFlowerMessage(itemId, flowerName, uid, resultFrom))
                .map { resp -> Resource.success(resp) }
    }

    fun submitItemSuggestion(
            itemId: Long?,
            flowerName: String,
            identifyType: Int): Observable<Resource<SubmitItemSuggestionMessage>> {
        // The fourth message argument is fixed to true, so callers cannot change it; only itemId,
        // flowerName and identifyType vary per call.
        return ServerConnector.sendMessage(SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true))
                .map { resp -> Resource.success(resp) }
    }

    fun uploadFlowerToSave(longitude: Double?,
                           latitude: Double?,
                           shootLongitude: Double?,
                           shootLatitude: Double?,
                           flower: File,
                           shootDate: Long?,
                           photoFrom: PhotoFrom,
                           reShoot: Boolean?,
                           wifi: Boolean?)
            : Observable<Resource<UploadFlowerToSaveMessage>> {
        // The device type is fixed to ANDROID and the version string is fixed as shown for every
        // upload. The File object is passed into the message as it is; this method neither opens
        // nor checks it.
        val message = UploadFlowerToSaveMessage(DeviceType.ANDROID, "1.0.4", longitude, latitude, shootLongitude, shootLatitude, flower, shootDate, photoFrom, reShoot, wifi)
        return ServerConnector.sendMessage(message)
                .map { resp -> Resource.success(resp) }
    }

    fun addComment(toUserId: Long?, itemId: Long?, toCommentId: Long?, imageUrls: List<String>?, content: String?)
            : Observable<Resource<AddCommentMessage>> {
        // Each argument, including imageUrls and content, may be null and goes into the message
        // without any checks here.
        val message = AddCommentMessage(toUserId, itemId, toCommentId, imageUrls, content)
        return ServerConnector.sendMessage(message)
                .map { resp -> Resource.success(resp) }
    }

    fun cancelComment(commentId: Long?): Observable<Resource<CancelCommentMessage>> {
        // A null commentId is forwarded unchanged; this method does not reject it.
        val message = CancelCommentMessage(commentId)
        return ServerConnector.sendMessage(message)
                .map { resp -> Resource.success(resp) }
    }

    fun checkCommentFlowerNameSuggestion(itemId: Long?,
                                         commentUserId: Long?,
                                         flowerName: String,
                                         identifyType: Int)
            : Observable<Resource<CheckCommentFlowerNameSuggestionMessage>> {
        // Only flowerName and identifyType are required. The item and comment-user ids may be
        // null.
        val message = CheckCommentFlowerNameSuggestionMessage(itemId, commentUserId, flowerName, identifyType)
        return ServerConnector.sendMessage(message)
                .map { resp -> Resource.success(resp) }
    }
}
