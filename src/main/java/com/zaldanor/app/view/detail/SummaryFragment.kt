/*
 * Builds one RecyclerView list from either an Item or a FlowerNameInfo passed in the arguments.
 * Rows that do not change are built once in doCreateView. With only a candidate, those rows are
 * the whole list. With an item, the shared DetailViewModel's suggestion and comment lists are
 * observed, and each change runs render, which appends votes and comments to a copy of the fixed
 * rows. The scroll listener reports the section under the top of the list to
 * SectionChangeListener, and scrollToSection moves the other way.
 */
package com.zaldanor.app.view.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.app.R
import com.zaldanor.app.adapter.InfoItemAdapter
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.SECTION_DETAIL
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.SECTION_GALLERY
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_COMMENT_EMPTY
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_COMMENT_ITEM
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_COMMENT_TITLE
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_FLOWER_IMAGE
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_GALLERY
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_HARM_INFO
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_ITEM_DESCRIPTION
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_SCIENTIFIC_ITEM
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_VOTE_ITEM
import com.zaldanor.app.adapter.InfoItemAdapter.Companion.TYPE_VOTE_TITLE
import com.zaldanor.app.adapter.OnInfoChildItemClickListener
import com.zaldanor.app.adapter.ScientificModel
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentSummaryBinding
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.ext.STATUS_CONFIRM
import com.zaldanor.app.ext.observe
import com.zaldanor.app.vm.detail.DetailViewModel
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.mirivex.generatedAPI.api.model.Comment
import com.mirivex.generatedAPI.api.model.FlowerDescription
import com.mirivex.generatedAPI.api.model.FlowerImage
import com.mirivex.generatedAPI.api.model.FlowerNameInfo
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.model.ItemSuggestion
import com.mirivex.generatedAPI.api.user.CollectMessage

/**
 * Body of an item (DetailFragment) or of a candidate (InfoFragment): description, scientific
 * fields, harm info, images and gallery; an item adds its name suggestions with votes, its
 * comments and the comment/like bar, all through the activity's DetailViewModel. Section 0 is the
 * detail, 1 the gallery.
 */
class SummaryFragment : BaseFragment<FragmentSummaryBinding>(), OnInfoChildItemClickListener {
    companion object {
        private const val ARG_ITEM = "arg_item"
        private const val ARG_INFO = "arg_flower_name_info"

        /**
         * Item mode: the like/comment bar, votes and comments are added.
         */
        fun newInstance(item: Item) = SummaryFragment().apply { arguments = bundleOf(ARG_ITEM to item) }

        /**
         * Candidate mode: only the fixed rows are shown and no view model is bound.
         */
        fun newInstance(flowerNameInfo: FlowerNameInfo) =
            SummaryFragment().apply { arguments = bundleOf(ARG_INFO to flowerNameInfo) }
    }

    /**
     * Called only when the section computed while scrolling differs from the last one reported.
     */
    interface SectionChangeListener {
        fun onSectionChange(section: Int)
    }

    /**
     * The adapter sends wiki and image taps back here through OnInfoChildItemClickListener.
     */
    private val adapter = InfoItemAdapter(null).also { it.listener = this }
    private var listener: SectionChangeListener? = null
    /**
     * Last section reported, kept so the listener hears each change once.
     */
    private var section = SECTION_DETAIL
    /**
     * Null in candidate mode. bindItem, bindLike and render use item!!, so they run only when an
     * item was passed.
     */
    private var item: Item? = null
    /**
     * Assigned only in bindItem; render relies on it.
     */
    private var vm: DetailViewModel? = null
    /** Rows that never change, built once: the adapter appends scientific rows on every bind. */
    private lateinit var fixedRows: List<BaseMultiEntity>

    override fun getLayoutResId() = R.layout.fragment_summary

    fun setSectionChangeListener(listener: SectionChangeListener) {
        this.listener = listener
    }

