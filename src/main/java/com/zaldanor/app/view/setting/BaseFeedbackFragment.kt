package com.zaldanor.app.view.setting

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.config.RequestCode
import com.zaldanor.app.databinding.FragmentFeedbackBinding
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.imagechooser.MultiImageSelector
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils

/**
 * A text, a contact and up to three pictures sent as feedback or as a report. Subclasses give the
 * texts and send what the user wrote; an empty text is not sent.
 */
abstract class BaseFeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    private val images = ArrayList<Uri>()

    override fun getLayoutResId() = R.layout.fragment_feedback

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.naviBar.toolbar.title = getTitle()
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        binding.naviBar.toolbar.setNavigationOnClickListener { onBack() }
        binding.tvContentTip.text = getContentTip()
        binding.etContent.hint = getContentHint()
        binding.tvContactTip.text = getContactTip()
        binding.etContact.hint = getContactHint()
        binding.rvImages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvImages.adapter = ImagesAdapter()
        binding.tvSubmit.setSingleClickListener(600) {
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort(R.string.error_advice_format_error)
            } else {
                onSubmit(content, binding.etContact.text.toString().trim(), images.toList())
            }
        }
    }

    private fun pickImages() {
        PermissionUtils.checkPermission(activity as RuntimePermissionActivity, PermissionUtils.GROUP_STORAGE, object : OnGetPermissionCallback {
            override fun onGetPermission() {
                MultiImageSelector.create().multi().origin(images).count(MAX_IMAGE_COUNT)
                    .listener { resultCode, uris ->
                        if (uris != null) {
                            images.clear()
                            images.addAll(uris)
                            binding.rvImages.adapter?.notifyDataSetChanged()
                        }
                    }
                    .start(activity, RequestCode.REQUEST_SELECT_IMAGE)
            }
        })
    }

    /** The pictures chosen, then a cell that adds more while there is room. */
    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size + if (images.size < MAX_IMAGE_COUNT) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = ViewUtils.dp2px(72f)
            val view = ImageView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = ViewUtils.dp2px(8f) }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as ImageView
            if (position < images.size) {
                Glide.with(view).load(images[position]).into(view)
                view.setOnClickListener(null)
            } else {
                view.setImageResource(R.drawable.icon_add_image)
                view.setOnClickListener { pickImages() }
            }
        }
    }

    abstract fun onSubmit(content: String, contact: String, imageList: List<Uri>)

    abstract fun onBack()

    abstract fun getTitle(): String

    abstract fun getContentTip(): String

    abstract fun getContentHint(): String

    abstract fun getContactTip(): String

    abstract fun getContactHint(): String

    companion object {
        const val MAX_IMAGE_COUNT = 3
    }
}
