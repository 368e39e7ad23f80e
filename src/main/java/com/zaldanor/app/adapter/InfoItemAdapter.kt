/*
 * Binds a mixed list of entities for a flower detail screen: vote suggestions, a comment header
 * and comments, descriptions, scientific rows, an attention notice, harm fields and image grids.
 * The init block maps each type constant to a layout, and convert dispatches on itemType, casts
 * item.item to that type's payload and fills the views. Vote, avatar, comment, reply and
 * long-press events go through the base adapter's child listeners, while image and wiki-icon taps
 * go to the listener field. Rows that add views at runtime clear their container first, because
 * the same holder is rebound for other positions.
 */
package com.zaldanor.app.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.widget.AppFlowLayout
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.model.Comment
import com.mirivex.generatedAPI.api.model.Field
import com.mirivex.generatedAPI.api.model.FlowerDescription
import com.mirivex.generatedAPI.api.model.FlowerImage
import com.mirivex.generatedAPI.api.model.ItemSuggestion

/**
 * Each entity's itemType selects both its layout and its branch in convert, so an entity whose
 * item does not match the type's expected payload fails its cast when bound.
 */
class InfoItemAdapter(data: List<BaseMultiEntity>?) : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(data) {

    /**
     * Pixel sizes are computed once, when the adapter is built, so the screen width used below is
     * the width at that moment.
     */
    private val COMMENT_IMAGE_WIDTH = ViewUtils.dp2px(80f)
    private val COMMENT_IMAGE_HEIGHT = ViewUtils.dp2px(57f)
    private val COMMENT_IMAGE_MAGIN = ViewUtils.dp2px(5f)
    /**
     * A single wide flower image spans the screen minus 36dp. For example, on a 1080 px wide
     * screen where 36dp and 10dp come to 108 and 30 px, it is 972 px wide, and each half-width
     * image is (972 - 30) / 2 = 471 px.
     */
    private val FLOWER_IMAGE_WIDTH_1 = ViewUtils.getScreenWidth() - ViewUtils.dp2px(36f)
    private val FLOWER_IMAGE_HEIGHT_1 = ViewUtils.dp2px(160f)
    private val FLOWER_IMAGE_WIDTH_2 = (FLOWER_IMAGE_WIDTH_1 - ViewUtils.dp2px(10f)) / 2
    private val FLOWER_IMAGE_HEIGHT_2 = ViewUtils.dp2px(130f)
    private val FLOWER_IMAGE_CORNER_RADIUS = ViewUtils.dp2px(6f)

    /**
     * The TYPE_ values are the keys given to addItemType and the values compared in convert, so
     * each one must stay unique.
     */
    companion object {
        const val SECTION_DETAIL = 0
        const val SECTION_GALLERY = 1
        const val TYPE_VOTE_TITLE = 0
        const val TYPE_VOTE_ITEM = 1
        const val TYPE_COMMENT_TITLE = 2
        const val TYPE_COMMENT_ITEM = 3
        const val TYPE_COMMENT_EMPTY = 4
        const val TYPE_ITEM_DESCRIPTION = 5
        const val TYPE_SCIENTIFIC_ITEM = 6
        const val TYPE_ATTENTION = 7
        const val TYPE_HARM_INFO = 8
        const val TYPE_FLOWER_IMAGE = 9
        const val TYPE_GALLERY = 10
    }

    /**
     * Every call on this listener uses a safe call, so while it is null, image and wiki taps do
     * nothing.
     */
    var listener: OnInfoChildItemClickListener? = null

