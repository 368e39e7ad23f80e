package com.zaldanor.app.view.notice

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.databinding.EmptyViewBinding
import com.zaldanor.app.ext.start
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.detail.DetailFragment
import com.zaldanor.app.vm.notice.BaseNoticesViewModel
import com.zaldanor.app.vm.notice.CommentsViewModel
import com.zaldanor.app.vm.notice.NoticesViewModel
import com.mirivex.generatedAPI.api.enums.NoticeActionType
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message

/** A page of NoticeActivity: the notices, or with ARG_DYNAMIC the comment notifications. A row about an item opens it. */
class NoticeListFragment : PageableListFragment<GetMessagesMessage, Message>() {

    companion object {
        const val ARG_DYNAMIC = "arg_dynamic"

        fun newInstance(dynamic: Boolean) = NoticeListFragment().apply { arguments = bundleOf(ARG_DYNAMIC to dynamic) }
    }

    override val viewModel: BaseNoticesViewModel by lazy {
        if (arguments?.getBoolean(ARG_DYNAMIC) == true) getViewModel(CommentsViewModel::class.java)
        else getViewModel(NoticesViewModel::class.java)
    }

    override val adapter = object : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.list_item_notice) {
        override fun convert(helper: BaseViewHolder, item: Message) {
            Glide.with(helper.itemView).load(item.fromUser?.headImgUrl).circleCrop()
                .placeholder(R.drawable.default_portrait).into(helper.getView(R.id.iv_avatar))
            Glide.with(helper.itemView).load(item.thumbnail).centerCrop().into(helper.getView(R.id.iv_thumbnail))
            helper.setText(R.id.tv_title, item.fromUser?.nickname ?: item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.displayTime ?: item.createTime.toLocaleString())
                .addOnClickListener(R.id.ll_notice)
        }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        emptyView = EmptyViewBinding.inflate(layoutInflater).apply {
            tv.setText(R.string.notification_text_empty)
            btn.visibility = View.GONE
        }.root
        super.doCreateView(savedInstanceState)
        adapter.setOnItemChildClickListener { _, _, position ->
            val message = viewModel.dataList.getOrNull(position) ?: return@setOnItemChildClickListener
            if (message.actionType == NoticeActionType.OPEN_ITEM) {
                start(DetailActivity::class.java, bundleOf("arg_key_item_id" to (message.parameterId ?: message.item?.itemId),
                    "arg_key_auth_key" to (message.authKey ?: ""), "arg_image_url" to message.thumbnail, "arg_from" to DetailFragment.FROM_ME))
            }
        }
        swipeRefreshLayout?.isRefreshing = true
        refresh()
    }
}