    /**
     * Gallery jumps to the first gallery row; any other section jumps to the top. With no gallery
     * row indexOfFirst gives -1 and nothing scrolls.
     */
    fun scrollToSection(section: Int) {
        val b = binding ?: return
        val position = if (section == SECTION_GALLERY) adapter.data.indexOfFirst { it.itemType == TYPE_GALLERY } else 0
        if (position >= 0) (b.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        item = arguments?.getSerializable(ARG_ITEM) as? Item
        val info = arguments?.getSerializable(ARG_INFO) as? FlowerNameInfo
        fixedRows = fixedRows(item, info)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val gallery = adapter.data.indexOfFirst { it.itemType == TYPE_GALLERY }
                // The gallery section starts once its row is at or above the first visible
                // position. For example, with the gallery at 5, a first visible row of 5 gives
                // gallery and 4 gives detail. With no gallery, -1 is never in the range, so the
                // section stays detail.
                val now = if (gallery in 0..first) SECTION_GALLERY else SECTION_DETAIL
                if (now != section) {
                    section = now
                    listener?.onSectionChange(now)
                }
            }
        })
        if (item == null) adapter.setNewData(fixedRows) else bindItem()
    }

    /**
     * The item's fields win over the candidate's. Rows go in this order: description, scientific,
     * harm, flower images and gallery. Null or empty pieces add no row.
     */
    private fun fixedRows(item: Item?, info: FlowerNameInfo?): List<BaseMultiEntity> {
        val rows = mutableListOf<BaseMultiEntity>()
        val desc = item?.desc ?: info?.desc
        if (!desc.isNullOrEmpty()) rows += BaseMultiEntity(TYPE_ITEM_DESCRIPTION, FlowerDescription().apply {
            value = desc
            sourceUrl = item?.wikiUrl ?: info?.wikiUrl
        })
        // Scientific rows exist only for an item, and are dropped when its model has no scientific
        // entries.
        item?.let { ScientificModel(it) }?.takeIf { it.scientificItemModels.isNotEmpty() }
            ?.let { rows += BaseMultiEntity(TYPE_SCIENTIFIC_ITEM, it) }
        (item?.harmInfo ?: info?.harmInfo).orEmpty().forEach { rows += BaseMultiEntity(TYPE_HARM_INFO, it) }
        info?.flowerImages?.takeIf { it.isNotEmpty() }?.let { rows += BaseMultiEntity(TYPE_FLOWER_IMAGE, it) }
        (item?.gallery ?: info?.gallery)?.takeIf { it.isNotEmpty() }?.let { rows += BaseMultiEntity(TYPE_GALLERY, it) }
        return rows
    }

    private fun bindItem() {
        val vm = getSharedViewModel(DetailViewModel::class.java).also { vm = it }
        val item = item!!
        binding.llAction.visibility = View.VISIBLE
        // The comment dialog belongs to the parent fragment. A parent that is not IComment makes
        // the tap do nothing.
        binding.tvAddComment.setOnClickListener { (parentFragment as? IComment)?.showCommentInputDialog(item.itemId) }
        binding.ivLike.setOnClickListener { vm.collect() }
        bindLike()
        // A collect reply only redraws the like state from the item's own fields.
        vm.observe(this, CollectMessage::class.java) { bindLike() }
        vm.getListObservable(ItemSuggestion::class.java).observe(this, Observer { render() })
        vm.getListObservable(Comment::class.java).observe(this, Observer { render() })
        // The casts assume iv_vote occurs only in suggestion rows and tv_comment/tv_reply only in
        // comment rows.
        adapter.setOnItemChildClickListener { _, view, position ->
            val row = adapter.data[position].item
            when (view.id) {
                R.id.iv_vote -> vm.voteSuggestionName(row as ItemSuggestion)
                R.id.tv_comment, R.id.tv_reply -> (parentFragment as? IComment)?.showCommentInputDialog(item.itemId, row as Comment)
            }
        }
        // A long press on my own comment offers to delete it.
        adapter.setOnItemChildLongClickListener { _, _, position ->
            val comment = adapter.data[position].item as Comment
            val mine = comment.user.userId == AppViewModel.instance.user.value?.userId
            if (mine) CommonVerticalListDialog().setItems(arrayOf(getString(R.string.text_delete)))
                .setOnItemClickListener { _, _ -> vm.cancelComment(comment) }
                .show(supportFragmentManager, "comment_menu_dialog")
            // Returning whether the comment is mine marks the long press as handled only then.
            mine
        }
        render()
    }

    private fun bindLike() {
        val item = item!!
        // A null collected flag shows as not liked, and a null count shows as 0.
        binding.ivLike.isSelected = item.isCollected == true
        binding.tvLikeCount.text = "${item.collectCount ?: 0}"
    }

    /** Fixed rows, then the votes (unknown items) and the comments as the view model holds them. */
    private fun render() {
        val vm = vm!!
        val item = item!!
        // A copy, so fixedRows itself never grows between renders.
        val rows = fixedRows.toMutableList()
        // Votes only for unconfirmed items with suggestions. For example, 2 fixed rows, 3
        // suggestions and no comments give 2+1+3+1+1 = 8 rows.
        if (item.status != item.STATUS_CONFIRM && vm.suggestions.isNotEmpty()) {
            rows += BaseMultiEntity(TYPE_VOTE_TITLE)
            vm.suggestions.mapTo(rows) { BaseMultiEntity(TYPE_VOTE_ITEM, it) }
        }
        rows += BaseMultiEntity(TYPE_COMMENT_TITLE, vm.comments.size)
        if (vm.comments.isEmpty()) rows += BaseMultiEntity(TYPE_COMMENT_EMPTY)
        else vm.comments.mapTo(rows) { BaseMultiEntity(TYPE_COMMENT_ITEM, it) }
        // The diff callback compares the new rows with the current ones, so unchanged rows are not
        // rebound.
        adapter.setNewDiffData(BaseMultiEntity.BaseMultiDiffCallback(rows))
    }

    override fun onWikiClick(url: String, title: String?) {
        FragmentHelper.open(WebviewFragment::class.java).put(WebviewFragment.EXTRA_URL, url)
            .put(WebviewFragment.EXTRA_TITLE, title).launch(context)
    }

    /** The viewer starts at the tapped image and goes on through the others. */
    override fun onCommentImageClick(index: Int, urls: List<String>) {
        // For example, index 2 of [a, b, c, d] opens [c, d, a, b].
        ImageViewerFragment.open(context, ArrayList(urls.drop(index) + urls.take(index)))
    }

    override fun onFlowerImageClick(index: Int, flowerImages: List<FlowerImage>) {
        // Flower images reuse the comment viewer through their URLs.
        onCommentImageClick(index, flowerImages.map { it.imageUrl })
    }
}
