/*
 * Loads a single ranking list for rankType, which must be set before the first load because
 * loadData reads that lateinit field. maxPage is 1, and the page number is ignored. parseData
 * stores the full response in allItems but shows only the first INIT_LOAD_COUNT entries plus the
 * current user's entry. loadAll later publishes the stored list without a new request, and reload
 * turns the flag off again.
 */
package com.zaldanor.app.vm.leaderboard

import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.data.repository.RankRepository
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import com.mirivex.generatedAPI.api.model.RankItem
import io.reactivex.Observable

class RankListViewModel : PageableViewModel<GetRankDataMessage, RankItem>() {

    companion object {
        const val INIT_LOAD_COUNT = 6
    }

    var loadAll = false
        private set
    private val allItems = mutableListOf<RankItem>()

    init {
        maxPage = 1
    }

    override fun getApiClass(): Class<GetRankDataMessage> {
        return GetRankDataMessage::class.java
    }

    override fun getItemClass(): Class<RankItem> {
        return RankItem::class.java
    }

    override fun getItemId(item: RankItem): Any {
        return item.rankIndex
    }

    override fun loadData(page: Int): Observable<Resource<GetRankDataMessage>> {
        return RankRepository.instance.getRankData(rankType)
    }

    /**
     * A null response or item list returns null and leaves allItems as it was.
     */
    override fun parseData(data: GetRankDataMessage?): MutableList<RankItem>? {
        var me: RankItem? = null
        data?.items?.let { list ->
            allItems.clear()
            allItems.addAll(list)
            // With 10 items and loadAll false, the first 6 are shown. With 5 items, all of them
            // are shown and loadAll becomes true.
            val items = if (loadAll || list.size <= INIT_LOAD_COUNT) {
                loadAll = true
                list
            } else {
                list.subList(0, INIT_LOAD_COUNT)
            }
            me = list.firstOrNull { it.isMine }
            // Always keep the current user's entry visible, even when the list is truncated
            me?.let {
                if (!items.contains(it)) {
                    items.add(it)
                }
            }
            return items
        }
        return null
    }

    override fun reload() {
        super.reload()
        // Set after super.reload(), so later parses fall back to the truncated view.
        loadAll = false
    }

    fun loadAll() {
        loadAll = true
        // Posts allItems, the last full response, straight to the list observable; it stays empty
        // until a parse has run.
        getListObservable(RankItem::class.java)
            .value = Resource.success(allItems)
    }

    lateinit var rankType: RankType

}
