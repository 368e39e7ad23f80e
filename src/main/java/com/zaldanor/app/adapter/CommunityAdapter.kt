/*
 * Binds community posts into list rows: the owner's avatar and VIP marks, the picture, the upload
 * date, a like count, the top vote suggestions and the first comments. convert does the full bind
 * and then passes every payload key to convertPayloads. A partial refresh with one key rebuilds
 * only its section (likes, votes or comments) through the same code. The vote and comment sections
 * are cleared and re-inflated on every pass, so a recycled row never keeps another item's rows.
 * Taps on the registered child views go to the adapter's child-click listener.
 */
package com.zaldanor.app.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.base.widget.HeartView
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

class CommunityAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_community) {

    companion object {
        /**
         * Payload keys; convertPayloads refreshes only the sections whose key appears in its
         * payload list.
         */
        const val PAYLOAD_COLLECT = "payload_collect"
        const val PAYLOAD_VOTE = "payload_vote"
        const val PAYLOAD_COMMENT = "payload_comment"
        const val MAX_VOTE_NUM = 3
        const val MAX_COMMENT_NUM = 3
    }

    override fun convert(helper: BaseViewHolder, item: Item) {
        // !! throws if an item arrives without an owner.
        val owner = item.owner!!
        // A null vipInfo or a null isVip counts as non-VIP.
        val isVip = owner.vipInfo?.isVip == true
        helper.setVisible(com.zaldanor.pictureanimal.R.id.v_background, isVip)
        Glide.with(helper.getView<View>(com.zaldanor.pictureanimal.R.id.iv_avatar))
            .load(owner.headImgUrl)
            .circleCrop()
            .into(helper.getView<ImageView>(com.zaldanor.pictureanimal.R.id.iv_avatar))

        Glide.with(helper.getView<View>(R.id.item_image))
            .load(item.thumbnail ?: item.picUrl)
            .centerCrop()
            .into(helper.getView<ImageView>(R.id.item_image))


        helper.setGone(com.zaldanor.pictureanimal.R.id.iv_golden_leaf, isVip)
            .setText(com.zaldanor.pictureanimal.R.id.tv_nickname, owner.nickname)
            .setText(R.id.tv_upload_date, item.uploadDate?.toLocaleString())
            .setVisible(R.id.iv_edit, false)
            .setVisible(R.id.iv_edit, item.name.isNullOrEmpty())
            .addOnClickListener(R.id.item_image, R.id.top_container, R.id.more, com.zaldanor.pictureanimal.R.id.iv_like, R.id.iv_comment, com.zaldanor.pictureanimal.R.id.iv_share,R.id.iv_edit)


        // A full bind refreshes all three sections with the same code that a partial payload
        // update uses.
        convertPayloads(helper,item, listOf(PAYLOAD_COLLECT, PAYLOAD_VOTE, PAYLOAD_COMMENT ))
    }

