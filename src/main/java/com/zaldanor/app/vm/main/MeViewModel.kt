/*
 * Pages through a user's footprint items and tracks the profile's upload and unread counts in
 * LiveData. Set userId before loading pages or calling getProfile. delete and identified both edit
 * the shared dataList, adjust totalCount and republish the list. getGroup buckets items by upload
 * day.
 */
package com.zaldanor.app.vm.main

import androidx.lifecycle.MutableLiveData
import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.item.GetFootprintItemsMessage
import com.mirivex.generatedAPI.api.item.HideFootprintItemMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.ProfileMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar

class MeViewModel : PageableViewModel<GetFootprintItemsMessage, Item>() {

    var userId = 0L

    /**
     * True only when a user is signed in and their id equals userId; with no signed-in user it is
     * false.
     */
    val isSelf: Boolean
        get() {
            val userId = userId
            val myUserId = AppViewModel.instance.user.value?.userId
            return myUserId != null && userId == myUserId
        }

    val totalCount = MutableLiveData<Int>()

    var unreadCount = MutableLiveData<Int>()

    override fun getApiClass(): Class<GetFootprintItemsMessage> = GetFootprintItemsMessage::class.java

    override fun getItemClass(): Class<Item> = Item::class.java

    override fun getItemId(item: Item): Any = item.itemId

    override fun parseData(data: GetFootprintItemsMessage?): List<Item>? = data?.items

    override fun loadData(page: Int): Observable<Resource<GetFootprintItemsMessage>> {
        // Page 0 restarts at offset 0, and later pages use the current list size as the offset, so
        // with 30 items held the next request asks for 15 items starting at 30.
        return ItemRepository.instance.getFootprintItems(userId.toInt(), if (page == 0) 0 else dataList.size, 15)
    }

    /**
     * Day key for grouping: equals and hashCode use the same three fields, so equal days hash
     * alike and work as map keys.
     */
    class YearMonthDay(val year: Int, val month: Int, val day: Int) {

        override fun equals(other: Any?): Boolean {
            return (other is YearMonthDay) && (this.year == other.year
                    && this.month == other.month
                    && this.day == other.day)
        }

        override fun hashCode(): Int {
            val result = 527 + year.hashCode()
            return 31 * (31 * result + month) + day
        }
    }

    /**
     * Uses the default calendar and time zone; MONTH is zero-based, so January gives 0.
     */
    fun getGroup(item: Item): YearMonthDay {
        val calendar = Calendar.getInstance()
        calendar.time = item.uploadDate
        return YearMonthDay(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun getProfile(): Disposable {
        return UserRepository.instance.profile(userId)
            .subscribe({ resource ->
                totalCount.value = resource?.data?.uploadCount
                unreadCount.value = resource?.data?.unreadCount
                getObservable(ProfileMessage::class.java).value = resource
            }, { e ->
                getObservable(ProfileMessage::class.java).value = ErrorHandler.handleError(e)
            })
    }

    fun delete(item: Item): Disposable {
        return ItemRepository.instance.hideFootprint(item.itemId)
            .subscribe({ resource ->
                val total = (totalCount.value ?: 0)
                // The guard keeps the count from dropping below zero.
                if (total > 0) {
                    totalCount.value = total - 1
                }
                // The entry to remove is matched by the item_id in the response, not by the
                // argument; if that id is absent or not a Long, nothing matches and the list stays
                // unchanged.
                val itemId = resource.data?.params?.get("item_id") as? Long
                dataList.remove(dataList.firstOrNull { it.itemId == itemId })
                getListObservable(Item::class.java).value = Resource.success(dataList.toList())
                getObservable(HideFootprintItemMessage::class.java).value = resource
            }, { e ->
                getObservable(HideFootprintItemMessage::class.java).value = ErrorHandler.handleError(e)
            })
    }

    /**
     * Puts the item at the head of the list and adds one to the total, treating a missing total as
     * zero.
     */
    fun identified(item: Item) {
        dataList.add(0, item)
        getListObservable(Item::class.java).value = Resource.success(dataList)
        totalCount.value = (totalCount.value ?: 0) + 1
    }
}
