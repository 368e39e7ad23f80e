/*
 * Shows the detail screen for one item. It reads the item id, auth key, preview image URL and
 * origin page from the arguments, shows the preview and a refresh spinner, then asks the
 * DetailViewModel for the item. Observers registered just before that request receive the detail
 * response. They fill the toolbar, owner info and summary child fragment, then either the
 * confirmed-item tabs or the suggest-name entry. The remaining observers mark the host activity's
 * result as OK with the loaded item. The lateinit item is assigned only by a successful detail
 * response.
 */
package com.zaldanor.app.view.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.ItemUtils
import com.zaldanor.app.common.util.OnSuggestNameListener
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentDetailBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.formattedUploadDesc
import com.zaldanor.app.ext.observe
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.show
import com.zaldanor.app.ext.STATUS_CONFIRM
import com.zaldanor.app.vm.detail.DetailViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameSuggestionMessage
import com.mirivex.generatedAPI.api.item.GetItemDetailMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage
import kotlinx.android.synthetic.main.fragment_detail.*
import java.io.Serializable

/**
 * As the IComment implementation, the fragment forwards addComment to the view model, and the
 * AddCommentMessage observer reports the outcome.
 */
class DetailFragment : BaseFragment<FragmentDetailBinding>(), IComment {
    companion object {
        const val ARG_ITEM_ID = "arg_key_item_id"
        const val ARG_AUTH_KEY = "arg_key_auth_key"
        const val ARG_IMAGE_URL = "arg_image_url"
        const val ARG_FROM = "arg_from"
        /**
         * Origin codes passed under ARG_FROM; onItemLoaded maps them to the "from" value of the
         * analytics event.
         */
        const val FROM_COMMUNITY = 1
        const val FROM_ME = 2
        const val FROM_EXPLORE = 3
        /**
         * Extra key under which setResultOK puts the loaded item into the activity result.
         */
        const val RESULT_ITEM = "result_item"
    }
    /**
     * Zero means no id was supplied; initData treats it as an error.
     */
    var itemId: Long = 0
    private lateinit var authKey: String
    private var imageUrl: String? = null
    private var fromPage = FROM_COMMUNITY
    lateinit var vm: DetailViewModel
    /**
     * Chosen in onItemLoaded; it picks the "Detail" or "UnknownDetail" prefix for every logged
     * event, and stays false until the item loads.
     */
    var isIdentified = false
    lateinit var item: Item
    /**
     * A new SummaryFragment is created on each successful load and receives the tab and scroll
     * calls.
     */
    private var summaryFragment: SummaryFragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_detail
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is assigned here, before doCreateView uses it to subscribe and send the
        // request.
        vm = getSharedViewModel(DetailViewModel::class.java)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initData()
        // The spinner stays on until onItemLoaded turns it off.
        binding.srl.isRefreshing = true
        binding.srl.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        // The preview from the arguments is shown right away, before the detail response arrives.
        imageUrl?.let {
            Glide.with(this).load(it).into(binding.ivImage)
        }


