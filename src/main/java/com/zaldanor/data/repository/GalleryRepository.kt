/*
 * Requests home pages and collect actions through ServerConnector, wrapping each server reply in a
 * successful Resource. Callers reach it only through the lazily built instance.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable

class GalleryRepository private constructor() {

    fun getHomePages(page: Int): Observable<Resource<GetHomepagesMessage>> {
        return ServerConnector.sendMessage(GetHomepagesMessage(page)).map { Resource.success(it) }
    }

    fun collect(id: String, type: CollectType): Observable<Resource<CollectMessage>> {
        // The arguments are swapped here: the message takes the type first and the id second, the
        // reverse of this method's parameter order.
        return ServerConnector.sendMessage(CollectMessage(type, id)).map { Resource.success(it) }
    }

    companion object {
        val instance: GalleryRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GalleryRepository() }
    }

}
