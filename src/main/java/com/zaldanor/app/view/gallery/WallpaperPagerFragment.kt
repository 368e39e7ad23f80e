/*
 * Shows wallpapers as a paged, swipeable list, with a bottom action row to like, share, download,
 * or set the current item as the home wallpaper. Items and the selected position live in a shared
 * WallpapersViewModel. The paging base class uses the adapter, recycler view and view model
 * supplied below. Page selection drives the action row's icons. Like results arrive later through
 * the CollectMessage observable and refresh the changed row with a payload. Setting or clearing
 * the wallpaper persists the id and file path through PersistData and posts a
 * WallpaperChangedEvent.
 */
package com.zaldanor.app.view.gallery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentWallpaperPagerBinding
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.tryCatch
import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.app.vm.gallery.WallpapersViewModel
import com.zaldanor.app.widget.PageableRecyclerView
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.model.Resource
import com.zaldanor.base.storage.PersistData
import com.zaldanor.data.events.WallpaperChangedEvent
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage
import java.io.File
import kotlinx.android.synthetic.main.fragment_wallpaper_pager.*
import kotlinx.android.synthetic.main.pager_item_image_viewer.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WallpaperPagerFragment : BasePageableFragment<GetHomepagesMessage, Homepage, FragmentWallpaperPagerBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_wallpaper_pager

    /**
     * Lateinit and assigned in doCreateView, so the viewModel getter below throws if read before
     * then.
     */
    private lateinit var vm: WallpapersViewModel
    /**
     * Id of the item saved as home wallpaper. 0L means none is set, and that is the value reset to
     * when the wallpaper is cleared.
     */
    var wallpaperId : Long = 0L

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("WpDetail")
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        // The stored id wins over the current default of 0L, so the lock icon reflects a wallpaper
        // chosen in an earlier session.
        wallpaperId = PersistData.get("key_home_wallpaper_id", wallpaperId)
        goneNoMoreView = true
        // Listeners and subscriptions are registered before the base class setup runs in
        // super.doCreateView.
        initListener()
        addSubscriptions()
        super.doCreateView(savedInstanceState)
    }

    private fun initListener() {
        rv.setOnPageSelectedListener(object : PageableRecyclerView.OnPageSelectedListener{
            override fun onPageSelected(position: Int) {
                vm.selectedPosition.value = position
                // Positions at or past the data size, such as position 10 in a 10-item list, hide
                // the action row. This guard keeps the two update calls from indexing outside
                // dataList.
                if (position < vm.dataList.size){
                    ll_action.visibility = View.VISIBLE
                    updateLikeState()
                    updateLockState()
                }else{
                    ll_action.visibility = View.GONE
                }
            }
        })

        iv_like.setSingleClickListener(600) {
            logEvent("WpDetail_Like")
            // The result is not applied here. It comes back through the CollectMessage observer in
            // addSubscriptions.
            vm.like(vm.dataList[rv.selectedPosition])
        }
        iv_share.setSingleClickListener(600) {
            logEvent("WpDetail_Share")
            activity?.let { context ->
                ShareUtil.shareWallpaper(context, vm.dataList[rv.selectedPosition].shareUrl)
            }
        }
        iv_download.setSingleClickListener(600) {
            // The cast assumes the host activity is a RuntimePermissionActivity and throws a
            // ClassCastException otherwise.
            val act = activity as RuntimePermissionActivity
            PermissionUtils.checkPermission(act as Activity,
                PermissionUtils.GROUP_STORAGE,
                object : OnGetPermissionCallback {
                    override fun onGetPermission() {

                        // Disables the download button until the save finishes, so repeated taps
                        // cannot start parallel saves.
                        it.isEnabled = false
                        GlobalScope.launch {
                            tryCatch {
                                // submit().get() blocks, which is why this runs in a background
                                // coroutine rather than on the main thread.
                                val bitmap = Glide.with(this@WallpaperPagerFragment).asBitmap().load(vm.dataList[rv.selectedPosition].picUrl).submit().get()
                                val uri = SandboxUtils.saveImage(bitmap, "PictureAnimal")
                                // The toast and the button re-enable must touch views, so they hop
                                // back to the main thread.
                                GlobalScope.launch(Dispatchers.Main) {
                                    ToastUtils.showShort(if (uri != null) {
                                        R.string.text_save_album_success
                                    }else{
                                        R.string.text_failed
                                    })
                                    iv_download.isEnabled = true
                                }
                            }
                        }
                    }
                })
        }

        // Toggles the selected item as the home wallpaper
        iv_lock.setSingleClickListener(600){
            // Stays disabled until either branch finishes and sets it back to enabled.
            it.isEnabled = false
            val item = vm.dataList[rv.selectedPosition]
            // An item with a null id is always treated as not being the current wallpaper, so
            // tapping it takes the set path.
            if (item.homepageId == null || item.homepageId != wallpaperId){
                GlobalScope.launch {
                    // If the fragment has detached, the coroutine ends early without re-enabling
                    // the button.
                    val context = this@WallpaperPagerFragment.context ?: return@launch
                    val wallpaperFile = File(context.getExternalFilesDir(".wallpaper"), "wallpaper.jpg")
                    // The picture is fetched synchronously with Glide's submit().get() on a
                    // background coroutine, compressed to JPEG at quality 100, and written over
                    // the same wallpaper.jpg each time; result is false when the fetch or compress fails.
                    val result = runCatching { wallpaperFile.outputStream().use {
                        Glide.with(context).asBitmap().load(vm.dataList[rv.selectedPosition].picUrl).submit().get().compress(Bitmap.CompressFormat.JPEG,100,it)
                    } }.getOrDefault(false)
                    withContext(Dispatchers.Main){
                        if (result){
                            // Stored only after the file is written, so the persisted id and path
                            // always describe a file that was saved.
                            wallpaperId = item.homepageId ?: 0L
                            updateLockState()
                            PersistData.set("key_home_wallpaper_id", wallpaperId)
                            PersistData.set("key_home_wallpaper_path", wallpaperFile.path)
                            EventBus.getDefault().post(WallpaperChangedEvent())
                            ToastUtils.showShort(R.string.wallpaper_text_set_wallpaper)
                        }else{
                            ToastUtils.showShort(R.string.text_failed)
                        }
                        iv_lock.isEnabled = true
                    }
                }
            }else{
                // The clear path deletes the saved file, removes both keys and resets the id. The
                // button is re-enabled synchronously because no background work is involved.
                PersistData.remove("key_home_wallpaper_id")
                (PersistData.get("key_home_wallpaper_path") as? String)?.let {
                    val file = File(it)
                    if (file.exists()){
                        file.delete()
                    }
                    PersistData.remove("key_home_wallpaper_path")
                }
                wallpaperId = 0L
                updateLockState()
                EventBus.getDefault().post(WallpaperChangedEvent())
                it.isEnabled = true
            }
        }

        // A tap on an item's image, registered in convert, closes the pager.
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == com.zaldanor.pictureanimal.R.id.iv) {
                navigateUp()
            }
        }
    }

    private fun addSubscriptions() {
        vm.getObservable(CollectMessage::class.java)
            .observe(this, Observer<Resource<CollectMessage>> {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<CollectMessage>() {
                    override fun success(data: CollectMessage?) {
                        super.success(data)
                        data?.run {
                            // The liked item is found by matching parameter_id (a String parsed to
                            // Long) against homepageId. Items with a null homepageId never match.
                            // If the parameter is missing, the handler returns without refreshing
                            // anything.
                            val index = (params["parameter_id"] as? String)?.toLong()
                                    ?.let { id ->
                                        vm.dataList.indexOfFirst {
                                            it.homepageId?.let {
                                                it == id
                                            } ?: false
                                        }
                                    } ?: return
                            if (index == -1) return
                            // A partial update with PAYLOAD_LIKE routes to convertPayloads instead
                            // of rebinding the image.
                            adapter.notifyItemChanged(index, PAYLOAD_LIKE)
                        }


                    }
                })
            })
    }

    override fun onDestroy() {
        logEvent("WpDetail_Close")
        super.onDestroy()
    }

    /**
     * Shows the filled icon when the selected item's id equals wallpaperId. Callers must make sure
     * selectedPosition is inside dataList.
     */
    fun updateLockState(){
        iv_lock.setImageResource(if (vm.dataList[rv.selectedPosition].homepageId == wallpaperId) R.drawable.icon_setwallpaper_full else R.drawable.icon_setwallpaper_white)
    }

    private fun updateLikeState() {
        val item = vm.dataList[rv.selectedPosition]
        iv_like.setImageResource(if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
        // Counts are capped for display: 999 shows as "999", while 1000 shows as "999+".
        tv_like_count.text = if (item.collectCount > 999) "999+" else "${item.collectCount}"
    }

    override val recyclerView: RecyclerView
        get() = rv
    override val viewModel: PageableViewModel<GetHomepagesMessage, Homepage>
        get() = vm
    /**
     * Created when the fragment is constructed, so the base class and initListener can use it
     * before any data arrives.
     */
    override val adapter: BaseQuickAdapter<Homepage, out BaseViewHolder> = Adapter()

    inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.pager_item_image_viewer) {
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            val view = helper.itemView
            // The progress bar is shown when the load starts and hidden once the drawable is
            // ready.
            Glide.with(view.context).load(item.picUrl).into(object : ImageViewTarget<Drawable>(view.iv){

                override fun setResource(resource: Drawable?) {
                    view.iv.setImageDrawable(resource)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    view.pb.visibility = View.VISIBLE
                    super.onLoadStarted(placeholder)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.pb.visibility = View.GONE
                    super.onResourceReady(resource, transition)
                }
            })
            // The transition name is built from the item's id, so it is unique per item for
            // shared-element transitions.
            ViewCompat.setTransitionName(view.iv, "wallpaper_image_${item.homepageId}")
            helper.addOnClickListener(com.zaldanor.pictureanimal.R.id.iv)
        }



        override fun convertPayloads(helper: BaseViewHolder, item: Homepage, payloads: List<Any>) {
            // Only the first payload is checked. A like update reads the changed item and writes
            // to the fragment's own like icon and count, not to views inside the row. Any other
            // payload falls back to the base class.
            if (payloads[0] == PAYLOAD_LIKE){
                iv_like.setImageResource(if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
                tv_like_count.text = if (item.collectCount > 999) "999+" else "${item.collectCount}"
            }else{
                super.convertPayloads(helper, item, payloads)
            }

        }


    }


    companion object{
        /**
         * Payload marker passed to notifyItemChanged when a like result arrives.
         */
        const val PAYLOAD_LIKE = 1
    }
}
