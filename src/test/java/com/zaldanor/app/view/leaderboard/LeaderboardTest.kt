/*
 * Robolectric tests for the leaderboard screen. Each test builds server users and items with
 * serverUser and serverItem, opens LeaderboardFragment in a container and reads its
 * RankListFragment pages, one for each rankType value, 0 and 1. Rows are read through text(),
 * which scrolls and idles so the holder is bound. Every test starts from resetAppState and closes
 * what it opened afterwards.
 */
package com.zaldanor.app.view.leaderboard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zaldanor.app.R
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.idleFrames
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.recreateOpened
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.serverItem
import com.zaldanor.testing.serverUser
import com.zaldanor.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Store

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
    @After
    fun tearDown() = closeOpened()

    @Before
    fun setUp() = resetAppState()

    /** The text of view id in the list row at position, scrolled into view. */
    private fun RecyclerView.text(position: Int, id: Int): String {
        scrollToPosition(position)
        idleFrames()
        // The !! fails if the row at that position still has no bound holder after idling.
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun leaderboardListsTheTopUsersAndMe() {
        val me = loginGuest()
        // Users 1..8 uploaded 1..8 items (User8 three more, identified as others suggested); I uploaded none, so I am 9th.
        val others = (1..8).map { n -> serverUser("User$n").also { u -> repeat(n) { serverItem(u, it) } } }
        // Three more items for User8, each with one suggestion: one from User1 and two from me.
        for (by in listOf(others[0], me, me)) serverItem(others[7]).apply { suggestions += Store.Suggestion(name, by.userId) }

        val board = openInContainer(LeaderboardFragment::class.java)
        val pages = board.childFragmentManager.fragments.filterIsInstance<RankListFragment>()
        // The page with rankType 0 is the observers list, and the other page is the identifiers
        // list.
        val observers = pages.first { it.vm.rankType.value == 0 }
        // The data holds eight entries, which appear as six user rows, the show-all row and my row
        // at position 7.
        waitUntil { observers.adapter.data.size == 8 }
        val rv = observers.requireView().findViewById<RecyclerView>(R.id.rv)
        // Six rows, "show all", then my own row.
        assertEquals("User8", rv.text(0, R.id.tv_username))
        // Ranked by items, positions 0 to 5 are User8 down to User3.
        assertEquals("User3", rv.text(5, R.id.tv_username))
        assertEquals("9", rv.text(7, R.id.tv_order))
        assertEquals(me.nickname, rv.text(7, R.id.tv_username))

        rv.scrollToPosition(6)
        idleFrames()
        // Tapping show all loads the rest, so the data grows to nine.
        rv.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<TextView>(R.id.tv_load_all).performClick()
        waitUntil { observers.adapter.data.size == 9 }
        // Now all eight users are listed in order, and User1 is at position 7.
        assertEquals("User1", rv.text(7, R.id.tv_username))

        // The identifiers: me with two accepted names, User1 with one; short lists have no "show all".
        board.requireView().findViewById<TextView>(R.id.tv_identifiers).performClick()
        // Tapping the identifiers tab moves the ViewPager to page 1.
        assertEquals(1, board.requireView().findViewById<ViewPager>(R.id.vp).currentItem)
        val identifiers = pages.first { it !== observers }
        // Only me (two accepted names) and User1 (one) appear, so the list has two entries.
        waitUntil { identifiers.adapter.data.size == 2 }
        val rv2 = identifiers.requireView().findViewById<RecyclerView>(R.id.rv)
        assertEquals(me.nickname, rv2.text(0, R.id.tv_username))
        assertEquals("User1", rv2.text(1, R.id.tv_username))
    }

    @Test
    fun turningTheScreenKeepsBothPages() {
        loginGuest()
        serverItem(serverUser("User1"))
        openInContainer(LeaderboardFragment::class.java)
        // recreateOpened returns the rebuilt activity, and exactly one LeaderboardFragment must be
        // in it.
        val board = recreateOpened().supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        val pages = board.childFragmentManager.fragments.filterIsInstance<RankListFragment>()
        // The sorted comparison with [0, 1] means there are exactly two pages after recreation,
        // one of each rank type.
        assertEquals(listOf(0, 1), pages.map { it.vm.rankType.value }.sorted())
        // The restored rankType 0 page must load its data again.
        waitUntil { pages.first { it.vm.rankType.value == 0 }.adapter.data.isNotEmpty() }
    }
}