    /**
     * Description, attention and harm rows share item_description but stay separate view types, so
     * a red title set for attention never reaches a recycled description or harm holder.
     */
    init {
        addItemType(TYPE_VOTE_TITLE, R.layout.item_section_title)
        addItemType(TYPE_VOTE_ITEM, R.layout.item_suggestion)
        addItemType(TYPE_COMMENT_TITLE, R.layout.item_section_title)
        addItemType(TYPE_COMMENT_ITEM, R.layout.item_comment)
        addItemType(TYPE_COMMENT_EMPTY, R.layout.item_comment_empty)
        addItemType(TYPE_ITEM_DESCRIPTION, R.layout.item_description)
        addItemType(TYPE_SCIENTIFIC_ITEM, R.layout.item_scientific_section)
        addItemType(TYPE_ATTENTION, R.layout.item_description)
        addItemType(TYPE_HARM_INFO, R.layout.item_description)
        addItemType(TYPE_FLOWER_IMAGE, R.layout.item_flower_image)
        addItemType(TYPE_GALLERY, R.layout.item_gallery)
    }

    /**
     * Called for each bound position. The payload in item.item is an ItemSuggestion, an Int count,
     * a Comment, a FlowerDescription, a ScientificModel, a Field or a list of FlowerImage,
     * depending on the type.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
        when (item.itemType) {
            TYPE_VOTE_TITLE -> {//建议界面的title
                helper.setText(R.id.tv_title, R.string.item_unknow_text_vote_for_the_results)
            }
            TYPE_VOTE_ITEM -> {//建议界面的item
                val suggestion = item.item as ItemSuggestion
                // num is shown through toInt(), so any fractional part is dropped from the count.
                // Taps on iv_vote are reported through the base adapter's item-child click
                // callback.
                helper.setText(R.id.tv_name, suggestion.flowerName)
                    .setText(R.id.tv_count, "${suggestion.num.toInt()}")
                    .addOnClickListener(R.id.iv_vote)
                helper.getView<ImageView>(R.id.iv_vote).isSelected = suggestion.voted
            }
            TYPE_COMMENT_TITLE -> {//评论界面的title
                // Only counts above 1 use the plural string, so both 0 and 1 use the singular
                // string.
                val count = item.item as Int
                helper.setText(R.id.tv_title, ResUtils.getString(if (count > 1) R.string.item_info_text_comments else R.string.item_info_text_comment, count))
            }
            TYPE_COMMENT_ITEM -> {//评论界面的评论
                val comment = item.item as Comment
                val user = comment.user
                val isVip = user.vipInfo?.isVip == true
                // setVisible hides the VIP background without removing its space, while setGone
                // removes the golden leaf entirely for non-VIP users.
                helper.setVisible(R.id.v_background, isVip)
                    .setGone(R.id.iv_golden_leaf, isVip)
                    .setText(R.id.tv_nickname, user.nickname)
                    .setText(R.id.tv_time, comment.displayTime)
                    .addOnClickListener(R.id.iv_avatar, R.id.tv_comment, R.id.tv_reply)//内部控件
                    .addOnLongClickListener(R.id.root_container)
                // The avatar is center-cropped and then cut to a circle.
                Glide.with(helper.getView<View>(R.id.iv_avatar))
                    .load(user.headImgUrl)
                    .centerCrop()
                    .circleCrop()
                    .into(helper.getView(R.id.iv_avatar))

                val toUser = comment.toUser
                if (toUser != null) {
                    val userName = toUser.nickname
                    val content = "@$userName ${comment.content}"
                    val span = SpannableString(content)
                    // The bold range runs from 0 to the name length plus 1, covering the "@" and
                    // the name. With the name "Ann", "@Ann hi" is bold over indexes 0 to 4, which
                    // is "@Ann".
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, userName!!.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    helper.setText(R.id.tv_comment, span)
                } else {
                    helper.setText(R.id.tv_comment, comment.content)
                }

                val images = comment.images
                val llContainer = helper.getView<LinearLayout>(R.id.ll_image_container)
                // With no images, the container is only hidden. Views left from an earlier bind
                // are cleared the next time images are present.
                if (images.isNullOrEmpty()) {
                    llContainer.visibility = View.GONE
                } else {
                    llContainer.removeAllViews()
                    llContainer.visibility = View.VISIBLE

                    images.forEachIndexed { index, image ->
                        val iv = ImageView(llContainer.context)
                        // Each thumbnail has a fixed 80x57dp size with a 5dp end margin, and Glide
                        // loads it at that same size.
                        iv.layoutParams = LinearLayout.LayoutParams(COMMENT_IMAGE_WIDTH, COMMENT_IMAGE_HEIGHT).apply { marginEnd = COMMENT_IMAGE_MAGIN }
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        iv.setBackgroundColor(0xFFD8D8D8.toInt())
                        Glide.with(iv)
                            .load(image.thumbUrl)
                            .override(COMMENT_IMAGE_WIDTH, COMMENT_IMAGE_HEIGHT)
                            .centerCrop()
                            .into(iv)
                        // The click passes the tapped position and every thumbnail URL of this
                        // comment, so the receiver can page through all of them.
                        iv.setOnClickListener { listener?.onCommentImageClick(index, images.map { it.thumbUrl }) }
                        llContainer.addView(iv)
                    }
                }
            }

            TYPE_ITEM_DESCRIPTION -> {//描述信息
                val description = item.item as FlowerDescription
                val value = description.value
                // An empty description clears the text left by an earlier bind of a recycled view.
                if (value.isNullOrEmpty()) {
                    helper.setText(R.id.tv_content, "")
                    return
                }
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                val url = description.sourceUrl
                if (url.isNullOrEmpty()) {
                    tvContent.text = value
                } else {
                    // Two spaces are appended, and the icon replaces only the last one, so the
                    // first space keeps a gap after the text. For "Rose", the content is "Rose  "
                    // with length 6, and the icon and click spans cover index 5 to 6.
                    val content = "$value  "
                    val spannableString = SpannableString(content)
                    val end = spannableString.length
                    val start = end - 1
                    // The ImageSpan and the ClickableSpan cover the same character, so a tap on
                    // the info icon is what triggers onWikiClick.
                    val imageSpan = ImageSpan(tvContent.context, R.drawable.info, DynamicDrawableSpan.ALIGN_BASELINE)
                    spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //图片点击事件，跳转wiki
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onWikiClick(description.sourceUrl)
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvContent.isClickable = true
                    tvContent.text = spannableString
                    // A ClickableSpan receives taps only when the TextView uses
                    // LinkMovementMethod.
                    tvContent.movementMethod = (LinkMovementMethod.getInstance())
                }
            }

            TYPE_SCIENTIFIC_ITEM -> { //科学字段模块
                // The container is cleared first, so if this holder is rebound the rows of the
                // earlier bind do not stay in place.
                val container = helper.getView<LinearLayout>(R.id.ll_scientific_item_container)
                container.removeAllViews()
                val scientificModel = item.item as ScientificModel
                scientificModel.scientificItemModels.forEach {
                    val child = mLayoutInflater.inflate(R.layout.item_scientific_item, container, false)
                    val llRoot = child.findViewById<LinearLayout>(R.id.ll_scientific_item_root)
                    // The stripe colour comes from each model's own index, not its position in
                    // this loop, so even and odd indexes alternate between the two greys.
                    llRoot.setBackgroundResource(if (it.index % 2 == 0) R.color.GreyEEEEEE else R.color.GreyF7F8F8)
                    val title = child.findViewById<TextView>(R.id.tv_scientific_item_title)
                    title.text = it.title
                    val content = child.findViewById<TextView>(R.id.tv_scientific_item_content)
                    content.text = it.content
                    container.addView(child)
                }
            }

            TYPE_ATTENTION -> { //attention 信息
                // The content is fixed: an attention icon, a title in the theme red and a constant
                // body. item.item is not read here.
                val view = helper.itemView
                view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_attention)
                view.findViewById<TextView>(R.id.tv_title).setText(R.string.result_base_text_attention)
                view.findViewById<TextView>(R.id.tv_title).setTextColor(ResUtils.getColor(R.color.ThemeRed))
                view.findViewById<TextView>(R.id.tv_content).setText(R.string.result_base_text_attention_content)
            }

            TYPE_HARM_INFO -> { //harm 信息
                val view = helper.itemView
                // The icon is a plain shape drawable, and the title and content come straight from
                // the Field.
                val field = item.item as Field
                view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.shape_solid_theme_r_4_width_5_height_20)
                view.findViewById<TextView>(R.id.tv_title).text = field.title
                view.findViewById<TextView>(R.id.tv_content).text = field.content
            }

            TYPE_FLOWER_IMAGE -> { //图片item
                val view = helper.itemView
                // The flow layout is emptied before images are added, so a rebound holder does not
                // keep the earlier list's images. A null list leaves it empty.
                view.findViewById<AppFlowLayout>(R.id.afl).removeAllViews()
                val list = item.item as List<FlowerImage>?
                list?.forEachIndexed { index, image ->
                    val isSingleImage = list.size % 2 == 1

                    // With an odd count, only the first image is full width and 160dp high, and
                    // the rest pair up at half width and 130dp. With 3 images, the first spans the
                    // row and the other two share the next row. With an even count, all images are
                    // half width.
                    val width = if (index == 0 && isSingleImage) FLOWER_IMAGE_WIDTH_1 else FLOWER_IMAGE_WIDTH_2
                    val height = if (index == 0 && isSingleImage) FLOWER_IMAGE_HEIGHT_1 else FLOWER_IMAGE_HEIGHT_2

                    val iv = ImageView(view.context)
                    iv.layoutParams = ViewGroup.LayoutParams(width, height)
                    view.findViewById<AppFlowLayout>(R.id.afl).addView(iv)
                    iv.setBackgroundResource(R.drawable.pic_no_picture)
                    // pic_no_picture stays as the background behind the image while Glide loads
                    // the center-cropped, rounded bitmap at the computed size.
                    val glideUrl = image.thumbnailUrl
                    Glide.with(iv)
                        .asBitmap()
                        .load(glideUrl)
                        .override(width, height)
                        .transform(CenterCrop(), RoundedCorners(FLOWER_IMAGE_CORNER_RADIUS))
                        .into(iv)

                    // The click reports the tapped index together with the whole image list.
                    iv.setSingleClickListener(600L) {
                        listener?.onFlowerImageClick(index, list)
                    }
                }
            }

            TYPE_GALLERY -> { //gallery图片item
                val view = helper.itemView
                // This gallery row follows the same clearing, sizing and loading rules as the
                // flower image row above, and its taps also go to onFlowerImageClick.
                view.findViewById<AppFlowLayout>(R.id.afl).removeAllViews()
                val list = item.item as List<FlowerImage>?
                list?.forEachIndexed { index, image ->
                    val isSingleImage = list.size % 2 == 1

                    // Here too, with an odd count, only index 0 gets the full-width 160dp size.
                    val width = if (index == 0 && isSingleImage) FLOWER_IMAGE_WIDTH_1 else FLOWER_IMAGE_WIDTH_2
                    val height = if (index == 0 && isSingleImage) FLOWER_IMAGE_HEIGHT_1 else FLOWER_IMAGE_HEIGHT_2

                    val iv = ImageView(view.context)
                    iv.layoutParams = ViewGroup.LayoutParams(width, height)
                    view.findViewById<AppFlowLayout>(R.id.afl).addView(iv)
                    iv.setBackgroundResource(R.drawable.pic_no_picture)
                    val glideUrl = image.thumbnailUrl
                    Glide.with(iv)
                        .asBitmap()
                        .load(glideUrl)
                        .override(width, height)
                        .transform(CenterCrop(), RoundedCorners(FLOWER_IMAGE_CORNER_RADIUS))
                        .into(iv)
                    iv.setSingleClickListener(600L) {
                        listener?.onFlowerImageClick(index, list)
                    }
                }
            }

        }
    }
}
