/*
 * Tests for MeFragment, the viewer's own list of items, opened on its own in a container activity.
 * Each test resets the app, logs in a guest and seeds three of that guest's items on the server:
 * one three days old and two current. The list shows a header row, then a day row before each
 * day's items, newest first, and then a load-more row. Helpers scroll a row into view, idle frames
 * so it is bound, and read its texts. The tests cover grouping by day, delete after confirmation
 * (also when a refresh shifts the rows under the open dialog), opening the detail screen, the
 * notices entry, and error and retry.
 */
package com.zaldanor.app.view.main

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mirivex.generatedAPI.api.model.Item
import com.zaldanor.app.R
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.notice.NoticeActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.idleFrames
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.serverItem
import com.zaldanor.testing.serverUser
import com.zaldanor.testing.waitUntil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.Store

@RunWith(RobolectricTestRunner::class)
class MeTest {
    /**
     * The logged-in guest; inside the tests a local val me holds the fragment, so this.me is used
     * to reach the user.
     */
    private lateinit var me: Store.User
    /**
     * Ordered oldest first: items[0] is three days old, and items[2] is the newest.
     */
    private lateinit var items: List<Store.Item>

    /** I identified two plants today and one three days ago. */
    @After
    fun tearDown() = closeOpened()

    @Before
    fun setUp() {
        resetAppState()
        me = loginGuest()
        // The third arguments differ, so the items are distinct; only the first one is dated three
        // days back.
        items = listOf(serverItem(me, 0, daysAgo = 3), serverItem(me, 1), serverItem(me, 2))
    }

    private fun MeFragment.rv() = requireView().findViewById<RecyclerView>(R.id.rv)