        // Subscriptions are added before the request is sent.
        addSubscriptions()
        vm.getItemDetail(itemId, authKey)

    }

    private fun initData() {
        // A missing bundle or missing key falls back to 0, an empty auth key and FROM_COMMUNITY.
        this.itemId = arguments?.getLong(ARG_ITEM_ID, 0) ?: 0
        this.authKey = arguments?.getString(ARG_AUTH_KEY, "") ?: ""
        this.imageUrl = arguments?.getString(ARG_IMAGE_URL)
        this.fromPage = arguments?.getInt(ARG_FROM, FROM_COMMUNITY) ?: FROM_COMMUNITY
        // A zero id shows an internal-error toast and closes the screen.
        if (itemId == 0L) {
            ToastUtils.showShort(R.string.error_internal_error)
            this.finish()
        }
    }


    private fun addSubscriptions() {
        vm.getObservable(GetItemDetailMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetItemDetailMessage>() {
                override fun success(data: GetItemDetailMessage?) {
                    // The item is stored first because onItemLoaded and every later handler read
                    // it.
                    this@DetailFragment.item = data!!.item!!
                    this@DetailFragment.onItemLoaded()
                }

                // A failed load runs the default error handling and then closes the screen.
                override fun error(e: Throwable?) {
                    super.error(e)
                    finish()
                }
            })

        })
        vm.getObservable(SubmitItemSuggestionMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<SubmitItemSuggestionMessage>() {
                override fun success(data: SubmitItemSuggestionMessage?) {
                    super.success(data)
                    DialogUtil.showThanksForIdentificationDialog(this@DetailFragment)
                    setResultOK()
                }

                // Every error from a name suggestion is shown as the already-suggested message.
                override fun error(e: Throwable?) {
                    super.error(e)
                    ToastUtils.showShort(R.string.search_suggest_text_already_suggest)
                }
            })
        })
        vm.getObservable(AddCommentMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<AddCommentMessage>() {
                override fun success(data: AddCommentMessage?) {
                    super.success(data)
                    this@DetailFragment.setResultOK()
                    ToastUtils.showShort(R.string.msg_comment_sucess)
                }
            })
        })
        vm.getObservable(CollectMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<CollectMessage>() {
                override fun success(data: CollectMessage?) {
                    super.success(data)
                    this@DetailFragment.setResultOK()
                }
            })
        })
        // Cancelling a comment and checking a name suggestion only mark the result as OK.
        vm.observe(this, CancelCommentMessage::class.java) {
            this.setResultOK()
        }

        vm.observe(this, CheckCommentFlowerNameSuggestionMessage::class.java) {
            this.setResultOK()
        }
    }


    internal fun onItemLoaded() {
        // An item counts as identified only when its status equals STATUS_CONFIRM.
        isIdentified = item.status == item.STATUS_CONFIRM
        srl.isRefreshing = false
        // Pull-to-refresh is disabled because nothing in this screen reloads the item.
        srl.isEnabled = false
        // A null or empty name shows the unknown-item text instead.
        toolbar.title = if (TextUtils.isEmpty(item.name)) ResUtils.getString(R.string.item_unknow_text_unkown_item) else item.name
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Returning true consumes the menu click after sharing.
        toolbar.setOnMenuItemClickListener {
            logEvent(if (isIdentified) "Detail_Share" else "UnknownDetail_Share")
            ShareUtil.shareItem(this.activity!!, item)
            true
        }
        // bind owner avatar and info
        Glide.with(this).load(item.owner?.headImgUrl).circleCrop().into(avatar.findViewById<ImageView>(R.id.iv_avatar))
        // Zoom is wired only when a preview URL was passed; the viewer opens with that single URL,
        // and clicks within 600 ms of each other are ignored.
        imageUrl?.let {
            iv_image.setSingleClickListener(600) { _ ->
                logEvent(if (isIdentified) "Detail_ZoomImage" else "UnknownDetail_ZoomImage")
                ImageViewerFragment.open(context, arrayListOf(it))

            }
        }

        // When vipInfo is present, the leaf and the avatar background follow isVip. Non-VIPs get
        // INVISIBLE for the background, which keeps its space, and GONE for the leaf.
        item.owner?.vipInfo?.let {
            iv_golden_leaf.visibility = if (it.isVip!!) View.VISIBLE else View.GONE
            avatar.findViewById<View>(R.id.v_background).visibility = if (it.isVip!!) View.VISIBLE else View.INVISIBLE
        }

        tv_nickname.text = item.owner?.nickname
        tv_upload_name.text = item.formattedUploadDesc
        tv_location.visibility = View.GONE
        summaryFragment = SummaryFragment.newInstance(item)
        summaryFragment!!.setSectionChangeListener(object : SummaryFragment.SectionChangeListener {
            override fun onSectionChange(section: Int) {
                // Section indexes map one-to-one to tab positions; an index with no tab child is
                // ignored.
                val child = ll_tab.getChildAt(section)
                child?.let {
                    ll_tab.selectTab(it)
                }
            }
        })
        // The summary is placed in the container with id fl.
        supportFragmentManager.show(com.zaldanor.pictureanimal.R.id.fl, summaryFragment!!)

        if (isIdentified) {
            bindConfirmedItem()
        } else {
            initUnknownItem()
        }
        bindBottomContainer()
        val eventName = if (isIdentified) "Detail" else "UnknownDetail"
        // For example, fromPage 3 logs "explore" and 1 logs "Community"; FROM_ME and any unknown
        // value log "Me".
        val fromName = when (fromPage) {
            FROM_COMMUNITY -> "Community"
            FROM_EXPLORE -> "explore"
            else -> "Me"
        }
        logEvent(eventName, bundleOf("from" to fromName))


    }

    /**
     * The bottom share button repeats the toolbar share action and event.
     */
    private fun bindBottomContainer() {
        binding.ivShare.setSingleClickListener(600) {
            logEvent(if (isIdentified) "Detail_Share" else "UnknownDetail_Share")
            ShareUtil.shareItem(this.activity!!, item)
        }
    }

    private fun bindConfirmedItem() {
        info_summary_view.visibility = View.VISIBLE
        info_summary_view.updateUI(item)
        // Tabs appear only for a non-empty gallery.
        item.gallery?.let {
            if (it.isNotEmpty()) {
                ll_tab.visibility = View.VISIBLE
                ll_tab.addTab(*intArrayOf(R.string.text_detail, R.string.item_detail_text_gallery))
                ll_tab.setOnTabSelectListener { position ->
                    val eventName = if (position == 1) "Detail_TabGallery" else "Detail_TabDetail"
                    logEvent(eventName)
                    summaryFragment!!.scrollToSection(position)
                    app_bar_layout.setExpanded(false)
                }
            }
        }
    }


    /**
     * Only unidentified items offer a name suggestion.
     */
    private fun initUnknownItem() {
        tv_suggest_name.visibility = View.VISIBLE
        tv_suggest_name.setOnClickListener {
            logEvent("UnknownDetail_IKnownName")
            logEvent("SuggestNameDialog")
            DialogUtil.showSuggestName(context!!, object : OnSuggestNameListener {
                override fun onSuggestName(name: String) {
                    logEvent("Detail_SuggestName")
                    // A name already suggested is rejected locally with a toast; otherwise
                    // vm.suggestName sends it, and the SubmitItemSuggestionMessage observer
                    // handles the reply.
                    if (ItemUtils.isNameSuggested(item, name)) {
                        ToastUtils.showShort(R.string.search_suggest_text_already_suggest)
                    } else {
                        vm.suggestName(itemId, name)
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // The close event uses isIdentified, so closing before the item loads logs
        // UnknownDetail_Close.
        logEvent(if (isIdentified) "Detail_Close" else "UnknownDetail_Close")
        super.onDestroy()
    }

    override fun addComment(userId: Long?, itemId: Long?, commentId: Long?, imageList: List<String>?, message: String?) {
        vm.addComment(userId, itemId, commentId, imageList, message)
    }

    /**
     * Reads the lateinit item, so it relies on a successful detail load having happened first.
     */
    internal fun setResultOK() {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_ITEM, item as Serializable))
    }
}
