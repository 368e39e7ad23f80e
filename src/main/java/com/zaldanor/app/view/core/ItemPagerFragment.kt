package com.zaldanor.app.view.core

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.databinding.FragmentImagePagerBinding
import com.zaldanor.app.ext.tryCatch
import com.zaldanor.app.view.gallery.BaseListFragment
import com.zaldanor.app.vm.ListViewModel
import com.zaldanor.app.vm.detail.ItemPagerViewModel
import com.zaldanor.app.widget.ImageViewer
import com.zaldanor.app.widget.PageableRecyclerView
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.model.CopyrightInfo
import com.mirivex.generatedAPI.api.model.FlowerImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemPagerFragment() : BaseListFragment<FlowerImage, FragmentImagePagerBinding>() {


    /**
     * Created with the fragment, so it exists before any view or data, and the listeners below
     * attach to this same instance.
     */
    override val adapter = Adapter()

    private lateinit var vm: ItemPagerViewModel;

    override fun doCreateView(savedInstanceState: Bundle?) {
        // vm is lateinit, and the viewModel getter returns it, so it must be set before
        // super.doCreateView reads viewModel; otherwise the read throws
        // UninitializedPropertyAccessException.
        vm = getSharedViewModel(ItemPagerViewModel::class.java);
        initView()
        initListener()
        super.doCreateView(savedInstanceState)
    }

    override val recyclerView: RecyclerView get() {
        // Looked up on every access through requireView(), so it is only usable while the
        // fragment's view exists and throws IllegalStateException otherwise.
        return requireView().findViewById<PageableRecyclerView>(R.id.rv);
    }

    override val viewModel: ListViewModel<FlowerImage> get() {
        return vm
    }



    private fun initListener() {
        // The iv child is registered for clicks by addOnClickListener in Adapter.convert, so a tap
        // on any page's image ends up here and closes the pager.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == com.zaldanor.pictureanimal.R.id.iv) {
                activity?.onBackPressed();
            }
        };

        requireView().findViewById<PageableRecyclerView>(R.id.rv).setOnPageSelectedListener(object : PageableRecyclerView.OnPageSelectedListener {
            override fun onPageSelected(position: Int) {

                var images = adapter.data;
                // The counter appears only with two or more images; with zero or one it is hidden
                // and its texts are left unchanged.
                var countVisibility = if (images.size > 1) View.VISIBLE else View.GONE;
                requireView().findViewById<LinearLayout>(R.id.ll_counts).visibility = countVisibility;
                if (images.size > 1) {
                    // position is zero-based and shown one-based: page 0 of 5 reads "1" and "/5".
                    requireView().findViewById<TextView>(R.id.tv_current_index).text = (position + 1).toString();
                    requireView().findViewById<TextView>(R.id.tv_total_count).text = "/" + adapter.data.size;
                }

                // Indexes the adapter data directly, so position must fall within adapter.data.
                val flowerImage = images[position];
                val copyrightInfo = flowerImage.copyrightInfo;
                requireView().findViewById<TextView>(R.id.tv_copyright).visibility = if (copyrightInfo != null) View.VISIBLE else View.GONE;
                if (copyrightInfo != null) {
                    val copyrightSsb = getCopyrightSsb(copyrightInfo)
                    if (!TextUtils.isEmpty(copyrightSsb)) {
                        requireView().findViewById<TextView>(R.id.tv_copyright).apply {
                            visibility = View.VISIBLE
                            text = copyrightSsb;
                            movementMethod = LinkMovementMethod.getInstance();
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_copyright).visibility = View.GONE
                    }
                }
            }
        });
    }


    // Builds the copyright line with clickable links to the source, the author and the licence.
    private fun getCopyrightSsb(copyrightInfo: CopyrightInfo): SpannableStringBuilder {
        val detailUrl = copyrightInfo.detailUrl;
        val signature = copyrightInfo.signature;
        val authorUrl = copyrightInfo.authorUrl;
        val license = copyrightInfo.license;
        val certUrl = copyrightInfo.certUrl;

        var ssb = SpannableStringBuilder();

        if (TextUtils.isEmpty(detailUrl) && TextUtils.isEmpty(signature) && TextUtils.isEmpty(authorUrl) && TextUtils.isEmpty(license)) {
            return ssb;
        }

        // The Latin name is shown only when there is a detailUrl to link it to, so it is always
        // clickable when present.
        val hasLatin: Boolean = !TextUtils.isEmpty(detailUrl) && !TextUtils.isEmpty(vm.latin)
        if (hasLatin) {
            ssb.append(vm.latin);
            // The span runs from 0 because the Latin name is the first text appended to the empty
            // builder.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FragmentHelper.Builder(WebviewFragment::class.java)
                        .put("__extra_key_url", detailUrl)
                        .put("__extra_key_title", vm.latin)
                        .launch(activity)
                }
            }, 0, vm.latin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(" ");
        }

        // A signature or an authorUrl alone is enough. Without a signature a generic author string
        // stands in, and it becomes a link only when authorUrl is set.
        val hasAuthor: Boolean = !TextUtils.isEmpty(signature) || !TextUtils.isEmpty(authorUrl)
        if (hasAuthor) {
            ssb.append(getString(R.string.text_by));
            ssb.append(" ");
            // The indices are taken around the author text alone, so the leading "by " and its
            // space stay outside the link.
            val authorSpanStartIndex = ssb.length;
            val authorStr = if (TextUtils.isEmpty(signature)) getString(R.string.copy_right_text_author) else signature;
            ssb.append(authorStr);
            val authorSpanEndIndex = ssb.length
            if (!TextUtils.isEmpty(authorUrl)) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        FragmentHelper.Builder(WebviewFragment::class.java)
                            .put("__extra_key_url", authorUrl)
                            .put("__extra_key_title", authorStr)
                            .launch(activity)
                    }

                }, authorSpanStartIndex, authorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        val hasLicense = !TextUtils.isEmpty(license);
        if (hasLicense) {
            // The separator is added only when an author part precedes the licence.
            if (hasAuthor) ssb.append(", ");
            ssb.append(getString(R.string.copy_right_text_used_under, license));
            // The licence sits wherever the formatted string puts it, so its span is found by
            // searching the whole built text for its first occurrence. If it is not found, the
            // licence stays plain text.
            val licenseStartIndex = ssb.toString().indexOf(license);
            if (licenseStartIndex >= 0) {
                val licenseEndIndex = licenseStartIndex + license.length
                if (!TextUtils.isEmpty(certUrl)) {
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            FragmentHelper.Builder(WebviewFragment::class.java)
                                .put("__extra_key_url", certUrl)
                                .put("__extra_key_title", license)
                                .launch(activity)
                        }
                    }, licenseStartIndex, licenseEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // The suffix is added whenever any part was written. Example: no Latin part, an authorUrl
        // but no signature, and licence "CC BY" give "<by> <author>, <used-under text containing
        // CC BY>/<crop text>", with links on the author and, if certUrl is set, on "CC BY".
        if (hasLatin || hasAuthor || hasLicense) {
            ssb.append("/").append(getString(R.string.copy_right_text_crop_from_original))
        }


        return ssb;
    }

    private fun initView() {


    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_item_pager;
    }

    /**
     * Binds each FlowerImage to one pager page that holds an ImageViewer (iv) and a ProgressBar
     * (pb).
     */
    inner class Adapter : BaseQuickAdapter<FlowerImage, BaseViewHolder>(R.layout.pager_item_image_viewer) {

        override fun convert(helper: BaseViewHolder, item: FlowerImage) {

            val itemView = helper.itemView;

            val url = item.imageUrl;
            // The custom target shows pb when loading starts and hides it once the drawable is
            // ready, then passes to the base ImageViewTarget behaviour.
            Glide.with(itemView.context)
                .load(url)
                .into(object : ImageViewTarget<Drawable>(itemView.findViewById<ImageViewer>(R.id.iv)) {
                    // Receives both the loaded drawable and null when the target is cleared, and
                    // passes either straight to the viewer.
                    override fun setResource(resource: Drawable?) {
                        itemView.findViewById<ImageViewer>(R.id.iv).setImageDrawable(resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        itemView.findViewById<ProgressBar>(R.id.pb).visibility = View.VISIBLE;
                        super.onLoadStarted(placeholder)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        itemView.findViewById<ProgressBar>(R.id.pb).visibility = View.GONE;
                        super.onResourceReady(resource, transition)
                    }

                })

            itemView.findViewById<ImageViewer>(R.id.iv).addListener(object : ImageViewer.ImageViewerListener(){
                override fun onLongPressed(ev: MotionEvent?) {
                    super.onLongPressed(ev)
                    // The host activity must be a RuntimePermissionActivity, or this cast throws
                    // ClassCastException on long press.
                    PermissionUtils.checkPermission(activity as RuntimePermissionActivity, PermissionUtils.GROUP_STORAGE, object :
                        OnGetPermissionCallback{
                        override fun onGetPermission() {
                            AlertDialog.Builder(itemView.context)
                                .setItems(arrayOf(getString(R.string.text_save))) { di, i ->
                                    GlobalScope.launch {
                                        // A failed download yields a null bitmap instead of
                                        // throwing. A null uri from saveImage is reported as a
                                        // failure.
                                        val bitmap = tryCatch({
                                            Glide.with(itemView.context).asBitmap().load(item.imageUrl).submit().get()
                                        }, {
                                            null
                                        })
                                        val uri = SandboxUtils.saveImage(bitmap, "PictureAnimal")
                                        withContext(Dispatchers.Main) {
                                            ToastUtils.showShort(if (uri != null) R.string.text_save_album_success else R.string.text_failed);
                                        }
                                    }
                                }.show();
                        }
                    })
                }
            })

            // Makes taps on iv reach the child click listener set in initListener.
            helper.addOnClickListener(com.zaldanor.pictureanimal.R.id.iv);
        }
    }
}