    /** The row at adapter position (0 is the headers), scrolled into view. */
    private fun MeFragment.row(position: Int): View {
        // Scrolling alone binds nothing; idleFrames lets the layout pass run, so the holder
        // exists, and !! fails when it does not.
        rv().scrollToPosition(position)
        idleFrames()
        return rv().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The load-more row below the list. */
    private fun MeFragment.endRow() = (row(rv().adapter!!.itemCount - 1) as TextView).text.toString()

    /**
     * Reads as a plain String, so comparisons do not depend on the CharSequence type.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Six rows means the header, two day rows and the three items have all loaded.
     */
    private fun openMe() = openInContainer(MeFragment::class.java).also { f -> waitUntil { f.rv().adapter!!.itemCount >= 6 } }

    /**
     * uploadDate is in seconds, so it is multiplied to milliseconds; the day of month follows the
     * default time zone, so 3 days ago gives that date's day number.
     */
    private fun dayOf(item: Store.Item) = Calendar.getInstance().apply { timeInMillis = item.uploadDate * 1000 }.get(Calendar.DAY_OF_MONTH).toString()

    @Test
    fun myIdentifiedItemsAreListedByDay() {
        val me = openMe()
        // Headers, today (newest first), three days ago.
        assertEquals(dayOf(items[2]), me.row(1).text(R.id.tv_day))
        // Today's group lists items[2] before items[1], newest first.
        assertEquals(items[2].name, me.row(2).text(R.id.tv_name))
        assertEquals(items[1].name, me.row(3).text(R.id.tv_name))
        assertEquals(dayOf(items[0]), me.row(4).text(R.id.tv_day))
        assertEquals(items[0].name, me.row(5).text(R.id.tv_name))
        val headers = me.row(0)
        // The count in the header loads separately, so the test waits for it.
        waitUntil { headers.text(R.id.tv_count) == "3" }
        assertEquals(me.getString(R.string.personal_center_text_multipel_item_collected), headers.text(R.id.tv_count_unit))
        // this.me is the user, since the local me is the fragment.
        assertEquals(this.me.nickname, headers.text(R.id.tv_nickname))
    }

    @Test
    fun deletingAnItemAfterConfirmingDropsTheCount() {
        val me = openMe()
        val headers = me.row(0)
        // Also waits for the end row, so the first page has settled before the delete changes the
        // list.
        waitUntil { headers.text(R.id.tv_count) == "3" && me.endRow() == "No more items" }
        // Row 2 holds the newest item, items[2].
        me.row(2).findViewById<View>(R.id.iv_delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { headers.text(R.id.tv_count) == "2" }
        // The server only marks the item hidden, and the header count drops from 3 to 2.
        assertTrue(items[2].hidden)
        assertEquals(me.getString(R.string.personal_center_text_deleted), ShadowToast.getTextOfLatestToast())
        // The next item moves up into the deleted item's row.
        assertEquals(items[1].name, me.row(2).text(R.id.tv_name))
        assertEquals("No more items", me.endRow()) // as before the delete
    }

    @Test
    fun aDeleteConfirmedAfterARefreshMovedTheRowsDeletesTheTappedItem() {
        val me = openMe()
        val headers = me.row(0)
        waitUntil { headers.text(R.id.tv_count) == "3" && me.endRow() == "No more items" }
        me.row(2).findViewById<View>(R.id.iv_delete).performClick()
        // While the dialog is open a newer item arrives, and the refresh puts it in the tapped row.
        val newer = serverItem(this.me, 3)
        // Setting a LiveData value notifies its observers even when the value is the same, which
        // makes the fragment reload.
        AppViewModel.instance.user.value = AppViewModel.instance.user.value
        // data index 1 shows at adapter position 2, because the adapter's header sits ahead of its
        // data.
        waitUntil { ((me.rv().adapter as BaseQuickAdapter<*, *>).data[1] as BaseMultiEntity).item.let { it is Item && it.itemId == newer.itemId } }
        assertEquals(newer.name, me.row(2).text(R.id.tv_name))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for either item to be hidden, so a delete of the wrong item is seen and fails
        // below rather than timing out.
        waitUntil { items[2].hidden || newer.hidden }
        assertTrue(items[2].hidden)
        assertFalse(newer.hidden)
    }

    @Test
    fun anItemOpensItsDetail() {
        val me = openMe()
        // Row 5 is the oldest item, items[0].
        me.row(5).findViewById<View>(R.id.cv_container).performClick()
        val intent = shadowOf(me.requireActivity()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(items[0].itemId, intent.getLongExtra("arg_key_item_id", 0))
        // The detail screen is told the list is its origin through the arg_from extra.
        assertEquals(2, intent.getIntExtra("arg_from", 0))
    }

    @Test
    fun theNoticesEntryShowsMyUnreadCountAndOpensTheNotices() {
        // Seeds one notice for this user before the fragment opens, so its first load sees it.
        TestServer.server.store.notify(me.userId, serverUser("Ann"), true, 1, items[0], "Lovely")
        val me = openMe()
        val toolbar = me.requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar)
        // The menu title is formatted with the unread count, which is 1 here.
        waitUntil { toolbar.menu.findItem(R.id.menu_notice).title == me.getString(R.string.me_text_notices_format, 1) }
        toolbar.menu.performIdentifierAction(R.id.menu_notice, 0)
        assertEquals(NoticeActivity::class.java.name, shadowOf(me.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedPageLoadShowsTheErrorViewWhoseRetryLoadsThePage() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Keeps the current network info, so it can be restored for the retry.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network the first page fails.
        connectivity.setActiveNetworkInfo(null)
        val me = openInContainer(MeFragment::class.java)
        // After a failure the list holds only the header and an error row with a visible retry
        // button.
        waitUntil { me.rv().adapter!!.itemCount == 2 && me.row(1).findViewById<View>(R.id.btn)?.isShown == true }

        // The network comes back before the tap, so the retry can succeed.
        connectivity.setActiveNetworkInfo(network)
        me.row(1).findViewById<View>(R.id.btn).performClick()
        waitUntil { me.rv().adapter!!.itemCount >= 6 }
        // After the retry the list is the normal one, with the newest item in row 2.
        assertEquals(items[2].name, me.row(2).text(R.id.tv_name))
    }
}
