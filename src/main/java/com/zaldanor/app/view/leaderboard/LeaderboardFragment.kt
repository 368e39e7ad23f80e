/*
 * Shows a leaderboard screen with two pages in a ViewPager, one RankListFragment for each rank
 * type, reached by swiping or by tapping the two header tabs. doCreateView sets up the toolbar,
 * then the pager, then the listeners, and the listeners expect the pager to be in the view
 * already. Each page change logs an event and recolours both tabs. Leaving the screen logs a
 * return event.
 */
package com.zaldanor.app.view.leaderboard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentLeaderboardBinding
import com.zaldanor.app.presenter.ILogEvent
import com.mirivex.generatedAPI.api.enums.RankType

class LeaderboardFragment : BaseFragment<FragmentLeaderboardBinding>() {
    /**
     * Both pages are built once with this fragment and kept in fields, so getItem returns these
     * same instances rather than creating new ones.
     */
    private val observersFragment = RankListFragment().setRankType(RankType.RankTypeObserve)
    private val identifiersFragment = RankListFragment().setRankType(RankType.RankTypeIdentify)

    override fun doCreateView(savedInstanceState: Bundle?) {
        this.initToolbar()
        this.initView()
        this.initListener()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(com.zaldanor.data.R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.setTitle(R.string.text_leaderboard)
    }

    private fun initView() {
        val vp = requireView().findViewById<ViewPager>(R.id.vp)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to resumed;
        // the other page stays at started.
        vp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Position 0 is the observers list and any other position is the identifiers list;
                // the tab clicks and onPageSelected use the same 0/1 mapping.
                return if (position == 0) {
                    observersFragment
                } else {
                    identifiersFragment
                }
            }

            override fun getCount(): Int {
                return 2
            }

        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_observers).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = 0
        }
        requireView().findViewById<TextView>(R.id.tv_identifiers).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = 1
        }
        requireView().findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logEvent(if (position == 0) "Leaderboard_TopObservers" else "Leaderboard_TopIdentifiers")
                // Each tab takes its colours from whether its own index is the selected one, so
                // only one tab has the theme background and white text at a time. Colours are set
                // only when the page changes, so before the first change they come from the
                // layout.
                requireView().findViewById<TextView>(R.id.tv_observers).setBackgroundResource(if (position == 0) R.color.Theme else R.color.GreyF3F3F3)
                requireView().findViewById<TextView>(R.id.tv_observers).setTextColor(ContextCompat.getColor(context!!, if (position == 0) R.color.white else R.color.Grey))
                requireView().findViewById<TextView>(R.id.tv_identifiers).setBackgroundResource(if (position == 1) R.color.Theme else R.color.GreyF3F3F3)
                requireView().findViewById<TextView>(R.id.tv_identifiers).setTextColor(ContextCompat.getColor(context!!, if (position == 1) R.color.white else R.color.Grey))
            }


        })
    }

    override fun onDestroy() {
        // Logged once, when the fragment itself is destroyed.
        logEvent("Leaderboard_Return")
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_leaderboard
    }
}
