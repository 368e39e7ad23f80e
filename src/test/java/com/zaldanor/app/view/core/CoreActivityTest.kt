/*
 * Drives plant identification in CoreActivity against the replacement server: a camera shot or
 * album pick, the result's candidate pages, the no-match page, suggestions, sharing and saving. A
 * Robolectric shadow replaces Camera.takePicture so that every shot returns the same generated
 * JPEG. setUp grants the camera and storage permissions and registers one back-facing camera. The
 * test object subscribes to EventBus for IdentifyItemEvent from setUp to tearDown. Helpers find
 * the current nav screen, the InfoFragment nested in ResultFragment and the header ViewPager2, and
 * shoot returns the server's newest item once one more exists.
 */
package com.zaldanor.app.view.core

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldanor.app.R
import com.zaldanor.app.view.main.MainActivity
import com.zaldanor.app.view.main.MeFragment
import com.zaldanor.app.vm.core.CoreViewModel
import com.zaldanor.app.widget.ImageViewer
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.idleFrames
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Store
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The camera device: its shots are PHOTO. */
@Implements(Camera::class)
class PhotoCamera : ShadowCamera() {
    /**
     * Robolectric injects the real Camera this shadow stands for, and it is handed back to the
     * callback as the camera that took the picture.
     */
    @RealObject
    private lateinit var camera: Camera

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // Only the JPEG callback runs, synchronously and with PHOTO; the shutter and raw callbacks
        // are never invoked.
        jpeg?.onPictureTaken(PHOTO, camera)
    }

    companion object {
        /**
         * Built once, so every shot in every test yields identical bytes; the retake test relies
         * on that for an identical answer.
         */
        val PHOTO: ByteArray = jpeg(0xFF3A7D44.toInt())
    }
}

/**
 * Encodes a 400 by 300 bitmap filled with one color as a JPEG at quality 90, so different colors
 * give different files.
 */
private fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()

