/*
 * Pages notice messages by page number and sends the constructor's dynamic flag with every
 * request; subclasses fix that flag. unreadCount is set from outside.
 */
package com.zaldanor.app.vm.notice

import androidx.lifecycle.MutableLiveData
import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.data.repository.MessageRepository
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message
import io.reactivex.Observable

open class BaseNoticesViewModel(private val dynamic: Boolean) : PageableViewModel<GetMessagesMessage, Message>() {

    var unreadCount = MutableLiveData<Int>()

    /**
     * A missing unread count counts as zero, so this is true until a positive count is set.
     */
    val isReadied: Boolean
        get() = (unreadCount.value ?: 0) <= 0

    override fun getApiClass(): Class<GetMessagesMessage> = GetMessagesMessage::class.java

    override fun getItemClass(): Class<Message> = Message::class.java

    override fun getItemId(item: Message): Any = item.noticeId

    override fun parseData(data: GetMessagesMessage?): List<Message>? = data?.messages

    override fun loadData(page: Int): Observable<Resource<GetMessagesMessage>> {
        return MessageRepository.instance.getMessages(dynamic, page)
    }

}
