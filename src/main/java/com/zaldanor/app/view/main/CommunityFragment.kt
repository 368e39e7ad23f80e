/*
 * Pages other users' unidentified items through a PageableController that ties the view model, the
 * adapter and the swipe-refresh layout together. A refresh is started as soon as the view is
 * built. A tap inside a row finds its item by position in vm.dataList. Replies to like, comment
 * and name suggestions redraw only that item's row with a payload, found by the id the request
 * carried. Comment images are uploaded before the comment is sent.
 */
package com.zaldanor.app.view.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanor.app.R
import com.zaldanor.app.adapter.CommunityAdapter
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.controller.PageableController
import com.zaldanor.app.common.firebase.LogEvents
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.ItemUtils
import com.zaldanor.app.common.util.OnSuggestNameListener
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.databinding.FragmentCommunityBinding
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.start
import com.zaldanor.app.view.detail.CommentInputDialog
import com.zaldanor.app.view.detail.CommonVerticalListDialog
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.detail.DetailFragment
import com.zaldanor.app.view.setting.ReportFragment
import com.zaldanor.app.vm.main.CommunityViewModel
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Comment
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage

/**
 * The menu bar's community tab: other users' unidentified items page by page, to open, like,
 * comment on, share, name or report.
 */
class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    private lateinit var vm: CommunityViewModel
    private lateinit var controller: PageableController<GetIdentifyItemsMessage, Item>
    private val adapter = CommunityAdapter()

    override fun getLayoutResId() = R.layout.fragment_community

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent(LogEvents.Community)
        vm = getViewModel(CommunityViewModel::class.java)
        // Built before the first refresh, which it performs; retry and the swipe layout drive
        // later pages.
        controller = PageableController(this, vm, adapter, binding.srl)
        binding.naviBar.toolbar.setTitle(R.string.community_title)
        binding.srl.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        adapter.bindToRecyclerView(binding.rv)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.btnRetry.setSingleClickListener(600L) { controller.refresh() }
        // getOrNull ignores a position that no longer exists in the data list.
        adapter.setOnItemChildClickListener { _, view, position ->
            vm.dataList.getOrNull(position)?.let { onChildClick(view, it) }
        }
        addSubscriptions()
        // The spinner is shown by hand for the first load, which does not start from a swipe.
        binding.srl.isRefreshing = true
        controller.refresh()
    }

    private fun onChildClick(view: View, item: Item) {
        when (view.id) {
            R.id.item_image, R.id.top_container -> {
                logEvent(LogEvents.Community_Detail)
                // The thumbnail is preferred over the full picture for the image passed on.
                start(DetailActivity::class.java, bundleOf("arg_key_item_id" to item.itemId,
                    "arg_key_auth_key" to (item.authKey ?: ""), "arg_image_url" to (item.thumbnail ?: item.picUrl), "arg_from" to DetailFragment.FROM_COMMUNITY))
            }
            R.id.iv_like -> {
                logEvent(LogEvents.Community_Like)
                vm.collect(item)
            }
            R.id.iv_comment -> {
                logEvent(LogEvents.Community_Comment)
                showCommentInputDialog(item)
            }
            R.id.iv_share -> {
                logEvent(LogEvents.Community_Share)
                ShareUtil.shareItem(requireActivity(), item)
            }
            // Logged before the check, so a name already suggested is counted too. Only a new name
            // sends a request.
            R.id.iv_edit -> DialogUtil.showSuggestName(requireContext(), object : OnSuggestNameListener {
                override fun onSuggestName(name: String) {
                    logEvent(LogEvents.Community_SuggestName)
                    if (ItemUtils.isNameSuggested(item, name)) ToastUtils.showShort(R.string.search_suggest_text_already_suggest)
                    else vm.suggestName(item, name)
                }
            })
            R.id.more -> {
                logEvent(LogEvents.Community_More_Report)
                // The chosen reason is converted with fromValue and passed to ReportFragment
                // together with the item id.
                CommonVerticalListDialog.buildCommonReportDialog(requireContext()) { _, _, reasonType ->
                    FragmentHelper.open(ReportFragment::class.java)
                        .put(ReportFragment.ARG_REASON, ReportReasonType.fromValue(reasonType))
                        .put(ReportFragment.ARG_ITEM_ID, item.itemId)
                        .launch(activity)
                }.show(childFragmentManager, "report_dialog")
            }
        }
    }

    /** As IComment: the chosen images are uploaded first and the comment carries their addresses. */
    private fun showCommentInputDialog(item: Item) {
        // Only Result_Send acts. The text may be null, and entries in the image list that are not
        // Uris are dropped.
        CommentInputDialog.newInstance(null as Comment?) { result, content ->
            if (result != CommentInputDialog.Result_Send) return@newInstance
            val text = content[CommentInputDialog.RESULT_MAP_TEXT] as? String
            val images = (content[CommentInputDialog.RESULT_MAP_IMAGE_LIST] as? List<*>).orEmpty().filterIsInstance<Uri>()
            if (images.isEmpty()) {
                vm.addComment(item, null, null, null, text)
                return@newInstance
            }
            showProgress()
            // Any missing URL cancels the comment. For example, 3 images with 2 URLs back shows
            // the upload failure and sends nothing.
            AwsFileUploader.upload(images, "comment") { urls ->
                hideProgress()
                if (urls.size < images.size) ToastUtils.showShort(R.string.text_upload_failed)
                else vm.addComment(item, null, null, urls.toMutableList(), text)
            }
        }.show(childFragmentManager, "comment_input_dialog")
    }

    private fun addSubscriptions() {
        // An empty or failed first page shows ll_empty over the list, saying which.
        vm.getObservable(GetIdentifyItemsMessage::class.java).observe(this, Observer {
            // The list is checked, not the reply, so a failed later page keeps the loaded rows
            // visible; the failure text is set but stays hidden.
            binding.llEmpty.visibility = if (vm.dataList.isEmpty()) View.VISIBLE else View.GONE
            binding.tvEmpty.setText(if (it.status == Status.FAILED) R.string.text_error_connect_fail else R.string.community_text_empty)
        })
        vm.getObservable(CollectMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<CollectMessage>() {
                // The row is found by the "parameter_id" the request sent.
                override fun success(data: CollectMessage?) = refreshRow(data?.params?.get("parameter_id"), CommunityAdapter.PAYLOAD_COLLECT)
            })
        })
        vm.getObservable(AddCommentMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<AddCommentMessage>() {
                override fun success(data: AddCommentMessage?) {
                    ToastUtils.showShort(R.string.msg_comment_sucess)
                    // Comment replies name the row by "item_id".
                    refreshRow(data?.params?.get("item_id"), CommunityAdapter.PAYLOAD_COMMENT)
                }
            })
        })
        vm.getObservable(SubmitItemSuggestionMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<SubmitItemSuggestionMessage>() {
                override fun success(data: SubmitItemSuggestionMessage?) {
                    refreshRow(data?.params?.get("item_id"), CommunityAdapter.PAYLOAD_VOTE)
                    DialogUtil.showThanksForIdentificationDialog(this@CommunityFragment)
                }

                // After the default error handling, any failure here is reported as a name already
                // suggested.
                override fun error(e: Throwable?) {
                    super.error(e)
                    ToastUtils.showShort(R.string.search_suggest_text_already_suggest)
                }
            })
        })
    }

    /** Redraws one part of the row of the item a reply names (its id as sent). */
    private fun refreshRow(itemId: Any?, payload: String) {
        // Ids are compared as strings, so a Long id matches an Int or String parameter with the
        // same digits. An id that no row holds redraws nothing.
        val index = vm.dataList.indexOfFirst { it.itemId.toString() == itemId?.toString() }
        if (index >= 0) adapter.notifyItemChanged(index, payload)
    }
}
