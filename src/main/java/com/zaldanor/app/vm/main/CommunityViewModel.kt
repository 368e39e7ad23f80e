/*
 * Drives a paged feed of items requested with the CategoryUnknown category from ItemRepository,
 * keyed by itemId. Collecting, commenting on or suggesting a name for one item each call the
 * repository. On success they patch that same Item object in place and post the response to the
 * observable for its message class, so views can refresh. addItem inserts an item at the top of
 * the loaded dataList and republishes the whole list.
 */
package com.zaldanor.app.vm.main

import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.data.repository.GalleryRepository
import com.zaldanor.data.repository.ItemRepository
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CommunityViewModel : PageableViewModel<GetIdentifyItemsMessage, Item>() {

    override fun getItemClass(): Class<Item> {
        return Item::class.java
    }

    override fun getItemId(item: Item): Any {
        return item.itemId
    }

    override fun getApiClass(): Class<GetIdentifyItemsMessage> {
        return GetIdentifyItemsMessage::class.java
    }

    override fun loadData(page: Int): Observable<Resource<GetIdentifyItemsMessage>> {
        return ItemRepository.instance.getIdentifyItems(page, IdentifyPageCategory.CategoryUnknown)
    }

    override fun parseData(data: GetIdentifyItemsMessage?): MutableList<Item>? {
        return data?.items
    }

    /**
     * Same rule as wallpaper likes: the server's isCollected sets the state and collectCount moves
     * by one. A null count is read as 0, so it becomes 1 on collect or -1 on uncollect. Failures
     * go only to ErrorHandler.
     */
    fun collect(item: Item): Disposable {
        return GalleryRepository.instance
            .collect(item.itemId.toString(), CollectType.TypeItem)
            .subscribe({ resource ->
                val collected = resource?.data?.isCollected == true
                item.isCollected = collected
                item.collectCount = (item.collectCount ?: 0) + if (!collected) -1 else 1
                getObservable(CollectMessage::class.java).value = resource
            },
                {
                    ErrorHandler.handleError<Nothing>(it)
                })
    }

    /**
     * The returned comment is appended to the end of the item's comments, creating the list if it
     * was null. If the response has no comment, nothing is posted. Failures post the ErrorHandler
     * result instead.
     */
    fun addComment(item: Item, toUserId: Long?, toCommentId: Long?, imageUrls: MutableList<String>?, content: String?): Disposable {
        return ItemRepository.instance
            .addComment(toUserId, item.itemId, toCommentId, imageUrls, content)
            .subscribe({ resource ->
                resource?.data?.comment?.let {
                    val comments = item.comments ?: mutableListOf()
                    comments.add(it)
                    item.comments = comments
                    getObservable(AddCommentMessage::class.java).value = resource
                }
            }, {
                getObservable(AddCommentMessage::class.java).value = ErrorHandler.handleError(it)
            })
    }

    /**
     * type defaults to 1 and is passed through unchanged. Each new suggestion goes to index 0, so
     * the newest is listed first.
     */
    fun suggestName(item: Item, name: String, type: Int = 1): Disposable {
        return ItemRepository.instance
            .submitItemSuggestion(item.itemId, name, type)
            .subscribe({ resource ->
                resource?.data?.itemSuggestion?.let {
                    val itemSuggestions = item.itemSuggestions ?: mutableListOf()
                    itemSuggestions.add(0, it)
                    item.itemSuggestions = itemSuggestions
                    getObservable(SubmitItemSuggestionMessage::class.java).value = resource
                }
            }, {
                getObservable(SubmitItemSuggestionMessage::class.java).value = ErrorHandler.handleError(it)
            })

    }

    fun addItem(item: Item) {
        // Index 0 puts the new item first, and the whole dataList is republished rather than only
        // the new entry.
        dataList.add(0, item)
        getListObservable(getItemClass()).value = Resource.success(dataList)
    }
}
