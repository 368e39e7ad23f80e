/*
 * Sends one read-messages request and posts either the response or the error mapped by
 * ErrorHandler to the ReadMessagesMessage observable; the caller keeps the returned Disposable.
 */
package com.zaldanor.app.vm.notice

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.MessageRepository
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import io.reactivex.disposables.Disposable

class NoticeActivityViewModel : BaseViewModel() {

    fun readMessages(): Disposable {
        return MessageRepository.instance.readMessages()
            .subscribe({ resource ->
                getObservable(ReadMessagesMessage::class.java).value = resource
            }, { e ->
                getObservable(ReadMessagesMessage::class.java).value = ErrorHandler.handleError(e)
            })
    }
}
