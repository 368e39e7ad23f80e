/*
 * Shows the result screen for a cropped picture: a horizontal header pager with one page per name
 * info held in the view model, plus a trailing no-match page, and a content area below that shows
 * a child fragment for the selected page. When a page is selected, the previous child is hidden
 * and selection highlighting is refreshed through a payload. The page's child is then created once
 * and cached (a SummaryFragment for a candidate, a NoMatchFragment for the last page), the header
 * summary and tabs are bound, and the child is shown. From the no-match page the user can send
 * identifyFlower; the observer in addSubscriptions either chains a suggestName request when a name
 * is pending or leaves the page. vm.targetIndex is the shared selected position read by the
 * adapter, the share action and the back-to-top button.
 */
package com.zaldanor.app.view.core

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.common.firebase.LogEvents
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.ItemUtils
import com.zaldanor.app.common.util.OnSuggestNameListener
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentInfoBinding
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.ext.hide
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.show
import com.zaldanor.app.view.detail.SummaryFragment
import com.zaldanor.app.vm.detail.ItemPagerViewModel
import com.zaldanor.app.widget.transformer.ZoomOutTransformer
import com.zaldanor.base.model.Resource
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.mirivex.generatedAPI.api.enums.ResultFrom
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.FlowerNameInfo
import kotlinx.android.synthetic.main.fragment_info.*

class InfoFragment : BaseResultFragment<FragmentInfoBinding>() {
    // ITEM_TYPE_INFO marks candidate pages and ITEM_TYPE_NO_MATCH the trailing page;
    // PAYLOAD_SELECTED asks the adapter for a partial rebind that only updates selection.
    companion object {
        const val TAG = "InfoFragment"
        const val ITEM_TYPE_INFO = 0
        const val ITEM_TYPE_NO_MATCH = 1

        const val PAYLOAD_SELECTED = 1
    }

    // Reported with the Info_SlideImage event in onDestroy.
    private var headerImageSlidedCount = 0

    // Set just before a suggestion's identify request; while non-null, the identify success
    // handler follows up with vm.suggestName instead of quitting the page.
    @JvmField
    var suggestName: String? = null
    // Child fragments keyed by pager position, filled lazily on selection so each page's fragment
    // is created once and then hidden or shown rather than replaced.
    @JvmField
    val fragments = SparseArray<Fragment>(4)
    // Collapse distance in pixels past which btn_top appears.
    private val TOP_OFFSET = ViewUtils.dp2px(50f)