    override fun convertPayloads(helper: BaseViewHolder, item: Item, payloads: List<Any>) {
        helper.itemView.apply {
            if (payloads.contains(PAYLOAD_COLLECT)) {
                val likeView = findViewById<HeartView>(R.id.iv_like)
                // A null isCollected shows the heart as not liked.
                likeView.setIsLike(item.isCollected ?: false)
                val likeCount = findViewById<TextView>(R.id.tv_like_count)
                likeCount.run {
                    val clickNum = item.collectCount ?: 0
                    // For example, 0 likes hides the count, 1 uses the singular string, 5 uses the
                    // plural string and 1000 shows "999+".
                    visibility = if(clickNum <= 0) View.GONE else View.VISIBLE
                    text = when {
                        clickNum == 1 -> ResUtils.getString(R.string.text_some_like, clickNum)
                        clickNum > 999 -> ResUtils.getString(R.string.text_some_likes, "999+")
                        else -> ResUtils.getString(R.string.text_some_likes, clickNum)
                    }
                }
            }

            if (payloads.contains(PAYLOAD_VOTE)){
                item.itemSuggestions.run {
                    // Covers both a null and an empty suggestion list.
                    if (this.isNullOrEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_vote_section).visibility = View.GONE
                    } else {
                        val rootView = findViewById<LinearLayout>(R.id.ll_vote_section)
                        rootView.visibility = View.VISIBLE
                        if (this.size > 1) {
                            // Sorts the item's own list in place by vote count, so the most-voted
                            // suggestions come first and the model stays in that order afterwards.
                            this.sortByDescending { it.num }
                        }
                        // Clearing first stops a recycled row from stacking new rows onto old
                        // ones.
                        findViewById<LinearLayout>(R.id.ll_vote_section).removeAllViews()
                        // Caps at MAX_COMMENT_NUM (3), so five suggestions show only the top
                        // three.
                        val total = if (this.size > MAX_COMMENT_NUM) MAX_COMMENT_NUM else this.size
                        for (i in 0 until total) {
                            val suggestion = this[i]
                            val address = View.inflate(rootView.context, R.layout.item_community_vote, null)
                            findViewById<LinearLayout>(R.id.ll_vote_section).addView(address)
                            address.findViewById<TextView>(R.id.tv_name).text = suggestion.flowerName
                            address.findViewById<TextView>(R.id.tv_agree).text = ResUtils.getString(R.string.text_some_agreed, suggestion.num)
                        }
                    }
                }
            }

            if(payloads.contains(PAYLOAD_COMMENT)) {
                val comments = item.comments
                if (comments.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_comment_section).visibility = View.GONE
                } else {
                    val rootView = findViewById<LinearLayout>(R.id.ll_comment_section)
                    rootView.visibility = View.VISIBLE
                    // Rows are rebuilt from scratch, and only the first MAX_COMMENT_NUM comments
                    // are shown, in list order.
                    findViewById<LinearLayout>(R.id.ll_comment_section).removeAllViews()
                    val total = if (comments.size > MAX_COMMENT_NUM) MAX_COMMENT_NUM else comments.size
                    for (i in 0 until total) {
                        val comment = comments[i]
                        val address = View.inflate(rootView.context, R.layout.item_community_comment, null)
                        findViewById<LinearLayout>(R.id.ll_comment_section).addView(address)
                        val userInfo = comment.user
                        val isVip = userInfo?.vipInfo?.isVip ?:false
                        // A comment with no user shows the unknown-user string and is treated as
                        // non-VIP.
                        val userName = userInfo?.nickname ?: ResUtils.getString(R.string.text_unknown)
                        // VIP text starts with a space that holds the leaf icon, so "Ann" with
                        // "hi" gives " Ann hi".
                        val contentsSpannableBuilder = SpannableStringBuilder(if(isVip) " $userName ${comment.content}" else "$userName ${comment.content}")
                        // One picture label is appended for each attached image, after the content
                        // and outside the name styling.
                        comment.images?.forEachIndexed{ index, _ ->
                            contentsSpannableBuilder.append(ResUtils.getString(R.string.text_comment_picture))
                        }
                        // For VIP users the name starts after the leading marker character
                        val nameEnd = if (isVip) userName.length + 1 else userName.length
                        // For " Ann hi" nameEnd is 4, so bold and colour cover the space and the
                        // name; for "Ann hi" it is 3.
                        contentsSpannableBuilder.setSpan(StyleSpan(Typeface.BOLD),0,nameEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        contentsSpannableBuilder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.Grey363D48)),0,nameEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if(isVip){
                            ImageSpan(rootView.context, R.drawable.icon_goldenleaf).let {
                                // The image span draws the golden leaf icon in place of the
                                // leading space at index 0.
                                contentsSpannableBuilder.setSpan(it,0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                        address.findViewById<TextView>(R.id.tv).text = contentsSpannableBuilder
                    }
                }
            }
        }
    }
}
