/*
 * Robolectric tests for the community feed. Each test puts items in the server store with
 * communityItem, mostly from a separate owner user, and opens CommunityFragment in a container. It
 * then taps row controls and checks both the screen and the store: collectors, comments,
 * suggestions, notices and reports. setUp creates the owner before logging in the guest, me, so
 * the feed filters can be checked against items from both. open() waits until the swipe refresh
 * stops before tests read data, and row() and dialog() wait for their views to appear.
 */
package com.zaldanor.app.view.main

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import com.zaldanor.app.R
import com.zaldanor.app.adapter.CommunityAdapter
import com.zaldanor.app.view.detail.CommentInputDialog
import com.zaldanor.app.view.detail.CommonVerticalListDialog
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.setting.ReportFragment
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.communityItem
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Store

@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {
    /**
     * This is a getter, so it always reads the server's current store.
     */
    private val store get() = TestServer.server.store
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var fragment: CommunityFragment
    private lateinit var owner: Store.User
    private lateinit var me: Store.User

    @Before
    fun setUp() {
        resetAppState()
        owner = store.newUser(true)
        me = loginGuest()
    }

    private fun open() {
        fragment = openInContainer(CommunityFragment::class.java)
        // The refresh indicator stopping is taken as the end of the first load.
        waitUntil { !fragment.binding.srl.isRefreshing }
    }

    private val rv get() = fragment.binding.rv
    private fun shown() = (rv.adapter as CommunityAdapter).data

    /** The first row's view with this id (the list bound and laid out first). */
    private fun <V : View> row(id: Int): V {
        // Each call waits until the first row is bound, so callers can use it straight after a
        // load or a rebind.
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    private fun dialog(): AlertDialog {
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theFeedShowsOtherUsersUnknownItemsPageByPage() {
        // Twelve of the owner's items qualify for the feed, and the three created after them must
        // be left out.
        val items = (1..12).map { communityItem(owner) }
        communityItem(me) // my own is not shown
        communityItem(owner).status = 1 // nor an identified one
        communityItem(owner, published = false)
        open()
        // The first page holds ten, with the newest item first.
        assertEquals(10, shown().size)
        assertEquals(items.last().itemId, shown()[0].itemId) // newest first
        // Scrolling to the last row of the first page loads the next page, which has the two
        // remaining items.
        rv.scrollToPosition(9)
        waitUntil { shown().size == 12 }
        // All twelve are shown, newest first, with none of the excluded items.
        assertEquals(items.map { it.itemId }.reversed(), shown().map { it.itemId })
        assertEquals(View.GONE, fragment.binding.llEmpty.visibility)
    }

    @Test
    fun anEmptyFeedSaysSoAndRetries() {
        open()
        // With no items the empty layout is shown with the empty-feed text.
        assertEquals(View.VISIBLE, fragment.binding.llEmpty.visibility)
        assertEquals(app.getString(R.string.community_text_empty), fragment.binding.tvEmpty.text)
        communityItem(owner)
        // The retry button reloads and now finds the one new item.
        fragment.binding.btnRetry.performClick()
        waitUntil { shown().size == 1 }
        assertEquals(View.GONE, fragment.binding.llEmpty.visibility)
    }

    @Test
    fun likeAnItemAndTheCountShows() {
        val item = communityItem(owner)
        open()
        row<View>(R.id.iv_like).performClick()
        // The store must list exactly one collector for the item: me.
        waitUntil { store.collectors(1, item.itemId) == setOf(me.userId) }
        // The count text is built from text_some_like with the count 1.
        waitUntil { row<TextView>(R.id.tv_like_count).text == app.getString(R.string.text_some_like, 1) }
    }

    @Test
    fun commentOnAnItemAndTheOwnerIsTold() {
        val item = communityItem(owner)
        open()
        row<View>(R.id.iv_comment).performClick()
        // The comment dialog is added under this tag, and its view must exist before text can be
        // typed.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("comment_input_dialog") != null }
        val input = fragment.childFragmentManager.findFragmentByTag("comment_input_dialog") as CommentInputDialog
        waitUntil { input.view != null }
        input.requireView().findViewById<EditText>(R.id.edit_comment).setText("Looks like a daisy")
        input.requireView().findViewById<View>(R.id.btn_send).performClick()
        // The sent comment is saved on the item in the store.
        waitUntil { item.comments.size == 1 }
        assertEquals("Looks like a daisy", item.comments[0].content)
        // The row then shows one comment in its comment section.
        waitUntil { row<LinearLayout>(R.id.ll_comment_section).childCount == 1 }
        // The owner is notified with dynamic set to true, while a name suggestion below gives a
        // notice with dynamic false.
        assertTrue(store.notices.any { it.userId == owner.userId && it.dynamic })
    }

    @Test
    fun suggestANameForAnItem() {
        val item = communityItem(owner)
        open()
        row<View>(R.id.iv_edit).performClick()
        val dialog = dialog()
        // The suggestion dialog's text field; the positive button sends it.
        dialog.findViewById<EditText>(R.id.et)!!.setText("Daisy")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { item.suggestions.size == 1 }
        assertEquals("Daisy", item.suggestions[0].flowerName)
        waitUntil { row<LinearLayout>(R.id.ll_vote_section).childCount == 1 }
        assertTrue(store.notices.any { it.userId == owner.userId && !it.dynamic })
    }

    @Test
    fun openAnItemsDetail() {
        val item = communityItem(owner)
        open()
        row<View>(R.id.item_image).performClick()
        // Tapping the image starts DetailActivity with the item's id and auth key as extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(item.itemId, intent.getLongExtra("arg_key_item_id", 0))
        assertEquals(item.authKey, intent.getStringExtra("arg_key_auth_key"))
    }

    @Test
    fun reportAnItemWithEachReason() {
        val item = communityItem(owner)
        open()
        // The reasons are listed in the same order as the dialog's rows.
        val reasons = listOf(ReportReasonType.TypeSpamImage, ReportReasonType.TypeMisidentification,
            ReportReasonType.TypeContentError, ReportReasonType.TypeOthers)
        reasons.forEachIndexed { position, reason ->
            row<View>(R.id.more).performClick()
            // The test waits until the dialog is resumed so its rows exist before the tap.
            waitUntil { fragment.childFragmentManager.findFragmentByTag("report_dialog")?.isResumed == true }
            val list = fragment.childFragmentManager.findFragmentByTag("report_dialog") as CommonVerticalListDialog
            // The rows and the lines between them.
            (list.dialog!!.findViewById<LinearLayout>(R.id.ll_container)).getChildAt(position * 2).performClick()
            // Picking a reason closes the dialog, which removes its tag.
            waitUntil { fragment.childFragmentManager.findFragmentByTag("report_dialog") == null }

            // Robolectric does not launch the started activity, so the report screen is built from
            // the intent the reason tap started.
            val report = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val screen = report.supportFragmentManager.findFragmentById(R.id.fl_container) as ReportFragment
            screen.binding.etContent.setText("Not a plant")
            screen.binding.tvSubmit.performClick()
            // Each pass adds one report, and the screen finishes after submitting.
            waitUntil { store.reports.size == position + 1 && report.isFinishing }
            val sent = store.reports[position]
            // The stored report holds the chosen reason's value, the item id and the typed text.
            assertEquals(reason.value, sent.reason())
            assertEquals(item.itemId, sent.itemId())
            assertEquals("Not a plant", sent.desc())
            Thread.sleep(700) // past the double-tap guards
        }
    }
}
