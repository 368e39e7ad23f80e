/*
 * Sends flower word-search and visit-update requests through ServerConnector, mapping each reply
 * to Resource.success; callers share the one lazily created instance.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.enums.SearchFlowerType
import com.mirivex.generatedAPI.api.search.SearchFlowersByWordMessage
import com.mirivex.generatedAPI.api.search.UpdateFlowerVisitMessage
import io.reactivex.Observable

class SearchRepository private constructor() {
    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SearchRepository()
        }
    }

    /**
     * Page, type and word are forwarded unchanged; no paging bounds or empty-word check is applied
     * here.
     */
    fun searchFlowersByWord(page: Int , type : SearchFlowerType, word : String) : Observable<Resource<SearchFlowersByWordMessage>> {
        return ServerConnector.sendMessage(SearchFlowersByWordMessage(page, type, word))
                .map { Resource.success(it) }
    }

    /**
     * The uid goes into UpdateFlowerVisitMessage as given, and only successful replies are
     * wrapped.
     */
    fun updateFlowerVisit(uid: String) : Observable<Resource<UpdateFlowerVisitMessage>> {
        return ServerConnector.sendMessage(UpdateFlowerVisitMessage(uid))
            .map { Resource.success(it) }
    }
}
