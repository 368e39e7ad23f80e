/*
 * Robolectric tests for the wallpaper gallery. Each test opens GalleryActivity and gets whichever
 * fragment the nav host shows, either the wallpaper grid or the full-screen pager. It then taps
 * rows and buttons while the TestServer answers and records every API path it is asked for. setUp
 * resets app state and logs in a VIP guest, and tearDown closes whatever the helpers opened.
 * Helpers idle frames before reading views so that queued layout and loading work has run, and
 * waitUntil polls for results that arrive asynchronously. Tests that change the server's routes or
 * image store put the originals back in finally blocks, so later tests see the usual data.
 */
package com.zaldanor.app.view.gallery

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanor.app.R
import com.zaldanor.app.view.main.HomeFragment
import com.zaldanor.app.widget.PageableRecyclerView
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.idleFrames
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiError

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    /**
     * Its calls list keeps every API path requested, in order, and calls() counts entries in that
     * list.
     */
    private val server = TestServer.server
    /**
     * Scroll-driven paging in the grid shows up as requests to this path, which is how the paging
     * test counts pages.
     */
    private val api = "v2_2/homepage/get_homepages"
    /**
     * This is a getter, so it reads the current application on every use instead of holding one
     * from when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only open() sets this, and shown() reads fragments from it, so open() must run before any
     * other helper.
     */
    private lateinit var activity: GalleryActivity

    @After
    fun tearDown() = closeOpened()

    @Before
    fun setUp() {
        resetAppState()
        // The server makes this guest VIP before the next login reply.
        loginGuest().vip.isVip = true
        // The second login reply carries the VIP flag set on the first guest, and the assertion
        // checks the app has picked it up before any test runs.
        loginGuest()
        assertTrue(AppViewModel.isVip())
    }

    private fun open(): WallpaperListFragment {
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before shown() looks for it.
        activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        return shown()
    }

    private inline fun <reified F> shown(): F {
        // Idling first lets the pending navigation commit, so the fragment list shows the new
        // destination and not the old one.
        idleFrames()
        val host = activity.supportFragmentManager.findFragmentById(R.id.gallery_nav_host_fragment) as NavHostFragment
        // single() throws on zero or several fragments, and the reified cast throws if the shown
        // fragment is not F.
        return host.childFragmentManager.fragments.single() as F
    }

    /**
     * The count covers the whole run, so tests take a baseline first and assert only on the
     * difference.
     */
    private fun calls() = server.calls.count { it == api }

    private val WallpaperListFragment.rv get() = requireView().findViewById<RecyclerView>(R.id.rv)

    /** Row view id at position of the list, scrolled into view. */
    private fun <V : View> RecyclerView.row(position: Int, id: Int): V {
        // Only rows that are laid out have a view holder, so the row is scrolled into view and
        // frames are idled before the lookup, and the !! fails if it still is not bound.
        scrollToPosition(position)
        idleFrames()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    private fun WallpaperListFragment.openPager(position: Int): WallpaperPagerFragment {
        // Waiting for the first page of ten makes sure the tapped position exists.
        waitUntil { adapter.data.size >= 10 }
        rv.row<ImageView>(position, R.id.iv).performClick()
        // The pager's RecyclerView has no children until its first page is laid out, and tests
        // read views from it straight after.
        return shown<WallpaperPagerFragment>().also { pager -> waitUntil { pager.recyclerView.childCount > 0 } }
    }

    private fun sharedText(): String? {
        // nextStartedActivity removes the intent it returns, so each call uses up one started
        // activity; the share chooser carries the real share intent inside EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun browsesPageAfterPageAndStopsAtTheEnd() {
        // Baseline taken before open() so the first page request is counted too.
        val before = calls()
        val list = open()
        waitUntil { list.adapter.data.size == 10 }
        assertEquals(server.url("images/wp001.png"), list.adapter.data[0].smallPicUrl)
        // Scrolling to the end asks for page 1 (5 more), then page 2, which is empty and ends paging.
        list.rv.scrollToPosition(10)
        waitUntil { list.adapter.data.size == 15 }
        list.rv.scrollToPosition(15)
        // Three requests in total: page 0 with ten items, page 1 with five, and page 2, which is
        // empty.
        waitUntil { calls() - before == 3 }
        // With 15 items the footer row sits at position 15, and its text changes once paging has
        // ended.
        waitUntil { (list.rv.findViewHolderForAdapterPosition(15)?.itemView as? TextView)?.text == "No more items" }
        // Scrolling away and back to the end must not ask for a fourth page: the count stays at 3
        // and the data at 15.
        list.rv.scrollToPosition(0)
        idleFrames()
        list.rv.scrollToPosition(15)
        idleFrames()
        assertEquals(3, calls() - before)
        assertEquals(15, list.adapter.data.size)
    }

    @Test
    fun failedFirstPageShowsTheErrorViewAndItsButtonRetries() {
        // The real route is saved first so the finally block can put it back even if waiting for
        // the error view fails.
        val route = server.routes[api]!!
        server.on(api, true) { throw ApiError(ApiError.INTERNAL_ERROR, "down") }
        val list = try {
            // The test waits until the adapter's error view is on screen, which happens only after
            // the failing request.
            open().also { waitUntil { it.adapter.emptyView?.isShown == true } }
        } finally {
            server.routes[api] = route
        }
        assertTrue(list.adapter.data.isEmpty())
        // By now the real route is back, so the retry button's request succeeds and loads ten
        // items.
        list.adapter.emptyView!!.findViewById<View>(R.id.btn).performClick()
        waitUntil { list.adapter.data.size == 10 }
        idleFrames()
        assertFalse(list.adapter.emptyView!!.isShown)
    }

    @Test
    fun emptyFirstPageShowsNoRowsAndNoMorePaging() {
        // filterKeys returns a new map, so the removed wallpapers survive here and putAll can
        // restore them.
        val wallpapers = server.store.images.filterKeys { it.startsWith("wp") }
        server.store.images.keys.removeAll(wallpapers.keys)
        val before = calls()
        try {
            val list = open()
            // Exactly one request is made for the empty first page.
            waitUntil { calls() - before == 1 }
            idleFrames()
            assertTrue(list.adapter.data.isEmpty())
            // No rows, no load-more row, no error view.
            assertEquals(0, list.adapter.itemCount)
            // The error view is made only on failure, so an empty but successful reply leaves it
            // null.
            assertNull(list.adapter.emptyView)
            idleFrames()
            // After more frames the count is still one, which shows an empty first page does not
            // trigger a load-more.
            assertEquals(1, calls() - before)
        } finally {
            server.store.images.putAll(wallpapers)
        }
    }

    @Test
    fun likesAWallpaperAndTheCountRises() {
        val list = open()
        waitUntil { list.adapter.data.size == 10 }
        val by = server.store.collectors(0, "2")
        // Like count before the first tap; the row at position 1 must show this plus one after
        // liking, and this again after unliking.
        val count = by.size
        // The logged-in guest's id, looked for in the store's collector set.
        val me = AppViewModel.instance.user.value!!.userId
        list.rv.row<ImageView>(1, R.id.iv_like).performClick()
        // row() scrolls and idles again on every poll, so it reads a freshly bound holder each
        // time.
        waitUntil { list.rv.row<TextView>(1, R.id.tv_like_count).text == "${count + 1}" }
        assertTrue(me in by)
        list.rv.row<ImageView>(1, R.id.iv_like).performClick()
        waitUntil { list.rv.row<TextView>(1, R.id.tv_like_count).text == "$count" }
        assertFalse(me in by)
        // Share hands the picture's address to the share sheet.
        list.rv.row<ImageView>(1, R.id.iv_share).performClick()
        // Position 1 is the second wallpaper, wp002, because position 0 is wp001.
        assertEquals(server.url("images/wp002.png"), sharedText())
    }

    @Test
    fun opensAWallpaperFullScreenAndTheListFollowsThePage() {
        val list = open()
        val pager = list.openPager(1)
        // The cast gives access to selectedPosition, which must match the tapped grid position.
        assertEquals(1, (pager.recyclerView as PageableRecyclerView).selectedPosition)
        assertEquals(View.VISIBLE, pager.requireView().findViewById<View>(R.id.ll_action).visibility)
        pager.requireView().findViewById<View>(R.id.iv_share).performClick()
        assertEquals(server.url("images/wp002.png"), sharedText())
        // Paging on to wallpaper 9, then back: the grid shows that one.
        pager.recyclerView.scrollToPosition(8)
        idleFrames()
        // Going back pops the pager and shows the grid again.
        activity.onBackPressed()
        val back = shown<WallpaperListFragment>()
        waitUntil { back.adapter.data.size >= 10 }
        idleFrames()
        assertTrue(back.rv.findViewHolderForAdapterPosition(8)?.itemView?.isShown == true)
    }

    @Test
    fun downloadsAWallpaperToTheAlbum() {
        // Storage permissions are granted before the tap so the save goes ahead without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val pager = open().openPager(0)
        pager.requireView().findViewById<View>(R.id.iv_download).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_save_album_success) }
        // The shadow content resolver records each insert, and the last one is the picture saved
        // to the image store.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures/PictureAnimal", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun setsAndClearsTheHomeWallpaper() {
        // Position 2 is the third wallpaper, whose id is 3.
        val pager = open().openPager(2)
        val lock = pager.requireView().findViewById<ImageView>(R.id.iv_lock)
        lock.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.wallpaper_text_set_wallpaper) }
        assertEquals(3L, PersistData.get<Long>(PersistData.KEY_HOME_WALLPAPER_ID))
        val file = File(PersistData.get<String>(PersistData.KEY_HOME_WALLPAPER_PATH))
        // The saved copy must exist and be non-empty.
        assertTrue(file.length() > 0)
        assertEquals(R.drawable.icon_setwallpaper_full, shadowOf(lock.drawable).createdFromResId)
        // Home shows it, and goes back to its own background when it is cleared.
        val homeBg = openInContainer(HomeFragment::class.java).requireView().findViewById<ImageView>(R.id.iv_bg)
        // The home screen's background becomes a bitmap once it has loaded the saved wallpaper
        // file.
        waitUntil { homeBg.drawable is BitmapDrawable }
        // Tapped again on the same wallpaper (past the 600 ms tap guard): cleared.
        waitUntil { lock.isEnabled }
        Thread.sleep(650)
        lock.performClick()
        idleFrames()
        // Clearing removes both stored keys and deletes the saved file.
        assertNull(PersistData.get<Long>(PersistData.KEY_HOME_WALLPAPER_ID))
        assertNull(PersistData.get<String>(PersistData.KEY_HOME_WALLPAPER_PATH))
        assertFalse(file.exists())
        assertEquals(R.drawable.icon_setwallpaper_white, shadowOf(lock.drawable).createdFromResId)
        // With no wallpaper stored, the home background goes back to its resource drawable.
        assertEquals(R.drawable.bg_homepage, shadowOf(homeBg.drawable).createdFromResId)
    }

    @Test
    fun aWallpaperThatCannotBeFetchedIsNotSet() {
        // The pager is opened while the picture still exists, so only the set-wallpaper fetch
        // meets the missing image.
        val pager = open().openPager(2)
        // The picture is gone from the server and from Glide's caches.
        val picture = server.store.images.remove("wp003.png")!!
        try {
            Glide.get(app).clearMemory()
            // Glide's clearDiskCache must run off the main thread, and join waits for it to finish
            // before the tap.
            Thread { Glide.get(app).clearDiskCache() }.apply { start() }.join()
            val lock = pager.requireView().findViewById<ImageView>(R.id.iv_lock)
            lock.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_failed) }
            // After the failure the button is enabled again and no wallpaper id is stored.
            assertTrue(lock.isEnabled)
            assertNull(PersistData.get<Long>(PersistData.KEY_HOME_WALLPAPER_ID))
        } finally {
            server.store.images["wp003.png"] = picture
        }
    }
}
