/*
 * Holds one item's detail together with its suggestion and comment lists, and turns ItemRepository
 * and GalleryRepository results into observable updates. getItemDetail has to deliver an item
 * first, because every other method reads or writes the lateinit item. Each call subscribes to a
 * repository stream. On success it edits the shared lists, writes them back into item, and posts
 * both the list and the response message. Failures go through ErrorHandler. The caller owns the
 * returned Disposable and must dispose of it.
 */
package com.zaldanor.app.vm.detail

import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.GalleryRepository
import com.zaldanor.data.repository.ItemRepository
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameSuggestionMessage
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.item.GetItemDetailMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Comment
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.model.ItemSuggestion
import com.mirivex.generatedAPI.api.user.CollectMessage

import io.reactivex.disposables.Disposable

class DetailViewModel : BaseViewModel() {
    /**
     * Reading this before getItemDetail has stored a non-null item throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: Item

    /**
     * The same list instance is changed in place and posted every time, so observers always get
     * one reference whose contents have changed.
     */
    val suggestions: MutableList<ItemSuggestion> = mutableListOf()
    val comments: MutableList<Comment> = mutableListOf()

    fun getItemDetail(itemId: Long?, authKey: String, isPlantCare: Boolean? = false): Disposable {
        return ItemRepository.instance
            .getItemDetail(itemId, authKey, isPlantCare)
            .subscribe({
                // The raw response is posted before the null check, so observers see it even when
                // it carries no item.
                getObservable(GetItemDetailMessage::class.java).value = it
                val item = it?.data?.item
                if (null != item) {
                    this.item = item
                    // Items with status 1 skip loading suggestions, and in that case the
                    // suggestion list observable is not posted from here.
                    if (item.status != 1) {
                        // The list is appended to and never cleared, so a second successful load
                        // adds the same suggestions again.
                        suggestions.addAll(item.itemSuggestions.orEmpty())
                        getListObservable(ItemSuggestion::class.java).value =
                            Resource.success(suggestions)
                    }
                    // Comments also accumulate: calling this twice leaves every comment in the
                    // list twice.
                    comments.addAll(item.comments.orEmpty())
                    getListObservable(Comment::class.java).value = Resource.success(comments)
                }
            }, {
                // The failure is turned into a GetItemDetailMessage-typed value and posted on the
                // same observable as successes.
                ErrorHandler.handleError<GetItemDetailMessage>(it).let {
                    getObservable(GetItemDetailMessage::class.java).value = it
                }
            })
    }


    fun suggestName(
        itemId: Long?,
        name: String,
        type: Int = 1
    ): Disposable {
        return ItemRepository.instance
            .submitItemSuggestion(itemId, name, type)
            .subscribe({ resource ->
                resource?.data?.itemSuggestion?.let {
                    // A new suggestion goes to the front of the list, while new comments go to the
                    // end.
                    suggestions.add(0, it)
                    // After this, item.itemSuggestions and suggestions are one list, so later
                    // edits show through both.
                    item.itemSuggestions = suggestions
                    getListObservable(ItemSuggestion::class.java).value =
                        Resource.success(suggestions)
                    getObservable(SubmitItemSuggestionMessage::class.java).value = resource
                }
            }, {
                // A response with no itemSuggestion posts nothing at all; only thrown errors reach
                // this branch.
                getObservable(SubmitItemSuggestionMessage::class.java).value =
                    ErrorHandler.handleError(it)
            })
    }

    fun addComment(
        toUserId: Long?,
        itemId: Long?,
        toCommentId: Long?,
        imageUrls: List<String>?,
        content: String?
    ): Disposable {
        return ItemRepository.instance
            .addComment(toUserId, itemId, toCommentId, imageUrls, content)
            .subscribe({ resource ->
                resource?.data?.comment?.let {
                    // The comment is appended only when the response carries one; otherwise no
                    // observable changes.
                    comments.add(it)
                    item.comments = comments
                    getListObservable(Comment::class.java).value =
                        Resource.success(comments)
                    getObservable(AddCommentMessage::class.java).value = resource
                }
            }, {
                getObservable(AddCommentMessage::class.java).value =
                    ErrorHandler.handleError(it)
            })
    }

    fun cancelComment(comment: Comment): Disposable {
        return ItemRepository.instance
            .cancelComment(comment.commentId)
            .subscribe({
                // Removal uses Comment equality. If no equal comment is in the list, nothing is
                // removed, but both observables are still posted.
                comments.remove(comment)
                item.comments = comments
                getListObservable(Comment::class.java).value =
                    Resource.success(comments)
                getObservable(CancelCommentMessage::class.java).value = it
            }, {
                getObservable(CancelCommentMessage::class.java).value =
                    ErrorHandler.handleError(it)
            })
    }

    fun collect(): Disposable {
        return GalleryRepository
            .instance
            .collect(item.itemId.toString(), CollectType.TypeItem)
            .subscribe({
                // A missing data or flag counts as not collected.
                val isCollected = it?.data?.isCollected == true
                item.isCollected = isCollected
                // The count moves by the returned state and ignores the previous one. For example,
                // a null count that comes back collected becomes 1, and 5 that comes back
                // uncollected becomes 4.
                item.collectCount = (item.collectCount ?: 0) + if (isCollected.not()) -1 else 1
                getObservable(CollectMessage::class.java).value = it
            }, {
                // The handled error is discarded here, so CollectMessage observers get nothing on
                // failure.
                ErrorHandler.handleError<Nothing>(it)
            })
    }

    fun voteSuggestionName(itemSuggestion: ItemSuggestion): Disposable {
        return ItemRepository.instance
            .checkCommentFlowerNameSuggestion(
                item.itemId,
                itemSuggestion.user.userId,
                itemSuggestion.flowerName,
                2
            )
            .subscribe({ list ->
                list?.data?.itemSuggestion?.let {
                    // When the response has a suggestion, it replaces the passed one in place, so
                    // the passed one must be in the list (indexOf −1 would throw). When the
                    // response has none, the elvis removes the passed suggestion instead.
                    suggestions[suggestions.indexOf(itemSuggestion)] = it
                } ?: suggestions.remove(itemSuggestion)
                item.itemSuggestions = suggestions
                getListObservable(ItemSuggestion::class.java).value =
                    Resource.success(suggestions)
                getObservable(CheckCommentFlowerNameSuggestionMessage::class.java).value = list
            }, {
                ErrorHandler.handleError<Nothing>(it)
            })
    }

}
