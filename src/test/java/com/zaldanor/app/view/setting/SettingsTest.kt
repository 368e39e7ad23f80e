/*
 * Tests of the settings screens, mostly inside SettingActivity, against the test server. Before
 * each test the app is reset, a guest logs in through UserRepository, and the app config is loaded
 * from the server, because several screens read URLs from it. Helpers open SettingActivity, tap a
 * view and then idle the main looper so navigation and dialogs take effect. The current screen is
 * the primary navigation fragment of the nav host, and dialogs are found by tag in either that
 * fragment's or the activity's manager. Server-side results are read through user, the store entry
 * for the session's user id, so each change made by the app is checked where it lands.
 */
package com.zaldanor.app.view.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.app.R
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.view.main.MainActivity
import com.zaldanor.app.view.main.RequestRatingDialog
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.data.repository.UserRepository
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.await
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import java.io.File
import java.net.URL
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings jobs, driven from SettingActivity against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so it follows TestServer.server each time.
     */
    private val server get() = TestServer.server
    /**
     * Captured when the test instance is built, before any test runs; tearDown restores it after
     * the language test changes it.
     */
    private val defaultLocale = Locale.getDefault()
    /**
     * Set by open, or built by hand from a ContainerActivity intent in the profile test.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        resetAppState()
        login()
        // await blocks until the config arrives, so the URLs used by the privacy and terms tests
        // are set before any screen opens.
        AppViewModel.instance.appConfig = ConfigRepository.instance.getAppConfig().await().data
    }

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    @Test
    fun privacyPolicyCanBeDisagreedWithAndAgreedToAgain() {
        open(R.id.privacy_item)
        // The privacy screen loads the policy URL from the server config into its WebView.
        assertWebPage(AppViewModel.instance.appConfig!!.privacyPolicyUrl, view(R.id.vw))
        click(R.id.tv_disagree)
        // The default of true means a false result can only come from a stored value.
        assertFalse(PersistData.get("key_has_agreed_privacy_policy", true))
        assertTrue(view<View>(R.id.tv_disagree_hint).isShown)
        // Going back from the disagree hint returns to the privacy screen rather than to Settings.
        back()
        assertTrue(current is PrivacyFragment)
        click(R.id.tv_agree)
        // The default of false means a true result was stored by the agree tap.
        assertTrue(PersistData.get("key_has_agreed_privacy_policy", false))
        back()
        assertTrue(current is SettingFragment)
    }

    @Test
    fun termsOfUseOpenFromTheServer() {
        open(R.id.term_item)
        assertTrue(current is WebviewFragment)
        // The WebView screen takes its title from the row and its URL from the agreement URL in
        // the config.
        assertEquals("Terms of use", toolbar().title.toString())
        assertWebPage(AppViewModel.instance.appConfig!!.agreementUrl, view(R.id.web_view))
    }

    @Test
    fun deletingTheAccountNeedsTheTickAndLeavesANewGuest() {
        // The old server user is captured before the delete, since user follows the session
        // afterwards.
        val old = user
        openDataManagement()
        click(R.id.tv_delete_account)
        // Without the confirm tick, the delete tap does nothing on the server.
        dialogClick("delete_account_dialog", R.id.tv_delete)
        assertFalse(old.deleted)
        // Taps the tick, and then delete is accepted.
        dialogClick("delete_account_dialog", R.id.confirm_container)
        dialogClick("delete_account_dialog", R.id.tv_delete)
        // A finished delete closes the settings activity.
        waitUntil { activity.isFinishing }
        assertTrue(old.deleted)
        // A new guest replaces the deleted account, both on the server and in the app state.
        assertNotEquals(old.userId, user.userId)
        assertTrue(user.guest && AppViewModel.instance.guest)
        // The next requests run as the new guest.
        val key = ConfigRepository.instance.getAwsCredential().await().data!!.credential.key
        assertEquals(user.credential.key, key)
    }

    @Test
    fun aCopyOfMyDataNeedsAValidEmailAndOnlyOnceADay() {
        // The framework's "today" follows Robolectric's clock, which starts in 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        openDataManagement()
        click(R.id.tv_submit_request)
        // An invalid address is refused with a message dialog, and nothing is sent.
        dialogView<EditText>("download_data_dialog", R.id.et_email).setText("not-an-email")
        dialogClick("download_data_dialog", R.id.tv_confirm)
        assertEquals(text(R.string.text_invalid_email_address_content), dialogMessage())
        // Waits out the click guard, so the second confirm tap is not ignored.
        waitOutClickGuard()
        dialogView<EditText>("download_data_dialog", R.id.et_email).setText("me@example.com")
        dialogClick("download_data_dialog", R.id.tv_confirm)
        waitUntil { ShadowToast.getTextOfLatestToast() == text(R.string.text_done) }
        // Exactly one request from this user, carrying the valid address.
        assertEquals(listOf("me@example.com"), server.store.dataRequests.filter { it.userId == user.userId }.map { it.email })
        waitOutClickGuard()
        // A second request on the same day is refused with the limit toast.
        click(R.id.tv_submit_request)
        assertEquals(text(R.string.data_management_text_limit_download_data_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackGoesWithTextContactAndAnImage() {
        // The feedback image is uploaded, so credentials are fetched and awaited first.
        S3Util.instance.updateAwsCredentials()
        waitUntil { S3Util.instance.awsCredentials != null }
        open(R.id.feedback_item)
        // Submitting empty text is refused with the format error toast.
        click(R.id.tv_submit)
        assertEquals(text(R.string.error_advice_format_error), ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.et_content).setText("The map is slow")
        view<EditText>(R.id.et_contact).setText("me@example.com")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first cell of the image grid starts the picker that pickImage answers.
        view<RecyclerView>(R.id.rv_images).getChildAt(0).performClick()
        pickImage()
        waitOutClickGuard()
        click(R.id.tv_submit)
        // A longer wait bound covers the upload and the submit; a finished send returns to the
        // settings list.
        waitUntil(30) { current is SettingFragment }
        val advice = server.store.advice.single { it.userId == user.userId }
        // Plain feedback is stored with type 0; the VIP support test expects type 1.
        assertEquals(listOf(0, "The map is slow", "me@example.com"), listOf(advice.type, advice.content, advice.contact))
        // The object key is the URL after the server base; it must sit under the user's report
        // path and exist in the store.
        val key = advice.imageUrls.single().substringAfter(server.baseUrl())
        assertTrue(key.startsWith("animal-app/production/users/${user.userId}/report/") && key in server.store.objects)
    }

    @Test
    fun changingTheLanguageKeepsItAndRestartsTheMainScreenInIt() {
        // Starts the main screen first, so the language change has a running screen to restart.
        var main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = chooseLanguage("中文 (中国)", main)
        // The chosen language is kept as a language tag.
        assertEquals("zh-CN", LocaleManager.getInstance().language)
        // The old screen, destroyed after the new one started, leaves the uploader running.
        assertNotNull(AwsFileUploader::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(null))
        // The app state switches to the matching Locale.
        assertEquals(Locale.SIMPLIFIED_CHINESE, AppViewModel.instance.locale)
        // The restarted main screen shows its label in the chosen language.
        assertTrue(main.get().shows("拍张照片"))
        open()
        // A freshly opened Settings shows its title in the new language.
        assertEquals("设置", toolbar().title.toString())
        main = chooseLanguage("English", main)
        assertTrue(main.get().shows("Take a picture"))
        // The last main screen is taken down here, since nothing else closes it.
        main.pause().stop().destroy()
    }

    @Test
    fun threeStarsOrMoreOpenTheStoreFewerOpenFeedback() {
        open(R.id.rate_item)
        // Four stars open the store page for this app's package.
        rate(4f)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // The second tap on the rate row would be ignored without this wait.
        waitOutClickGuard()
        click(R.id.rate_item)
        // Two stars lead to the feedback screen instead.
        rate(2f)
        assertTrue(current is FeedbackFragment)
    }

    @Test
    fun theRatingRequestOpensTheStoreOrFeedback() {
        open()
        // Asks DialogUtil to show the rating request; idling lets the dialog fragment be added to
        // the activity's manager.
        DialogUtil.checkShowRateDialogByCount(activity, 10)
        idle()
        hostDialogClick("request_rating_dialog", R.id.tv_five_stars)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // Answering stores the time of the last rating, so it becomes greater than 0.
        assertTrue(PersistData.get("key_last_rate", 0L) > 0)
        // Shows the dialog again directly, so the other answer can be tried.
        RequestRatingDialog().show(activity.supportFragmentManager, "request_rating_dialog")
        idle()
        hostDialogClick("request_rating_dialog", R.id.tv_some_advice)
        val next = shadowOf(activity).nextStartedActivity
        // Feedback opens as a new screen, launched through FragmentHelper with the fragment class
        // in an extra.
        assertEquals(FeedbackFragment::class.java.name, next.getStringExtra(FragmentHelper.EXTRA_FRAGMENT))
    }

    @Test
    fun aboutShowsTheVersionAndWritesToTheContactEmail() {
        open(R.id.about_item)
        assertEquals("Version 1.0.4", view<TextView>(R.id.tv_version).text)
        click(R.id.image_cooperation)
        // The cooperation tap starts a chooser that wraps a mailto intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@app.example", mail.dataString)
    }

    @Test
    fun myPhotosAreAllowedOnTheMapOrNot() {
        open(R.id.map_auth_item)
        // Allowing sets the flag both on the server and in the app state.
        mapAnswer(true)
        assertEquals(true, user.mapAuth)
        assertEquals(true, AppViewModel.instance.isMapAuth.value)
        waitOutClickGuard()
        click(R.id.map_auth_item)
        mapAnswer(false)
        assertEquals(false, user.mapAuth)
        // Refusing also stores false locally under the map key.
        assertEquals(false, PersistData.get("key_is_auth_to_display_on_map", true))
    }

    @Test
    fun aNewNicknameAndAvatarAreSavedAndShown() {
        open(R.id.profile_item)
        // A blank nickname is refused with the empty-name toast.
        view<EditText>(R.id.et_nickname).setText(" ")
        click(R.id.tv_save)
        assertEquals(text(R.string.error_name_is_empty), ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.et_nickname).setText("Fern")
        // The avatar tap starts the picker that pickImage answers.
        click(R.id.ll_avatar)
        pickImage()
        waitOutClickGuard()
        click(R.id.tv_save)
        waitUntil { current is SettingFragment }
        assertEquals("Fern", user.nickname)
        // The new avatar URL points to an object that exists in the server's store.
        assertTrue(server.store.objects.containsKey(user.headImgUrl.substringAfter(server.baseUrl())))
        // The app's user carries the same avatar URL as the server.
        assertEquals(user.headImgUrl, AppViewModel.instance.user.value!!.headImgUrl)
        click(R.id.profile_item)
        // Reopening the profile shows the saved nickname.
        assertEquals("Fern", view<EditText>(R.id.et_nickname).text.toString())
    }

    @Test
    fun vipSupportIsOfferedToVipUsersAndSendsTheMessage() {
        open()
        // The VIP support row is hidden for a user without VIP.
        assertFalse(view<View>(R.id.vip_support_item).isShown)
        // Sets VIP on the server user and logs in again, so the session and screen pick up the
        // flag.
        user.vip.isVip = true
        login()
        idle()
        click(R.id.vip_support_item)
        view<EditText>(R.id.et_name).setText("Ann")
        view<EditText>(R.id.et_email).setText("ann@example.com")
        click(R.id.tv_submit)
        // Name and email without a message are refused with the required-field toast.
        assertEquals(text(R.string.vip_support_text_fill_required_field), ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.et_message).setText("Please help")
        waitOutClickGuard()
        click(R.id.tv_submit)
        waitUntil { current is SettingFragment }
        val advice = server.store.advice.single { it.userId == user.userId }
        // VIP support is stored with type 1 and keeps the name as well.
        assertEquals(listOf(1, "Please help", "ann@example.com", "Ann"), listOf(advice.type, advice.content, advice.contact, advice.name))
    }

    @Test
    fun theProfileOpenedFromMeClosesItsScreenAfterSaving() {
        // FragmentHelper starts an activity from the application; the started intent is then built
        // into a ContainerActivity.
        FragmentHelper.open(ProfileFragment::class.java).launch(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        view<EditText>(R.id.et_nickname).setText("Moss")
        click(R.id.tv_save)
        // Opened this way, the profile closes its screen after saving instead of navigating back.
        waitUntil { activity.isFinishing }
        assertEquals("Moss", user.nickname)
        assertEquals("Moss", AppViewModel.instance.user.value!!.nickname)
    }

    // region helpers

    private val user get() = server.store.users[AppViewModel.instance.user.value!!.userId]!!

    /**
     * The screen on top of the settings nav host; !! fails if the host or its primary fragment is
     * missing.
     */
    private val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.setting_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Blocks until the guest login returns, then puts the new session into the app state.
     */
    private fun login() = UserRepository.instance.loginAsGuest().await().data!!.also {
        AppViewModel.instance.updateSession(it.user, it.userSession)
    }

    /** Opens Settings and taps the given row, if any. */
    private fun open(item: Int? = null) {
        // Builds a fresh SettingActivity each time, replacing activity.
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        item?.let { click(it) }
    }

    private fun openDataManagement() {
        open(R.id.privacy_item)
        // The first menu item of the privacy screen's toolbar opens data management.
        toolbar().menu.performIdentifierAction(toolbar().menu.getItem(0).itemId, 0)
        idle()
        assertTrue(current is DataManageFragment)
    }

    /** The screens ignore a second tap on a row or button within 600 ms. */
    private fun waitOutClickGuard() = Thread.sleep(650)

    /**
     * Runs the posted main-looper work, such as navigation, dialogs and LiveData posts, before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looks in the whole activity, so it finds views of whatever screen is showing.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    private fun click(id: Int) {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails here.
        assertTrue(view<View>(id).performClick())
        idle()
    }

    private fun back() {
        // Goes through the dispatcher, so fragment back handling takes part.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * The toolbar of the current screen, not of the activity.
     */
    private fun toolbar(): Toolbar = current.requireView().findViewById(R.id.toolbar)

    private fun text(id: Int) = activity.getString(id)

    /**
     * Dialogs of a settings screen live in that screen's child manager.
     */
    private fun <T : View> dialogView(tag: String, id: Int): T =
        (current.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(id)

    private fun dialogClick(tag: String, id: Int) {
        dialogView<View>(tag, id).performClick()
        idle()
    }

    /**
     * Dialogs shown on the activity's own manager, such as the rating request.
     */
    private fun hostDialogClick(tag: String, id: Int) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reads the platform message view of the latest dialog.
     */
    private fun dialogMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    private fun assertWebPage(url: String, web: android.webkit.WebView) {
        // Checks both the URL the WebView was given and that the server really serves a page
        // there.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(url.startsWith(server.baseUrl()) && URL(url).readText().contains("<h1>"))
    }

    /** Answers the picker the screen started with a photo (one of the server's catalogue images). */
    private fun pickImage() {
        // The picked file is written to the activity's cache, so the screen can read it through a
        // file Uri.
        val file = File(activity.cacheDir, "photo.png").apply { writeBytes(server.store.images.values.first()) }
        // Takes the most recent activity started for result and answers it with RESULT_OK.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun rate(stars: Float) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Sets the stars before the positive button, so the dialog reads the chosen rating.
        dialog.findViewById<RatingBar>(R.id.rb).rating = stars
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun mapAnswer(allow: Boolean) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(if (allow) android.app.AlertDialog.BUTTON_POSITIVE else android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        // Waits until both the app state and the server agree, so the caller can assert on either.
        waitUntil { AppViewModel.instance.isMapAuth.value == allow && user.mapAuth == allow }
    }

    /** Picks language in Settings' dialog; the main screen as it restarts. */
    private fun chooseLanguage(language: String, main: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // Opens a new SettingActivity and taps the language row.
        open(R.id.set_language)
        // Only the children that are attached are read; the three languages fit on screen.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv).children().map { it as TextView }
        // Only the languages the app has strings for are offered.
        assertEquals(listOf("English", "中文 (中国)", "中文 (台灣)"), rows.map { it.text.toString() })
        rows.first { it.text == language }.performClick()
        idle()
        // Choosing a language finishes both Settings and the main screen.
        assertTrue(activity.isFinishing && main.get().isFinishing)
        // Takes started intents one by one until the MainActivity restart; if none is found, the
        // sequence ends at null and first throws.
        val restart = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component!!.className == MainActivity::class.java.name }
        main.pause()
        // The new main screen is set up before the old one is stopped and destroyed.
        return Robolectric.buildActivity(MainActivity::class.java, restart).setup().also { main.stop().destroy() }
    }

    private fun Activity.shows(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    /**
     * Only the views attached to the RecyclerView, not the adapter's full data.
     */
    private fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }

    // endregion
}
