/*
 * Shows one leaderboard list for a single RankType, fed by a RankListViewModel. doCreateView gives
 * the type to the view model, wires up the list and pull-to-refresh, subscribes to two
 * observables, and starts a first load with the spinner on. The list observable delivers
 * RankItems, which become type-0 rows, plus a type-1 "show all" row while the view model's loadAll
 * is false. The GetRankDataMessage observable only stops the spinner.
 */
package com.zaldanor.app.view.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.databinding.FragmentListBinding
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.vm.leaderboard.RankListViewModel
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import com.mirivex.generatedAPI.api.model.RankItem

class RankListFragment : BaseFragment<FragmentListBinding>() {
    /**
     * Set through setRankType, which also keeps it in the arguments, so a fragment that the system
     * recreates reads it from there.
     */
    private lateinit var rankType: RankType
    lateinit var vm: RankListViewModel
    val adapter = Adapter()

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(RankListViewModel::class.java)
        // If setRankType was not called on this instance, the type is read from the arguments; if
        // no argument is present either, casting null to RankType throws.
        if (!::rankType.isInitialized) rankType = arguments?.getSerializable("rankType") as RankType
        vm.rankType = rankType
        this.initView()
        this.initListener()
        this.addSubscriptions()
        // The spinner is switched on by hand for the first load; a pull to refresh shows it on its
        // own, and the GetRankDataMessage observer hides it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        vm.reload()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv))
        adapter.setFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_rank_list_bottom, null))
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_load_all -> {
                    // The event name comes from this page's rank type, so each page logs its own
                    // show-all tap.
                    logEvent(if(rankType == RankType.RankTypeObserve) "Leaderboard_TopObservers_ShowAll" else "Leaderboard_TopIdentifiers_ShowAll")
                    vm.loadAll()
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            vm.reload()
        }
    }

    private fun addSubscriptions() {
        vm.getListObservable(RankItem::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<List<RankItem>>() {
                override fun success(data: List<RankItem>?) {
                    super.success(data)
                    val dataList = mutableListOf<BaseMultiEntity>()
                    data?.forEach {
                        dataList += BaseMultiEntity(0, it)
                    }
                    val dataCount = data?.size ?: 0
                    // Until everything is loaded, a "show all" entry follows the first six ranks
                    if (!vm.loadAll) {
                        // With ten ranks the row goes at index 6, after the first six; with four
                        // ranks it goes at index 4, at the end; with null or empty data it is the
                        // only row.
                        dataList.add(if (dataCount > 6) 6 else dataCount, BaseMultiEntity(1))
                    }
                    adapter.setNewData(dataList)
                }
            })
        })
        vm.getObservable(GetRankDataMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetRankDataMessage>() {
                override fun success(data: GetRankDataMessage?) {
                    super.success(data)
                    // Both success and error stop the spinner, so a failed load does not leave it
                    // running.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }
            })
        })
    }

    /**
     * Returns this so it can be chained after the constructor. It creates the argument bundle when
     * none exists yet.
     */
    fun setRankType(rankType: RankType): RankListFragment {
        this.rankType = rankType
        (arguments ?: Bundle().also { arguments = it }).putSerializable("rankType", rankType)
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_list
    }

    inner class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(listOf()) {
        /**
         * Type 0 is a rank row and type 1 is the show-all row; these match the itemType values the
         * list observer gives to BaseMultiEntity.
         */
        init {
            addItemType(0, R.layout.list_item_rank_item)
            addItemType(1, R.layout.layout_show_all)
        }

        override fun convert(helper: BaseViewHolder, entity: BaseMultiEntity) {
            when (entity.itemType) {
                0 -> {
                    val itemView = helper.itemView
                    val item = entity.item as RankItem
                    val user = item.user
                    // Ranks above 99 show as "99+", so 150 shows "99+" and 99 shows "99".
                    // rankIndex, isIsMine and user must be non-null here.
                    itemView.findViewById<TextView>(R.id.tv_order).text = if (item.rankIndex!! > 99) "99+" else item.rankIndex!!.toString()
                    itemView.findViewById<TextView>(R.id.tv_order).setTextColor(ContextCompat.getColor(itemView.context, if (item.isIsMine!!) R.color.Theme else R.color.Grey111111))
                    // The icon is shown only for ranks below 4; when it is, rank 1 gets top1, rank
                    // 2 gets top2, and any other rank gets top3.
                    itemView.findViewById<ImageView>(R.id.iv_order_icon).visibility = if (item.rankIndex!! < 4) View.VISIBLE else View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_order_icon).setImageResource(when (item.rankIndex) {
                        1 -> R.drawable.icon_top1
                        2 -> R.drawable.icon_top2
                        else -> R.drawable.icon_top3
                    })
                    itemView.findViewById<View>(R.id.ic_avatar).run {
                        // VIP status controls both this background view and the golden leaf; a
                        // null user or vipInfo counts as not VIP.
                        this.findViewById<View>(R.id.v_background).visibility = if (user?.vipInfo?.isIsVip == true) View.VISIBLE else View.INVISIBLE
                        Glide.with(this).load(user?.headImgUrl).centerCrop().circleCrop().into(this.findViewById<ImageView>(R.id.iv_avatar))
                    }
                    itemView.findViewById<TextView>(R.id.tv_desc).setTextColor(ContextCompat.getColor(itemView.context, if (item.isIsMine!!) R.color.Theme else R.color.DarkGrey))
                    itemView.findViewById<ImageView>(R.id.iv_golden_leaf).visibility = if (user?.vipInfo?.isIsVip == true) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(R.id.tv_username).text = user!!.nickname
                    itemView.findViewById<TextView>(R.id.tv_username).setTextColor(ContextCompat.getColor(itemView.context, if (item.isIsMine!!) R.color.Theme else R.color.Grey111111))
                    // The format string is chosen by the page's rank type and filled with the
                    // item's count, so one adapter serves both pages.
                    itemView.findViewById<TextView>(R.id.tv_desc).text = getString(if (rankType == RankType.RankTypeObserve) R.string.text_format_observations else R.string.text_format_identifiers, item.count)
                }
                1 -> {
                    // Registering tv_load_all as a child click view sends its taps to the listener
                    // set in initListener.
                    helper.addOnClickListener(R.id.tv_load_all)
                }
            }
        }

    }
}
