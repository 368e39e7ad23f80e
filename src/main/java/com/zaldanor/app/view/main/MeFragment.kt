/*
 * Shows a user's profile headers above a list of that user's items grouped under date rows, with
 * delete, detail and capture actions. The fragment builds MeViewModel and MePageableController in
 * doCreateView, and every refresh passes through the controller, whose handleDataList turns the
 * loaded items into date, item or empty rows and hands them to the Adapter as a diff. The four
 * header views are inflated once and kept in fields, and the current user's data decides which of
 * them are visible. View model LiveData and EventBus events drive the count text, toasts, the
 * toolbar title and identification updates.
 */
package com.zaldanor.app.view.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.controller.BasePageableController
import com.zaldanor.app.common.util.DateUtils
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentMeBinding
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.start
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.app.view.billing.PremiumCenterFragment
import com.zaldanor.app.view.core.CoreActivity
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.detail.DetailFragment
import com.zaldanor.app.view.notice.NoticeActivity
import com.zaldanor.app.view.setting.ProfileFragment
import com.zaldanor.app.view.setting.SettingActivity
import com.zaldanor.app.vm.main.MeViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.item.GetFootprintItemsMessage
import com.mirivex.generatedAPI.api.item.HideFootprintItemMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.ProfileMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<FragmentMeBinding>() {

    /**
     * Created in doCreateView before the controller, which receives it, so it must be set first.
     */
    private lateinit var vm: MeViewModel
    private lateinit var controller: MePageableController
    /**
     * Built with the fragment and shared with the controller, which pushes diffed rows into it.
     */
    private val adapter = Adapter()

    /**
     * The four header views are inflated in initView; initListener and the observers read them, so
     * they must run after initView or the lateinit access throws.
     */
    private lateinit var goPremiumView: View
    private lateinit var profileView: View
    private lateinit var profilePremiumView: View
    private lateinit var itemCountsView: View

    companion object {
        private const val TAG = "MeFragment"
        /**
         * Row types shared by handleDataList, which creates the rows, and Adapter, which maps each
         * to a layout.
         */
        private const val TYPE_ITEM = 0
        private const val TYPE_DATE = 1
        private const val TYPE_EMPTY = 2

        /**
         * Read with getSerializable and cast to Long, so the caller must store a Long under this
         * key.
         */
        const val ARG_USER_ID = "arg_user_id"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_me
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        this.vm = getViewModel(MeViewModel::class.java)
        // Falls back to the logged-in user's id when the argument is missing or not a Long, and to
        // 0L when there is no user either.
        this.vm.userId = (arguments?.getSerializable(ARG_USER_ID) as? Long)
            ?: (AppViewModel.instance.user.value)?.userId ?: 0L
        // The controller needs vm and the adapter, so it is built after them and before initView,
        // which assigns its errorView.
        this.controller = MePageableController(this,
            this.vm,
            this.adapter,
            requireView().findViewById(R.id.srl))
        // initView comes before initListener because the listeners attach to header views that
        // initView inflates.
        initView()
        initListener()
        addSubscriptions()
    }

    override fun onStart() {
        super.onStart()
        // Registration lets onIdentifyItemEvent receive IdentifyItemEvent posts while the fragment
        // is started.
        registerEventBus()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in detail, capture or settings screens show up
        // on return.
        this.controller.refresh()
    }

    private fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        initToolbar()
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.empty_view, null)
        emptyView.findViewById<Button>(R.id.btn).setOnClickListener { this.controller.refresh() }
        // The controller gets this view for failures, and its button retries through the same
        // refresh path.
        this.controller.errorView = emptyView

        //initialize headers
        this.goPremiumView = inflater.inflate(R.layout.layout_go_premium, null)
        this.profileView = inflater.inflate(R.layout.layout_me_profile, null)
        this.profilePremiumView = inflater.inflate(R.layout.layout_me_profile_premium, null)
        this.itemCountsView = inflater.inflate(R.layout.layout_me_item_counts, null)
        // Headers appear in this order, top to bottom, above all rows.
        this.adapter.addHeaderView(goPremiumView)
        this.adapter.addHeaderView(profileView)
        this.adapter.addHeaderView(profilePremiumView)
        this.adapter.addHeaderView(itemCountsView)
        // Hidden by default; only the self branch below switches it on, for VIP users.
        profilePremiumView.visibility = View.GONE

        if (this.vm.isSelf) {
            // Each user emission updates userId and reloads, so the list follows whichever account
            // is current.
            AppViewModel.instance.user.observe(this, { user ->
                this.vm.userId = user.userId
                this.controller.refresh()
                val isVip = AppViewModel.isVip()
                this.goPremiumView.visibility = if (isVip) View.GONE else View.VISIBLE
                this.profileView.visibility = if (isVip) View.GONE else View.VISIBLE
                this.profilePremiumView.visibility = if (isVip) View.VISIBLE else View.GONE
                // Avatar, nickname and their clicks are bound only into whichever profile header
                // is visible for this user.
                val v = if (isVip) this.profilePremiumView else this.profileView

                Glide.with(v)
                    .asBitmap()
                    .load(user.headImgUrl)
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.default_portrait)
                    .into(v.findViewById<ImageView>(R.id.iv_avatar))
                v.findViewById<TextView>(R.id.tv_nickname).text = user.nickname

                v.findViewById<ImageView>(R.id.iv_avatar).setSingleClickListener(600L) {
                    ImageViewerFragment.open(v.context, arrayListOf(user.headImgUrl))
                }

                v.findViewById<TextView>(R.id.tv_nickname).setSingleClickListener(600L) {
                    logEvent("Me_Profile")
                    FragmentHelper.open(ProfileFragment::class.java).launch(v.context)
                }

                goPremiumView.findViewById<LinearLayout>(R.id.ll_go_premium)
                    .setSingleClickListener(600L) {
                        BillingActivity.start(activity, "goPremium_on_Mepage")
                    }
            })
        } else {
            this.controller.refresh()
        }
    }

    private fun initToolbar() {
        // The toolbar sits inside the navi_bar layout, so it is looked up through that parent.
        val toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.inflateMenu(R.menu.me_menu_self)
        // This item's own listener returns true, so the toolbar-level listener below only gets the
        // other menu items, and each of them opens settings.
        val notices = toolbar.menu.findItem(R.id.menu_notice).setOnMenuItemClickListener { NoticeActivity.start(context); true }
        // A null unread count is formatted as 0.
        vm.unreadCount.observe(this) { notices.title = getString(R.string.me_text_notices_format, it ?: 0) }
        toolbar.setOnMenuItemClickListener {
            logEvent("Me_Settings")
            SettingActivity.start(context)
            true
        }
    }

    private fun initListener() {
        itemCountsView.findViewById<Button>(R.id.bt_share).setSingleClickListener(600L) {
            logEvent("Me_Share")
            activity?.let {
                ShareUtil.shareAPP(it)
            }
        }

        // Child clicks only arrive from views registered with addOnClickListener in
        // Adapter.convert; getOrNull yields null for a position outside the data, and then nothing
        // happens.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bt_picture -> {
                    logEvent("Me_Capture")
                    (activity as? RuntimePermissionActivity)?.let { CoreActivity.start(it) }
                }

                R.id.iv_delete -> {
                    logEvent("Me_DeleteItem")
                    // The row is taken at the tap, so a refresh that shifts rows while the dialog
                    // is open does not change which item is deleted.
                    val item = adapter.data.getOrNull(position) as BaseMultiEntity?
                    AlertDialog.Builder(context)
                        .setMessage(R.string.personal_center_text_confirm_delete)
                        .setPositiveButton(R.string.text_delete) { _, _ ->
                            logEvent("Me_DeleteItemConfirm")
                            item?.let {
                                // Only TYPE_ITEM rows register iv_delete, so the entity here
                                // carries an Item.
                                val i = it.item as Item
                                vm.delete(i)
                            }
                        }.show()
                }

                R.id.cv_container -> {
                    logEvent("Me_ItemDetail")
                    val item = adapter.data.getOrNull(position) as BaseMultiEntity?
                    item?.let {
                        val i = it.item as Item
                        // The tapped view is the shared element named item_image, and the image
                        // URL extra falls back to picUrl when there is no thumbnail.
                        start(
                            DetailActivity::class.java, bundleOf(
                                "arg_key_item_id" to i.itemId,
                                "arg_key_auth_key" to i.authKey,
                                "arg_image_url" to (i.thumbnail ?: i.picUrl),
                                "arg_from" to DetailFragment.FROM_ME,
                            ),
                            null,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                                view,
                                "item_image"),
                            true,
                        )
                    }
                }
            }
        }

        profilePremiumView.findViewById<LinearLayout>(R.id.ll_premium_center)
            .setSingleClickListener(600L) {
                logEvent("Me_PremiumCenter")
                FragmentHelper.open(PremiumCenterFragment::class.java).launch(context)
            }

        // A swipe refresh also asks for the profile, whose success handler below sets the toolbar
        // title.
        this.controller.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            vm.getProfile()
        }
    }

    private fun addSubscriptions() {
        // The unit text uses the singular string only for exactly 1, so 0 and 5 both get the
        // plural, and the same count is passed on to the rate dialog check.
        vm.totalCount.observe(this, { count ->
            this.itemCountsView.findViewById<TextView>(R.id.tv_count).text = count.toString()
            this.itemCountsView.findViewById<TextView>(R.id.tv_count_unit).text = getString(when (count) {
                1 -> R.string.personal_center_text_single_item_collected
                else -> R.string.personal_center_text_multipel_item_collected
            })

            DialogUtil.checkShowRateDialogByCount(activity, count)
        })

        // Only the success path is overridden; after the default handling it shows a deleted
        // toast.
        vm.getObservable(HideFootprintItemMessage::class.java).observe(this, { resource ->
            ResponseUtil.handleResult(resource, object : DefaultResponseHandler<HideFootprintItemMessage>() {
                override fun success(data: HideFootprintItemMessage?) {
                    super.success(data)
                    ToastUtils.showShort(R.string.personal_center_text_deleted)
                }
            })
        })

        vm.getObservable(ProfileMessage::class.java).observe(this, { resource ->
            ResponseUtil.handleResult(resource, object : DefaultResponseHandler<ProfileMessage>() {
                override fun success(data: ProfileMessage?) {
                    super.success(data)
                    // The title view becomes visible only once a profile loads, showing that
                    // user's nickname.
                    requireView().findViewById<View>(R.id.navi_bar).findViewById<TextView>(R.id.toolbar_title).apply {
                        text = data?.user?.nickname
                        visibility = View.VISIBLE
                    }
                }
            })
        })
    }

    /**
     * MAIN thread mode runs vm.identified on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(e: IdentifyItemEvent) {
        vm.identified(e.item)
    }

    /**
     * Loads GetFootprintItemsMessage pages of Item through the base controller and overrides only
     * how the loaded items become adapter rows.
     */
    internal class MePageableController(
        lifecycleOwner: LifecycleOwner,
        private val vm: MeViewModel,
        private val adapter: BaseMultiItemQuickAdapter<BaseMultiEntity, out BaseViewHolder>,
        srl: SwipeRefreshLayout? = null,
    ) :
        BasePageableController<GetFootprintItemsMessage, Item>(lifecycleOwner, vm, adapter, srl) {
        /**
         * A null or empty list becomes one TYPE_EMPTY row. Otherwise items are bucketed by
         * vm.getGroup in the order each group first appears, and every group becomes a date row
         * followed by its items; for A(day 1), B(day 2), C(day 1) the rows are date 1, A, C, date
         * 2, B.
         */
        override fun handleDataList(dataList: List<Item>?) {
            val multiList: MutableList<BaseMultiEntity> = mutableListOf()
            if (dataList.isNullOrEmpty()) {
                // An empty or null page still yields one TYPE_EMPTY row, so the list shows the
                // capture prompt instead of an adapter-level empty view.
                multiList.add(BaseMultiEntity(TYPE_EMPTY))
            } else {
                // LinkedHashMap keeps first-seen group order, so groups are neither sorted nor
                // split when their items are not adjacent.
                val mMap: LinkedHashMap<MeViewModel.YearMonthDay, MutableList<Item>> = linkedMapOf()
                for (item in dataList) {
                    val group = vm.getGroup(item)
                    // Grouping depends on YearMonthDay equality: two items share a date row only
                    // when their groups compare equal as map keys.
                    if (mMap.containsKey(group)) {
                        mMap[group]?.add(item)
                    } else {
                        mMap[group] = mutableListOf(item)
                    }
                }

                for (group in mMap.keys) {
                    multiList.add(BaseMultiEntity(TYPE_DATE, group))
                    mMap[group]?.forEach {
                        multiList.add(BaseMultiEntity(TYPE_ITEM, it))
                    }
                }
            }

            // The new rows replace the adapter's data through a diff, so unchanged rows keep their
            // views.
            this.adapter.setNewDiffData(object : BaseQuickDiffCallback<BaseMultiEntity>(multiList) {
                // Equal entities match; otherwise two item rows match when vm.getItemId gives the
                // same id, so an item whose fields changed is treated as the same row with new
                // content, while date and empty rows match only when equal.
                override fun areItemsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
                    if (oldItem == newItem) {
                        return true
                    } else if (oldItem.item is Item && newItem.item is Item) {
                        return vm.getItemId(oldItem.item as Item) == vm.getItemId(newItem.item as Item)
                    }
                    return false
                }

                // Any inequality counts as changed content and the row is rebound through convert.
                override fun areContentsTheSame(oldItem: BaseMultiEntity, newItem: BaseMultiEntity): Boolean {
                    return oldItem == newItem
                }
            })
        }
    }

    /**
     * Starts empty; the controller supplies all rows through setNewDiffData.
     */
    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {

        init {
            // Each row type maps to its own layout, and convert branches on the same constants.
            addItemType(TYPE_ITEM, R.layout.list_item_item)
            addItemType(TYPE_DATE, R.layout.list_header_item_group)
            addItemType(TYPE_EMPTY, R.layout.layout_me_empty_view)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            when (item.itemType) {
                TYPE_DATE -> {
                    helper.itemView.run {
                        (item.item as MeViewModel.YearMonthDay).let {
                            // Day is shown as a number and the month as text from DateUtils.
                            findViewById<TextView>(R.id.tv_day).text = it.day.toString()
                            findViewById<TextView>(R.id.tv_month).text = DateUtils.getMonthString(it.month)
                        }
                    }
                }
                TYPE_ITEM -> {
                    helper.itemView.run {
                        (item.item as Item).let {
                            Glide.with(context)
                                .load(it.thumbnail)
                                .placeholder(R.drawable.pic_no_picture)
                                .into(findViewById<ImageView>(R.id.iv))

                            // status 1 means the item has been identified
                            val showWhole = it.status == 1
                            findViewById<TextView>(R.id.tv_name).text =
                                if (showWhole) it.name else context.getString(R.string.personal_center_text_waiting_for_identification)
                            // An identified item shows its name with the bottom cover; any other
                            // status shows the waiting text and the full cover instead.
                            findViewById<View>(R.id.v_bottom_cover).visibility = if (showWhole) View.VISIBLE else View.GONE
                            findViewById<View>(R.id.v_cover).visibility = if (showWhole) View.GONE else View.VISIBLE
                            // The location text is hidden for every item row.
                            findViewById<TextView>(R.id.tv_location).visibility = View.GONE
                            // Registers delete and the card for the child click listener set in
                            // initListener, which maps each id to its action.
                            helper.addOnClickListener(R.id.iv_delete, R.id.cv_container)
                        }
                    }
                }
                TYPE_EMPTY -> {
                    // The empty row exposes only the capture button, which initListener handles.
                    helper.addOnClickListener(R.id.bt_picture)
                }
            }
        }
    }
}
