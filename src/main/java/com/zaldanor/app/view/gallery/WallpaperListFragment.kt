/*
 * Shows wallpapers in a two-column staggered grid with pull-to-refresh, taking its item list from
 * a view model shared through getSharedViewModel. doCreateView sets up the view model, a
 * PageableController wrapping the adapter and refresh layout, the toolbar, click handling, the
 * error view and the subscriptions, then shows the spinner and reloads. Tapping an image opens the
 * pager screen at that position. Like taps go to the view model and share taps go to ShareUtil.
 * When a collect result arrives, the matching row is found by id and only its like icon and count
 * are redrawn through a payload.
 */
package com.zaldanor.app.view.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.controller.PageableController
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentWallpaperListBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.vm.gallery.WallpapersViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage

class WallpaperListFragment: BaseFragment<FragmentWallpaperListBinding>() {
    private lateinit var vm: WallpapersViewModel
    private lateinit var controller: PageableController<GetHomepagesMessage, Homepage>
    /**
     * Created with the fragment so it exists before doCreateView binds it. Being an inner class,
     * it can call the fragment's getTransitionName.
     */
    val adapter = Adapter()

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("WallpaperList")

        vm = getSharedViewModel(WallpapersViewModel::class.java)
        // Built before initController, which sets controller.errorView; the lateinit property
        // would throw if that ran first.
        controller = PageableController(this, vm, adapter, requireView().findViewById(R.id.srl))
        initToolbar()
        initView()
        initListener()
        initController()
        addSubscriptions()

        // The spinner is switched on by hand so the first load shows progress, the same as a user
        // pull would.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        vm.reload()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(com.zaldanor.data.R.id.toolbar)
        toolbar.setTitle(R.string.wallpaper_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initView() {
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        // Two vertical columns; the staggered layout lets items of different heights pack under
        // each other.
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeColors(ResUtils.getColor(R.color.Theme))
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = vm.dataList[position]
            when(view.id) {
                com.zaldanor.pictureanimal.R.id.iv -> {
                    logEvent("WallpaperList_Detail")
                    val bundle = Bundle().apply {
                        // The pager reads this index to open on the tapped wallpaper.
                        putSerializable("arg_position", position)
                    }
                    navigate(R.id.wallpaper_pager_fragment, bundle)
                }
                com.zaldanor.pictureanimal.R.id.iv_like -> {
                    logEvent("WallpaperList_Like")
                    vm.like(item)
                }
                com.zaldanor.pictureanimal.R.id.iv_share -> {
                    logEvent("WallpaperList_Share")
                    // If the fragment is no longer attached, activity is null and the share tap is
                    // ignored.
                    ShareUtil.shareWallpaper(activity ?: return@setOnItemChildClickListener, item.shareUrl)
                }
            }
        }
    }

    private fun initController() {
        // The retry button reloads from the start, the same call doCreateView makes.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        emptyView.findViewById<Button>(R.id.btn).setOnClickListener {
            vm.reload()
        }
        controller.errorView = emptyView
    }

    private fun addSubscriptions() {
        vm.getObservable(CollectMessage::class.java).observe(this, object : Observer<Resource<CollectMessage>> {
            override fun onChanged(resource: Resource<CollectMessage>?) {
                ResponseUtil.handleResult(resource!!, object : DefaultResponseHandler<CollectMessage>() {
                    override fun success(data: CollectMessage?) {
                        super.success(data)
                        data?:return
                        // The liked item's id comes back as the String parameter "parameter_id".
                        // If it is absent or not a String, nothing is updated.
                        val homepageId = (data.params["parameter_id"] as? String)?.toLong() ?: return
                        // For example, "42" becomes 42L. If the item with homepageId 42 is at
                        // index 3, row 3 is redrawn; an id not in the list gives -1 and is
                        // skipped.
                        val index = vm.dataList.indexOfFirst { it.homepageId == homepageId }
                        if (index == -1)
                            return
                        // Passing PAYLOAD_LIKE routes the bind to convertPayloads, which updates
                        // the heart and count without reloading the image through Glide.
                        adapter.notifyItemChanged(index, PAYLOAD_LIKE)
                    }
                })
            }
        })
        // Each position posted to the shared view model scrolls the grid so that item comes into
        // view.
        vm.selectedPosition.observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(it)
        })
    }

    /**
     * The name is unique per homepageId, for example id 42 gives "wallpaper_image_42", so a
     * shared-element transition can match this image with the same item on another screen.
     */
    private fun getTransitionName(item: Homepage) = "wallpaper_image_${item.homepageId}"

    override fun getLayoutResId() = R.layout.fragment_wallpaper_list

    override fun onDestroy() {
        logEvent("WallpaperList_Close")
        super.onDestroy()
    }

    companion object {
        const val PAYLOAD_LIKE = 1
    }

    inner class Adapter: BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.list_item_wallpaper) {
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            val view = helper.itemView
            Glide.with(view.context)
                .load(item.smallPicUrl)
                .placeholder(R.drawable.pic_no_picture)
                .into(view.findViewById(R.id.iv))
            ViewCompat.setTransitionName(view.findViewById(R.id.iv), getTransitionName(item))
            view.findViewById<ImageView>(R.id.iv_like).setImageResource(if(item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
            // Counts are capped for display: 1200 shows "999+", while 999 shows "999".
            view.findViewById<TextView>(R.id.tv_like_count).text = if (item.collectCount > 999) "999+" else "${item.collectCount}"
            // These three child ids are the ones initListener's when branches handle; a click on
            // any other view is not reported.
            helper.addOnClickListener(com.zaldanor.pictureanimal.R.id.iv, com.zaldanor.pictureanimal.R.id.iv_like, com.zaldanor.pictureanimal.R.id.iv_share)
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Homepage, payloads: MutableList<Any>) {
            // Only the first payload is checked. Anything other than PAYLOAD_LIKE falls back to
            // the base implementation.
            val payload = payloads[0]
            if(payload == PAYLOAD_LIKE) {
                val view = helper.itemView
                view.findViewById<ImageView>(R.id.iv_like).setImageResource(if(item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
                view.findViewById<TextView>(R.id.tv_like_count).text = if (item.collectCount > 999) "999+" else "${item.collectCount}"
            }
            else
                super.convertPayloads(helper, item, payloads)

        }
    }
}
