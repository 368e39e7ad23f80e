/*
 * Robolectric tests for the item detail screen, run against the shared test server. Each test
 * seeds an item owned by a second server user, opens DetailActivity on it through an intent, taps
 * views, and then checks both the screen and the server's store. setUp resets the app and logs in
 * a guest as the viewer before creating the owner. tearDown removes every item of that owner and
 * closes what was opened. The helpers walk from the nav host to the DetailFragment and then to its
 * SummaryFragment, and they lay out the summary RecyclerView by hand so that row views exist for
 * the assertions.
 */
package com.zaldanor.app.view.detail

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.mirivex.generatedAPI.api.model.FlowerImage
import com.zaldanor.app.R
import com.zaldanor.app.adapter.InfoItemAdapter
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.entity.BaseMultiEntity
import com.zaldanor.app.vm.detail.DetailGalleryViewModel
import com.zaldanor.app.vm.detail.DetailViewModel
import com.zaldanor.app.widget.AppTabLayout
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.recreateOpened
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.serverItem
import com.zaldanor.testing.serverUser
import com.zaldanor.testing.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Store

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * A getter, so the application is looked up again on every use rather than captured while the
     * test class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read through TestServer on each access, so it always follows the server's current store;
     * every seeding or cleanup step holds this object's monitor.
     */
    private val store get() = TestServer.server.store
    /**
     * The guest logged in by setUp, acting as the viewer whose suggestions, votes, comments and
     * likes the tests look for on the server.
     */
    private lateinit var me: Store.User
    /**
     * The author of every item that newItem creates, so the viewer always looks at someone else's
     * item; tearDown uses its id to find what to remove.
     */
    private lateinit var owner: Store.User
    /**
     * Only set by open; the gallery test never calls open and must not read it.
     */
    private lateinit var activity: DetailActivity

    @Before
    fun setUp() {
        // Runs before loginGuest so that the new guest session is the one the app uses.
        resetAppState()
        me = loginGuest()
        owner = synchronized(store) { serverUser("Owner") }
    }

    /** The server is shared by all tests: its rankings must not count these items. */
    @After
    fun tearDown() {
        // removeIf on the values view removes the matching entries from the map itself; items of
        // other users stay.
        synchronized(store) { store.items.values.removeIf { it.ownerId == owner.userId } }
        closeOpened()
    }

    /** An item of another user: the first catalogue species, or unknown. */
    private fun newItem(identified: Boolean): Store.Item = synchronized(store) {
        // For an unknown item, uid and name are cleared and status is set to 0; the suggestion
        // test relies on the suggest-name view being shown for such an item.
        serverItem(owner).apply { if (!identified) { uid = null; name = null; status = 0 } }
    }

    private fun open(item: Store.Item) {
        // The screen gets the item id, its auth key and FROM_ME as the origin.
        val intent = Intent(app, DetailActivity::class.java).putExtra(DetailFragment.ARG_ITEM_ID, item.itemId)
            .putExtra(DetailFragment.ARG_AUTH_KEY, item.authKey).putExtra(DetailFragment.ARG_FROM, DetailFragment.FROM_ME)
        // setup() takes the activity through create, start, resume and visible before the
        // fragments are inspected.
        activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // The summary sits two fragment managers deep and is attached after the activity resumes;
        // summaryOrNull yields null rather than throwing while it is still absent.
        waitUntil { summaryOrNull()?.view != null }
    }

    /**
     * Throws if the nav host is missing, or if it holds anything other than exactly one
     * DetailFragment.
     */
    private val detail get() = activity.supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<DetailFragment>().single()

    /**
     * A null-safe form of detail plus one more level: singleOrNull gives null on zero or on
     * several matches, so waitUntil can poll it.
     */
    private fun summaryOrNull() = activity.supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<DetailFragment>()?.singleOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<SummaryFragment>()?.singleOrNull()

    /**
     * The cast to T is unchecked, so a wrong type argument fails only where the view is used.
     */
    private fun <T : View> view(id: Int): T = detail.requireView().findViewById(id)

    /** The row view of the first summary row of this type (and item, when given), laid out. */
    private fun row(type: Int, item: Any? = null): View {
        val rv = summaryOrNull()!!.requireView().findViewById<RecyclerView>(R.id.rv)
        val data = (rv.adapter as InfoItemAdapter).data
        // A null item matches any row of the type; otherwise the row's entity must equal the given
        // object.
        val position = data.indexOfFirst { it.itemType == type && (item == null || it.item == item) }
        // indexOfFirst gives -1 when nothing matches, which fails here with the type in the
        // message.
        assertTrue("no row of type $type", position >= 0)
        rv.scrollToPosition(position)
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind the
        // scrolled-to position now; otherwise the holder can still be null and the !! below
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the adapter's data rather than views, so it also sees rows that are not laid out.
     */
    private fun rows(): List<BaseMultiEntity> =
        (summaryOrNull()!!.requireView().findViewById<RecyclerView>(R.id.rv).adapter as InfoItemAdapter).data

    private fun commentDialog(): CommentInputDialog {
        // The dialog is shown from the DetailFragment's child manager, and its view appears only
        // after the transaction runs, hence the wait on the view.
        waitUntil { detail.childFragmentManager.findFragmentByTag("comment_input_dialog")?.view != null }
        return detail.childFragmentManager.findFragmentByTag("comment_input_dialog") as CommentInputDialog
    }

    private fun send(dialog: CommentInputDialog, text: String) {
        // The text is set first, so the send click reads it.
        dialog.requireView().findViewById<EditText>(R.id.edit_comment).setText(text)
        dialog.requireView().findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun openingAnItemShowsItsOwnerNameSummaryTabsAndComments() {
        val item = newItem(true)
        synchronized(store) { store.newComment(item, owner, "Lovely") }
        open(item)
        // An identified item from newItem is the first catalogue species, so the toolbar shows
        // that species' name.
        assertEquals(store.catalogue[0].name, view<Toolbar>(R.id.toolbar).title)
        assertEquals("Owner", view<TextView>(R.id.tv_nickname).text)
        assertEquals(View.VISIBLE, view<View>(R.id.info_summary_view).visibility)
        assertEquals(View.GONE, view<View>(R.id.tv_suggest_name).visibility)
        val tabs = view<AppTabLayout>(R.id.ll_tab)
        assertEquals(2, tabs.childCount)
        // Taps the second tab; the comment row is then read from the summary list.
        tabs.getChildAt(1).performClick()
        assertEquals("Lovely", row(InfoItemAdapter.TYPE_COMMENT_ITEM).findViewById<TextView>(R.id.tv_comment).text.toString())
        // The gallery is checked in the adapter data, so it need not be on screen.
        assertTrue(rows().any { it.itemType == InfoItemAdapter.TYPE_GALLERY })
    }

    @Test
    fun aNameSuggestedOnAnUnknownItemReachesTheServerAndARepeatIsRefused() {
        val item = newItem(false)
        open(item)
        view<View>(R.id.tv_suggest_name).performClick()
        // The suggest tap opens an AlertDialog; Robolectric's latest dialog is that one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et)!!.setText("Rose")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The request is asynchronous; the wait ends once the server has stored the suggestion.
        waitUntil { item.suggestions.isNotEmpty() }
        assertEquals(listOf(me.userId), item.suggestions.map { it.userId })
        // A successful suggestion adds a vote row to the summary, and the screen sets RESULT_OK on
        // the activity.
        waitUntil { rows().any { it.itemType == InfoItemAdapter.TYPE_VOTE_ITEM } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The server refuses the same name again, whatever its case.
        ShadowToast.reset()
        // Goes straight to the view model with padded, mixed-case text, so only the server's
        // duplicate check can stop it.
        ViewModelProviders.of(activity).get(DetailViewModel::class.java).suggestName(item.itemId, " rOSE ")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.search_suggest_text_already_suggest) }
        // The refusal leaves exactly the one suggestion from the first request.
        assertEquals(1, item.suggestions.size)
    }

    @Test
    fun votingForASuggestedNameCountsTheVote() {
        val item = newItem(false)
        // The suggestion is made by the owner and added before opening, so it is part of the first
        // load.
        val rose = Store.Suggestion("Rose", owner.userId)
        synchronized(store) { item.suggestions.add(rose) }
        open(item)
        row(InfoItemAdapter.TYPE_VOTE_ITEM).findViewById<View>(R.id.iv_vote).performClick()
        waitUntil { me.userId in rose.voters }
        // The shown count must reach 2 once the viewer's vote is in, and the vote button must then
        // be selected.
        waitUntil { row(InfoItemAdapter.TYPE_VOTE_ITEM).findViewById<TextView>(R.id.tv_count).text == "2" }
        assertTrue(row(InfoItemAdapter.TYPE_VOTE_ITEM).findViewById<View>(R.id.iv_vote).isSelected)
    }

    @Test
    fun aCommentWithAnImageAndAReplyArePosted() {
        val item = newItem(true)
        val theirs = synchronized(store) { store.newComment(item, owner, "Is it a rose?") }
        open(item)
        // The image upload needs credentials; they are fetched and awaited before the send.
        S3Util.instance.updateAwsCredentials()
        waitUntil { S3Util.instance.awsCredentials != null }
        // The storage permissions are granted before the gallery tap, so the picker can be
        // launched.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        summaryOrNull()!!.requireView().findViewById<View>(R.id.tv_add_comment).performClick()
        val dialog = commentDialog()
        dialog.requireView().findViewById<View>(R.id.btn_gallery).performClick()
        // Writes a 40 by 30 RGB PNG into the cache as the picked image.
        val png = File(app.cacheDir, "leaf.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery tap started an activity for result; replying OK with the file Uri completes
        // the pick.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        send(dialog, "A leaf")
        // A longer wait bound than the default, since the image upload happens before the comment
        // is posted.
        waitUntil(30) { item.comments.size == 2 }
        val mine = item.comments[1]
        assertEquals("A leaf", mine.content)
        assertEquals(1, mine.imageUrls.size)
        // The URL ends with one of the store's object keys, so the image really reached the
        // server's object store.
        assertTrue(store.objects.keys.any { mine.imageUrls[0].endsWith(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_comment_sucess) }

        // The first comment row here is the owner's comment, so this tap is a reply to it.
        row(InfoItemAdapter.TYPE_COMMENT_ITEM).findViewById<View>(R.id.tv_reply).performClick()
        send(commentDialog(), "Yes")
        waitUntil { item.comments.size == 3 }
        // The reply carries both the id of the owner's comment and the owner's user id.
        assertEquals(theirs.commentId, item.comments[2].toCommentId)
        assertEquals(owner.userId, item.comments[2].toUserId)
    }

    @Test
    fun anEmptyCommentIsRefusedWithTheWarning() {
        val item = newItem(true)
        open(item)
        // Records the server call count, so the test can prove that the blank text sent nothing.
        val calls = TestServer.server.calls.size
        summaryOrNull()!!.requireView().findViewById<View>(R.id.tv_add_comment).performClick()
        send(commentDialog(), "   ")
        assertEquals(app.getString(R.string.text_comment_empty_warning), ShadowToast.getTextOfLatestToast())
        // The dialog stays open after the warning, so the user can keep typing.
        assertTrue(commentDialog().isVisible)
        assertEquals(calls, TestServer.server.calls.size)
    }

    @Test
    fun myCommentIsDeletedFromItsLongPressMenu() {
        val item = newItem(true)
        val mine = synchronized(store) { store.newComment(item, me, "Oops") }
        open(item)
        // A long press on the row opens the comment menu in the summary's child manager, under a
        // fixed tag.
        row(InfoItemAdapter.TYPE_COMMENT_ITEM).findViewById<View>(R.id.root_container).performLongClick()
        val menu = summaryOrNull()!!.childFragmentManager.let { fm ->
            waitUntil { fm.findFragmentByTag("comment_menu_dialog") != null }
            (fm.findFragmentByTag("comment_menu_dialog") as CommonVerticalListDialog).requireDialog()
        }
        // The menu's first entry deletes the viewer's own comment.
        menu.findViewById<ViewGroup>(R.id.ll_container).getChildAt(0).performClick()
        waitUntil { item.comments.isEmpty() }
        // Once the last comment is gone, the list shows the empty-comments placeholder row.
        waitUntil { rows().any { it.itemType == InfoItemAdapter.TYPE_COMMENT_EMPTY } }
        assertFalse(rows().any { it.item == mine })
    }

    @Test
    fun likingAndUnlikingToggleTheCollectAndItsCount() {
        val item = newItem(true)
        open(item)
        val like = summaryOrNull()!!.requireView().findViewById<View>(R.id.iv_like)
        val count = summaryOrNull()!!.requireView().findViewById<TextView>(R.id.tv_like_count)
        like.performClick()
        waitUntil { like.isSelected }
        // The server's collector set must hold only the viewer after the like, and be empty again
        // after the unlike.
        assertEquals(setOf(me.userId), store.collectors(1, item.itemId))
        assertEquals("1", count.text)
        like.performClick()
        waitUntil { !like.isSelected }
        assertTrue(store.collectors(1, item.itemId).isEmpty())
        assertEquals("0", count.text)
    }

    @Test
    fun sharingTheItemSendsItsName() {
        val item = newItem(true)
        open(item)
        view<View>(R.id.iv_share).performClick()
        // The share tap starts a chooser from the application context, so the intent is read from
        // the application shadow.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store.catalogue[0].name))
    }

    @Test
    fun sharingAnItemWaitingForANameSendsItsPage() {
        val item = newItem(false)
        open(item)
        view<View>(R.id.iv_share).performClick()
        // An item without a name is shared as a link to a page on the test server, not as its
        // name.
        val url = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(url.startsWith(TestServer.server.baseUrl()))
        // Fetches the shared page over HTTP from the test server to check what it contains.
        val page = URL(url).readText()
        assertTrue(page.contains(item.picUrl) && page.contains("waiting for a name"))
    }

    @Test
    fun theGalleryKeepsItsImagesWhenTheScreenTurns() {
        // Opens the gallery fragment alone in a container, without a detail screen.
        val gallery = openInContainer(DetailGalleryFragment::class.java)
        (gallery.viewModel as DetailGalleryViewModel).setData(listOf(FlowerImage().apply { imageUrl = "a.jpg" }))
        // After recreation, the new fragment instance must show the one image set before, so the
        // data has to outlive the fragment.
        val again = recreateOpened().supportFragmentManager.fragments.filterIsInstance<DetailGalleryFragment>().single()
        waitUntil { again.recyclerView.adapter!!.itemCount == 1 }
    }
}
