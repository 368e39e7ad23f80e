/*
 * Fetches messages and marks one or all of them read through ServerConnector, wrapping each reply
 * in a successful Resource. The lazily created instance is its only entry point.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.message.ReadMessageMessage
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import io.reactivex.Observable

class MessageRepository private constructor() {

    /**
     * Both parameters are nullable and are forwarded as given, so null values reach the request
     * message unchanged.
     */
    fun getMessages(dynamic: Boolean?, page: Int?): Observable<Resource<GetMessagesMessage>> {
        return ServerConnector.sendMessage(GetMessagesMessage(dynamic, page)).map { Resource.success(it) }
    }

    fun readMessage(noticeId: Long?): Observable<Resource<ReadMessageMessage>> {
        return ServerConnector.sendMessage(ReadMessageMessage(noticeId)).map { Resource.success(it) }
    }

    fun readMessages(): Observable<Resource<ReadMessagesMessage>> {
        return ServerConnector.sendMessage(ReadMessagesMessage()).map { Resource.success(it) }
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy mode means concurrent first accesses still build only one
         * repository.
         */
        val instance: MessageRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MessageRepository() }
    }
}