/** Identify a plant from CoreActivity, as the user does, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhotoCamera::class])
class CoreActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServer.server
    private lateinit var activity: CoreActivity
    private val events = mutableListOf<IdentifyItemEvent>()
    // Set only by openFromMain, so tearDown winds down a MainActivity only in tests that opened
    // one.
    private var main: ActivityController<MainActivity>? = null

    @Subscribe
    fun onIdentified(e: IdentifyItemEvent) {
        // Delivered here because setUp registers this instance; tests compare the collected item
        // ids.
        events += e
    }

    @Before
    fun setUp() {
        resetAppState()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowCamera.clearCameraInfo()
        // A single camera with id 0 facing back is registered, so the capture screen has a device
        // to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // Takes MainActivity through pause, stop and destroy, the order the activity lifecycle
        // requires.
        main?.run { pause().stop().destroy() }
    }

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.core_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    // Null while the screen is not a ResultFragment or its container holds no InfoFragment yet, so
    // waits can poll it.
    private fun info(): InfoFragment? = (screen() as? ResultFragment)?.childFragmentManager?.findFragmentById(R.id.fl_container) as? InfoFragment

    private fun <V : View> v(f: Fragment, id: Int): V = f.requireView().findViewById(id)

    // Advances the main looper's clock by ms, running tasks posted with delays up to that point.
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open() {
        activity = Robolectric.buildActivity(CoreActivity::class.java).setup().get()
        waitUntil { (screen() as? CaptureFragment)?.isResumed == true }
    }

    /** The main screen's camera opens CoreActivity; the main screen is stopped under it. */
    private fun openFromMain(): ActivityController<MainActivity> {
        // The controller is kept in the field so that tearDown can destroy it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }
        main.get().onMenuClick(4)
        // Drains the started intents until the one for CoreActivity; first throws if no such
        // intent was started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == CoreActivity::class.java.name }
        // Pausing before CoreActivity is built and stopping after it follows the order Android
        // uses when one activity covers another, so MainActivity is stopped while the result
        // arrives.
        main.pause()
        activity = Robolectric.buildActivity(CoreActivity::class.java, intent).setup().get()
        main.stop()
        waitUntil { (screen() as? CaptureFragment)?.isResumed == true }
        return main
    }

    /** Takes a photo and waits for its candidates; the server's new item. */
    private fun shoot(): Store.Item {
        val before = server.store.items.size
        v<View>(screen(), R.id.btn_shot).performClick()
        // Requires both a resumed InfoFragment and one more server item than before the tap.
        waitUntil(20) { info()?.isResumed == true && server.store.items.size > before }
        idle(100)
        // The newest item is taken to be the one with the largest id.
        return server.store.items.values.maxByOrNull { it.itemId }!!
    }

    private fun header(): ViewPager2 = v(info()!!, R.id.vp_header)

    /** Swipes the header to the no-match page and returns its fragment. */
    private fun noMatch(): NoMatchFragment {
        // The no-match page is the header's last page, after one page per candidate.
        header().currentItem = header().adapter!!.itemCount - 1
        waitUntil { info()!!.childFragmentManager.fragments.any { it is NoMatchFragment && it.isResumed } }
        // Searched among InfoFragment's child fragments, where the header's pages are added.
        return info()!!.childFragmentManager.fragments.first { it is NoMatchFragment } as NoMatchFragment
    }

    private fun suggest(name: String) {
        v<View>(noMatch(), R.id.bt_suggest_name).performClick()
        // The suggest button opens an AlertDialog whose EditText takes the name, and the positive
        // button sends it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun cameraPhotoGetsCandidatesAndIsCounted() {
        loginGuest()
        open()
        val item = shoot()
        // The camera path records photoFrom 0 on the item, where the album path below records 2.
        assertEquals(0, item.photoFrom)
        assertTrue(item.candidates.isNotEmpty())
        val candidates = item.candidates.map { server.store.species(it) }
        // The header pages the candidates, then the no-match page; the first candidate is shown.
        assertEquals(candidates.size + 1, header().adapter!!.itemCount)
        assertTrue(v<TextView>(info()!!, R.id.tv_name).text.contains(candidates[0].name))
        // Exactly one IdentifyItemEvent arrives, for this item, and the local recognize counter
        // must read 1.
        assertEquals(listOf(item.itemId), events.map { it.item.itemId })
        assertEquals(1, PersistData.get(PersistData.KEY_LOCAL_RECOGNIZE_COUNT, 0))
    }

    @Test
    fun leavingOnTheSecondCandidateNamesTheItemAsIt() {
        loginGuest()
        val main = openFromMain()
        val item = shoot()
        val second = server.store.species(item.candidates[1])
        // Paging to index 1 shows the second candidate; leaving with back must then name the item
        // after it on the server.
        header().currentItem = 1
        waitUntil { v<TextView>(info()!!, R.id.tv_name).text.contains(second.name) }
        activity.onBackPressed()
        // The store item returned by shoot is the same object the server updates, so the test
        // waits for its name to change in place.
        waitUntil { screen() is CaptureFragment && item.name == second.name }
        assertEquals(second.uid, item.uid)
        activity.finish()
        // Restarting MainActivity brings back MeFragment, whose list must show the renamed item at
        // adapter position 2.
        main.restart().resume()
        val me = main.get().supportFragmentManager.fragments.first { it is MeFragment }
        // Headers, the day, the item.
        waitUntil { idleFrames(); me.requireView().findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(2)
            ?.itemView?.findViewById<TextView>(R.id.tv_name)?.text == second.name }
    }

    @Test
    fun aNoMatchOffersNotificationsOnTheMainScreenWhenItIsBack() {
        loginGuest()
        // Notifications are switched off, so the result is expected to offer the notification
        // settings dialog.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val main = openFromMain()
        // The test relies on this shot getting status 0, the case in which the prompt follows.
        assertEquals(0, shoot().status)
        // The prompt comes 300 ms after the result, while the main screen is stopped.
        val fm = main.get().supportFragmentManager
        // The dialog fragment is added to MainActivity's manager while it is stopped, and it must
        // be showing once the activity is resumed.
        waitUntil { fm.findFragmentByTag("notification_setting_dialog") != null }
        activity.finish()
        main.restart().resume()
        assertTrue((fm.findFragmentByTag("notification_setting_dialog") as DialogFragment).dialog!!.isShowing)
    }

    @Test
    fun albumPhotoIsCroppedAndGetsCandidatesWithItsLocation() {
        loginGuest()
        // A color different from PHOTO; the EXIF location is written into the file before the
        // picker returns it.
        val file = File(app.cacheDir, "album.jpg").apply { writeBytes(jpeg(0xFFC03050.toInt())) }
        ExifInterface(file.absolutePath).apply { setLatLong(48.85, 2.35) }.saveAttributes()
        open()
        v<View>(screen(), R.id.tv_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the recorded pick request with the file's Uri, as a gallery would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits for the crop screen to show its image, then idles briefly before the crop is
        // confirmed.
        waitUntil { screen() is CropFragment && v<ImageViewer>(screen(), R.id.iv_image).drawable != null }
        idle(100)
        v<View>(screen(), R.id.iv_crop).performClick()
        waitUntil(20) { info()?.isResumed == true }
        val item = server.store.items.values.maxByOrNull { it.itemId }!!
        // Album items must record photoFrom 2 and keep the EXIF latitude and longitude to within
        // 1e-4.
        assertEquals(2, item.photoFrom)
        assertEquals(48.85, item.latitude!!, 1e-4)
        assertEquals(2.35, item.longitude!!, 1e-4)
        assertEquals(item.candidates.size + 1, header().adapter!!.itemCount)
    }

    @Test
    fun candidatesAreBrowsedAndAPhotoIsSaved() {
        loginGuest()
        open()
        val item = shoot()
        // Pages through every candidate in order, waiting for each one's name to show.
        item.candidates.forEachIndexed { i, uid ->
            header().currentItem = i
            waitUntil { v<TextView>(info()!!, R.id.tv_name).text.contains(server.store.species(uid).name) }
        }
        header().currentItem = 0
        idle(100)
        // ViewPager2's first child is its internal RecyclerView; tapping position 0's image must
        // open the item pager.
        val rv = header().getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        waitUntil { screen() is ItemPagerFragment && (v<RecyclerView>(screen(), R.id.rv).adapter?.itemCount ?: 0) > 0 }
        idle(100)
        val photo = v<RecyclerView>(screen(), R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageViewer>(R.id.iv)
        val t = SystemClock.uptimeMillis()
        // An ACTION_DOWN with no ACTION_UP, followed by a second of looper time, acts as a long
        // press. The menu dialog it opens is expected to save the photo from its first entry.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle(1000)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, 0, 0)
        waitUntil(20) { toast() == app.getString(R.string.text_save_album_success) }
    }

    @Test
    fun noMatchAsksTheCommunity() {
        loginGuest()
        open()
        val item = shoot()
        // Asking for help must publish the item, keep its status at 0 and close the activity.
        v<View>(noMatch(), R.id.bt_ask_help).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(item.published)
        assertEquals(0, item.status)
    }

    @Test
    fun noMatchSuggestsAName() {
        val me = loginGuest()
        open()
        val item = shoot()
        suggest("Meadow Rose")
        // The suggestion must be stored with the name as typed and the current guest's id.
        waitUntil { item.suggestions.isNotEmpty() }
        assertEquals("Meadow Rose", item.suggestions[0].flowerName)
        assertEquals(me.userId, item.suggestions[0].userId)
        // Thanks, then the page closes.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv)?.text == app.getString(R.string.search_suggest_text_thanks_identification) }
        // Advances 2100 ms of looper time so that the delayed close after the thanks dialog runs.
        idle(2100)
        waitUntil { activity.isFinishing }
    }

    @Test
    fun anAlreadySuggestedNameIsRefused() {
        loginGuest()
        open()
        val item = shoot()
        // Someone else suggested it first: the server refuses it.
        item.suggestions.add(Store.Suggestion("Meadow Rose", server.store.newUser(true).userId))
        // The same name in other letter case is refused by the server with not-permitted, and the
        // list stays at one entry.
        suggest("meadow rose")
        waitUntil { toast() == app.getString(R.string.error_not_permitted) }
        assertEquals(1, item.suggestions.size)
        assertFalse(activity.isFinishing)
        // Now the app knows the item's names and refuses it itself.
        val calls = server.calls.size
        Thread.sleep(600) // the button takes one tap in 600 ms
        // Even with a trailing space the name must count as already suggested, and no request may
        // be sent.
        suggest("Meadow Rose ")
        waitUntil { toast() == app.getString(R.string.search_suggest_text_already_suggest) }
        assertEquals(calls, server.calls.size)
    }

    @Test
    fun retakeOpensTheCameraAgainAndTheSamePhotoGetsTheSameAnswer() {
        loginGuest()
        open()
        val first = shoot()
        v<View>(info()!!, R.id.btn_retake).performClick()
        waitUntil { (screen() as? CaptureFragment)?.isResumed == true }
        assertEquals(View.VISIBLE, v<View>(screen(), R.id.btn_shot).visibility)
        Thread.sleep(1500) // the shutter takes one tap in 1500 ms
        val second = shoot()
        // The two shots make two server items, yet with PHOTO's identical bytes they get the same
        // candidates and status.
        assertTrue(second.itemId != first.itemId)
        assertEquals(first.candidates, second.candidates)
        assertEquals(first.status, second.status)
    }

    @Test
    fun resultIsShared() {
        loginGuest()
        open()
        val item = shoot()
        v<View>(info()!!, R.id.btn_share).performClick()
        // The share button starts a chooser whose wrapped intent's text must contain the first
        // candidate's name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(server.store.species(item.candidates[0]).name))
    }

    @Test
    fun rawPhotoOpensFullScreen() {
        loginGuest()
        open()
        shoot()
        v<View>(info()!!, R.id.iv_raw).performClick()
        val viewer = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val f = viewer.supportFragmentManager.fragments.first { it is ImageViewerFragment }
        // The full-screen viewer must receive exactly one image: the crop Uri held in
        // CoreActivity's CoreViewModel, as a string.
        val raw = ViewModelProviders.of(activity).get(CoreViewModel::class.java).cropImageUri.value
        assertEquals(listOf(raw.toString()), f.requireArguments().getSerializable(ImageViewerFragment.EXTRA_IMAGES))
    }

    @Test
    fun failedUploadShowsTheFailure() {
        // Without a session the upload is refused.
        open()
        v<View>(screen(), R.id.btn_shot).performClick()
        waitUntil(20) { toast() == app.getString(R.string.text_upload_failed) }
        // The shot still leads to ResultFragment, which shows its error view and hides the result
        // container. No event is posted and the counter stays at 0.
        val result = screen() as ResultFragment
        assertEquals(View.VISIBLE, v<View>(result, R.id.identify_error_view).visibility)
        assertEquals(View.GONE, v<View>(result, R.id.fl_container).visibility)
        assertTrue(events.isEmpty())
        assertEquals(0, PersistData.get(PersistData.KEY_LOCAL_RECOGNIZE_COUNT, 0))
    }
}