    // initData checks the candidate list before initView builds the pager from it; subscriptions
    // are added last.
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent(LogEvents.PAGE_INFO)
        initData()
        initView()
        addSubscriptions()
    }

    private fun initData() {
        // True when the value is null (null != false) or the list is empty (true != false); only a
        // non-empty list gives false.
        if (vm.flowerNameInfos.value?.isNullOrEmpty() != false) {
            ToastUtils.showShort(R.string.error_internal_error)
            goBack()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_info
    }

    private fun initView() {
        initToolbar()
        Glide.with(binding.ivRaw)
            .load(vm.cropImageUri.value)
            .dontAnimate()
            .into(binding.ivRaw)

        // Loads the same crop as a bitmap, center-cropped with 4dp rounded corners, with a
        // placeholder shown until it arrives.
        Glide.with(iv_raw)
            .asBitmap()
            .load(vm.cropImageUri.value)
            .transform(CenterCrop(), RoundedCorners(ViewUtils.dp2px(4f)))
            .placeholder(R.drawable.pic_no_picture)
            .into(iv_raw)
        iv_raw.setOnClickListener {
            logEvent("Info_ZoomRawImage")
            ImageViewerFragment.open(context, arrayListOf(vm.cropImageUri.value))
        }

        // Centres a 208dp page so its neighbours peek in: on a 1080px-wide screen at density 3,
        // 208dp is 624px, giving (1080 - 624) / 2 = 228px padding on each side.
        val headerPadding = (ViewUtils.getScreenWidth() - ViewUtils.dp2px(208f)) / 2
        // ViewPager2 hosts its pages in an internal RecyclerView, its first child; disabling
        // clipToPadding lets neighbouring pages draw inside that padding.
        val headerRecyclerView = vp_header.getChildAt(0) as RecyclerView
        headerRecyclerView.setPadding(headerPadding, 0, headerPadding, 0)
        headerRecyclerView.clipToPadding = false
        vp_header.offscreenPageLimit = 1

        val itemInfos = vm.flowerNameInfos.value
        // One entry per candidate, then a no-match entry carrying the crop Uri, so the last index
        // is always the no-match page; with 3 candidates the size is 4 and position 3 is no-match.
        val data =
            itemInfos?.map { BaseMultiEntity(ITEM_TYPE_INFO, it) }?.toMutableList() ?: mutableListOf()
        data.add(BaseMultiEntity(ITEM_TYPE_NO_MATCH, vm.cropImageUri.value))
        val adapter = HeaderAdapter()
        adapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == com.zaldanor.pictureanimal.R.id.iv_image) {
                logEvent("Info_ZoomImage")
                // The no-match entry holds a Uri, so the cast fails and the click is ignored.
                val itemNameInfo: FlowerNameInfo = (data[pos].item as? FlowerNameInfo) ?: return@setOnItemChildClickListener
                if (itemNameInfo.flowerImages.isNotEmpty()) {
                    // Hands only the first image to the shared pager view model, which the gallery
                    // screen opens at position 0.
                    val itemImages = getSharedViewModel(ItemPagerViewModel::class.java)
                    itemImages.latin = itemNameInfo.latin
                    itemImages.setData(listOf(itemNameInfo.flowerImages[0]))
                    val bundle = Bundle()
                    bundle.putInt("arg_position", 0)
                    navigate(R.id.gallery_pager_fragment, bundle)
                }
            }
        }
        vp_header.adapter = adapter

        vp_header.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The bottom container is hidden only on the trailing no-match page.
                    if (position == adapter.data.size - 1) {
                        ll_bottom_container.visibility = View.GONE
                    } else {
                        ll_bottom_container.visibility = View.VISIBLE
                    }

                    vp_header.post {
                        //隐藏上一个页面
                        val preFragment = fragments[vm.targetIndex]
                        // On the first selection nothing is cached at targetIndex yet, so there is
                        // nothing to hide.
                        if (preFragment != null) {
                            supportFragmentManager.hide(R.id.fl_content, preFragment)
                        }
                        // 刷新上一个页面
                        adapter.notifyItemChanged(vm.targetIndex, PAYLOAD_SELECTED)
                        // 设置新的页面
                        count_view.setSelectOrder(position)
                        // Both notifyItemChanged rebinds run later, so both compare against the
                        // new targetIndex: the old item clears its selection and the new one gets
                        // it.
                        vm.targetIndex = position
                        // 刷新自己信息的页面
                        adapter.notifyItemChanged(position, PAYLOAD_SELECTED)

                        val itemInfo: FlowerNameInfo? = data[position].item as? FlowerNameInfo
                        var fragment = fragments[position]
                        if (fragment == null) {
                            // A candidate page gets a SummaryFragment; the no-match page gets a
                            // NoMatchFragment whose listener passes type 0 or 1.
                            fragment = if (itemInfo != null) SummaryFragment.Companion.newInstance(itemInfo) else NoMatchFragment().setListener { type -> when (type) {
                                    0 -> {
                                        logEvent("Info_AskForHelp")
                                        showProgress()
                                        // suggestName is not set here, so a successful identify
                                        // hides progress and quits the page.
                                        vm.identifyFlower(vm.item!!.itemId, null, null, ResultFrom.RECOGNIZE)
                                    }

                                    1 -> {
                                        logEvent("Info_SuggestName")
                                        DialogUtil.showSuggestName(context!!, object :
                                            OnSuggestNameListener {
                                            override fun onSuggestName(suggestName: String) {
                                                if (vm.item != null) {
                                                    // A name already suggested for this item only shows
                                                    // a toast and sends nothing.
                                                    if (ItemUtils.isNameSuggested(vm.item!!, suggestName)) {
                                                        ToastUtils.showShort(R.string.search_suggest_text_already_suggest)
                                                    } else {
                                                        // Stored before the request so the identify success
                                                        // handler knows to submit it.
                                                        this@InfoFragment.suggestName = suggestName
                                                        showProgress()
                                                        vm.identifyFlower(vm.item!!.itemId, null, null, ResultFrom.RECOGNIZE)
                                                    }
                                                }
                                            }
                                        })
                                    }
                                }
                            }
                            fragments.put(position, fragment)
                        }

                        // A null itemInfo, on the no-match page, hides the summary and tabs.
                        bindHeaderViews(itemInfo, fragment)

                        supportFragmentManager.show(R.id.fl_content, fragment)
                    }
                }
            })
        vp_header.setPageTransformer(ZoomOutTransformer())

        adapter.setNewData(data)
        count_view.setCountNum(data.size)
        // Clicks within 600 ms of the previous one are dropped.
        btn_retake.setSingleClickListener(600) { retake() }
        btn_share.setSingleClickListener(600) { share() }
        // Expands the app bar and scrolls the current summary to its first section; on the
        // no-match page the cast fails and only the expand happens.
        btn_top.setSingleClickListener(600) {
            appbar.setExpanded(true)
            (fragments[vm.targetIndex] as? SummaryFragment)?.scrollToSection(0)
        }
        // verticalOffset grows negative as the bar collapses; at density 3 TOP_OFFSET is 150px, so
        // an offset of -200 shows the button and -100 hides it.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            btn_top.visibility = if (verticalOffset < -TOP_OFFSET) View.VISIBLE else View.GONE
        })
    }

    private fun initToolbar() {
        nav_bar.setNavigationOnClickListener { goBack() }
        nav_bar.inflateMenu(R.menu.single_retake_menu)
        nav_bar.setOnMenuItemClickListener {
            logEvent("Info_Retake")
            retake()
            true
        }
    }

    // Rebinds the header for the selected page; tabs exist only when the candidate has a gallery,
    // and then tab 0 (detail) and tab 1 (gallery) are kept in sync with the fragment both ways.
    fun bindHeaderViews(item: FlowerNameInfo?, fragment: Fragment) {
        if (item != null) {
            info_summary_view.visibility = View.VISIBLE
            info_summary_view.updateUI(item)

            if (item.gallery.isNullOrEmpty()) {
                tab_layout.visibility = View.GONE
            } else {
                tab_layout.visibility = View.VISIBLE
                // Tabs are rebuilt on every page change, so the listeners below always target the
                // fragment of the current page.
                tab_layout.removeAllViews()
                tab_layout.addTab(R.string.text_detail, R.string.item_detail_text_gallery)
                // Choosing a tab scrolls the summary to that section and collapses the app bar.
                tab_layout.setOnTabSelectListener { position ->
                    logEvent(if (position == 1) "Info_TabGallery" else "Info_TabDetail")
                    (fragment as? SummaryFragment)?.scrollToSection(position)
                    appbar.setExpanded(false)
                }

                // Each rebuild starts on the detail tab.
                tab_layout.selectTab(tab_layout.getChildAt(0))
                (fragment as? SummaryFragment)?.setSectionChangeListener(object : SummaryFragment.SectionChangeListener {
                    override fun onSectionChange(section: Int) {
                        // A section index with no matching tab returns null and is ignored.
                        val preChild = tab_layout.getChildAt(section)
                        if (preChild != null) {
                            tab_layout.selectTab(preChild)
                        }
                    }
                })
            }
        } else {
            info_summary_view.visibility = View.GONE
            tab_layout.visibility = View.GONE
        }
    }

    // Both observers are bound to this fragment's lifecycle and route results through
    // ResponseUtil.handleResult.
    private fun addSubscriptions() {
        val identifyFlowerLiveData = vm.getObservable(IdentifyFlowerMessage::class.java)
        identifyFlowerLiveData.observe(this,
            object : Observer<Resource<IdentifyFlowerMessage>> {
                override fun onChanged(message: Resource<IdentifyFlowerMessage>) {
                    ResponseUtil.handleResult(
                        message, object : DefaultResponseHandler<IdentifyFlowerMessage>() {
                            override fun success(data: IdentifyFlowerMessage?) {
                                // With a pending name the progress stays up until the suggestion
                                // result arrives; otherwise it is hidden and the page closes.
                                vm.item = data?.item
                                if (suggestName != null) {
                                    val item = vm.item!!
                                    vm.suggestName(item.itemId, suggestName!!)
                                } else {
                                    hideProgress()
                                    quitPage()
                                }
                            }

                            // Progress is hidden before the default error handling runs.
                            override fun error(e: Throwable?) {
                                hideProgress()
                                super.error(e)
                            }
                        })
                }
            })
        val suggestFlowerLiveData = vm.getObservable(SubmitItemSuggestionMessage::class.java)
        suggestFlowerLiveData.observe(
            this,
            object : Observer<Resource<SubmitItemSuggestionMessage>> {
                override fun onChanged(message: Resource<SubmitItemSuggestionMessage>) {
                    ResponseUtil.handleResult(
                        message, object :
                            DefaultResponseHandler<SubmitItemSuggestionMessage>() {
                            override fun success(data: SubmitItemSuggestionMessage?) {
                                hideProgress()
                                // quitPage runs from the thanks dialog's callback, after the
                                // dialog.
                                DialogUtil.showThanksForIdentificationDialog(this@InfoFragment) { quitPage() }
                            }

                            override fun error(e: Throwable?) {
                                hideProgress()
                                super.error(e)
                            }
                        })
                }
            })
    }

    private fun share() {
        // Shares only when vm.item is set; on the no-match page getOrNull returns null, for
        // example targetIndex 3 with 3 candidates.
        vm.item?.let {
            ShareUtil.shareItem(activity!!, it, vm.flowerNameInfos.value?.getOrNull(vm.targetIndex))
        }
    }

    // Binds header circles from the same entity list as the pager, one candidate thumbnail per
    // page or the crop Uri for the no-match page.
    private inner class HeaderAdapter : BaseQuickAdapter<BaseMultiEntity,
            BaseViewHolder>(R.layout.item_info_header) {

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            val rootView = helper.itemView
            // Candidates load their first thumbnail URL, or the no-picture drawable when there are
            // no images; the no-match entry loads its Uri and shows the no-match label.
            val data: Any = if (item.itemType == ITEM_TYPE_INFO) {
                rootView.findViewById<TextView>(R.id.tv_no_match).visibility = View.GONE
                (item.item as FlowerNameInfo).flowerImages.getOrNull(0)?.thumbnailUrl ?: R.drawable.pic_no_picture
            } else {
                rootView.findViewById<TextView>(R.id.tv_no_match).visibility = View.VISIBLE
                item.item as Uri
            }
            Glide.with(rootView.context)
                .load(data)
                .centerCrop()
                .circleCrop()
                .into(rootView.findViewById<ImageView>(R.id.iv_image))
            // Selection is derived from targetIndex on every full bind, so recycled views never
            // keep a stale highlight.
            rootView.findViewById<ImageView>(R.id.iv_image).isSelected = helper.adapterPosition == vm.targetIndex
            helper.addOnClickListener(com.zaldanor.pictureanimal.R.id.iv_image)
        }

        /**
         * Selection-only payloads update the highlight without reloading the image.
         */
        override fun convertPayloads(helper: BaseViewHolder, item: BaseMultiEntity?, payloads: List<Any>) {
            val v = helper.itemView
            if (payloads.contains(PAYLOAD_SELECTED)) {
                v.findViewById<ImageView>(R.id.iv_image).isSelected = helper.adapterPosition == vm.targetIndex
            }
        }
    }

    // Logs the slide count and the close event before the fragment is destroyed.
    override fun onDestroy() {
        logEvent("Info_SlideImage", bundleOf("count" to headerImageSlidedCount))
        logEvent("Info_Close")
        super.onDestroy()
    }
}
