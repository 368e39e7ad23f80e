/*
 * Drives AccountActivity's sign-up, login, password-reset, account and logout screens against the
 * shared test server, with every test starting as a logged-in guest. Helpers treat the nav host's
 * primary navigation fragment as the current screen, and type into, tap and read views inside it.
 * The dialog helper waits until the latest alert shows a given string resource. The server's store
 * outlives single tests, so accounts are keyed by an email made unique with System.nanoTime. Tests
 * then check both the server's records and AppViewModel's session, guest flag and config.
 */
package com.zaldanor.app.view.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.mirivex.generatedAPI.api.enums.Sex
import com.mirivex.generatedAPI.api.enums.SnsType
import com.zaldanor.app.R
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.UserRepository
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.await
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    /**
     * A getter, so each use reads whatever TestServer.server holds at that moment.
     */
    private val store get() = TestServer.server.store
    private val app get() = AppViewModel.instance
    private lateinit var activity: AccountActivity
    // Unique per test, as the server lives across tests.
    private val email = "ann${System.nanoTime()}@example.com"

    @Before
    fun setUp() {
        resetAppState()
        // Every test starts from a guest session; account() creates server accounts without
        // replacing it.
        val guest = UserRepository.instance.loginAsGuest().await().data!!
        app.updateSession(guest.user, guest.userSession)
    }

    private fun open() {
        activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // Waits until the nav host's current screen is resumed, so the view helpers below can find
        // its views.
        waitUntil { screen().isResumed }
    }

    /**
     * The current screen lives in the nav host fragment's child manager; the !! makes a missing
     * host or screen fail the test at once.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.account_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the current screen's view, so an id used on several screens resolves to the
     * one on display.
     */
    private fun <V : View> v(id: Int): V = screen().requireView().findViewById(id)
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun tap(id: Int) = v<View>(id).performClick()
    /**
     * The sign-up and reset flows page through a ViewPager; this waits until it has moved to page
     * n.
     */
    private fun page(n: Int) = waitUntil { v<ViewPager>(R.id.vp).currentItem == n }

    /** Waits for the dialog whose message is this string. */
    private fun dialog(message: Int) = waitUntil {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text ==
            RuntimeEnvironment.getApplication().getString(message)
    }

    /** An email account made on the server; the app stays a guest. */
    private fun account(password: String = "secret1"): Long =
        UserRepository.instance.loginWithEmail(true, email, password).await().data!!.user.userId

    /**
     * Fills both login fields and taps the button; callers wait for the outcome themselves.
     */
    private fun login(password: String) {
        type(R.id.et_email, email)
        type(R.id.et_password, password)
        tap(R.id.bt_login)
    }

    @Test
    fun signUpWithANewEmailLogsInAsThatAccountAndFinishes() {
        open()
        tap(R.id.tv_sign_up)
        // Navigation to the sign-up screen is not immediate, so the test waits before typing.
        waitUntil { screen() is SignUpFragment }
        type(R.id.et_email, email)
        tap(R.id.bt_continue)
        // Continuing with an unused email moves the pager to the password page.
        page(1)
        type(R.id.et_password, "secret1")
        tap(R.id.bt_join)
        waitUntil { activity.isFinishing }

        // The server's record must have snsType 0 and the typed password. The app's session must
        // now be that user, no longer a guest, with a config loaded.
        val user = store.emailUser(email)
        assertEquals(0, user.snsType)
        assertTrue(user.checkPassword("secret1"))
        assertEquals(user.userId, app.user.value!!.userId)
        assertFalse(app.guest)
        assertNotNull(app.appConfig)
    }

    @Test
    fun signUpWithATakenEmailShowsAccountExists() {
        account()
        open()
        tap(R.id.tv_sign_up)
        waitUntil { screen() is SignUpFragment }
        type(R.id.et_email, email)
        tap(R.id.bt_continue)
        // The email already exists on the server, so continuing shows the account-exists dialog
        // and the pager stays on its first page.
        dialog(R.string.text_account_exist_content)
        assertEquals(0, v<ViewPager>(R.id.vp).currentItem)
    }

    @Test
    fun logInWithEmailAndPassword() {
        val id = account()
        open()
        login("secret1")
        waitUntil { activity.isFinishing }
        assertEquals(id, app.user.value!!.userId)
        assertFalse(app.guest)
    }

    @Test
    fun aWrongPasswordOrAnUnknownEmailShowsTheWrongPasswordDialog() {
        account()
        open()
        // A wrong password and then an unknown email both end in the same dialog, and the session
        // stays the guest's.
        login("wrong-one")
        dialog(R.string.text_wrong_password_content)
        // Clearing the recorded dialogs lets the next wait match only a dialog shown after this
        // point.
        ShadowDialog.reset()
        Thread.sleep(700) // past the button's double-tap guard
        type(R.id.et_email, "nobody${System.nanoTime()}@example.com")
        tap(R.id.bt_login)
        dialog(R.string.text_wrong_password_content)
        assertTrue(app.guest)
    }

    @Test
    fun anInvalidEmailShowsTheInvalidEmailDialog() {
        open()
        // Counts the server's recorded calls to the email-login endpoint, which tells a dialog
        // raised by the screen apart from one raised by the server's answer.
        fun logins() = TestServer.server.calls.count { it == "v2_2/user/login_with_email" }
        val before = logins()
        // The screen's own check stops this one before the server.
        type(R.id.et_email, "not-an-email")
        type(R.id.et_password, "secret1")
        tap(R.id.bt_login)
        dialog(R.string.text_invalid_email_address_content)
        // No request was sent for the first address.
        assertEquals(before, logins())
        // This one passes the screen's check; the server answers 10003.
        ShadowDialog.reset()
        Thread.sleep(700) // past the button's double-tap guard
        type(R.id.et_email, "ann..lee@example.com")
        tap(R.id.bt_login)
        dialog(R.string.text_invalid_email_address_content)
        // Exactly one request was sent for the second address.
        assertEquals(before + 1, logins())
        assertTrue(app.guest)
    }

    @Test
    fun resetAForgottenPasswordWithTheIssuedCodeThenLandLoggedIn() {
        val id = account()
        open()
        tap(R.id.tv_forgot)
        waitUntil { screen() is ResetPasswordFragment }
        // An unknown email gets the not-exist dialog first; the account's own email then moves the
        // flow to the code page.
        type(R.id.et_email, "nobody${System.nanoTime()}@example.com")
        tap(R.id.bt_continue)
        dialog(R.string.error_email_not_exist)
        Thread.sleep(700) // past the button's double-tap guard
        type(R.id.et_email, email)
        tap(R.id.bt_continue)
        page(1)
        // The server keeps the issued code per email, so the test reads it from the store instead
        // of receiving it.
        waitUntil { store.verifyCodes[email] != null }
        waitUntil { !v<View>(R.id.tv_send).isEnabled } // the 60 s resend wait runs
        // A wrong code shows the invalid-code dialog; the stored code then moves the flow to the
        // new-password page.
        type(R.id.et_code, "x")
        tap(R.id.bt_verify)
        dialog(R.string.text_invalid_verification_content)
        Thread.sleep(700) // past the button's double-tap guard
        type(R.id.et_code, store.verifyCodes[email]!!.code)
        tap(R.id.bt_verify)
        page(2)
        type(R.id.et_password, "newpass1")
        type(R.id.et_confirm, "newpass1")
        tap(R.id.bt_join)
        waitUntil { activity.isFinishing }

        // The new password is checked on the server's own user record, and the app must end logged
        // in as that account.
        assertTrue(store.users[id]!!.checkPassword("newpass1"))
        assertEquals(id, app.user.value!!.userId)
        assertFalse(app.guest)
    }

    @Test
    fun viewMyAccount() {
        // Installs an email account's session before opening, so the activity is expected to show
        // AccountFragment rather than the login screen.
        val signedUp = UserRepository.instance.loginWithEmail(true, email, "secret1").await().data!!
        app.updateSession(signedUp.user, signedUp.userSession)
        open()
        waitUntil { screen() is AccountFragment }
        // The displayed nickname is expected to be the email's local part, the text before '@'.
        assertEquals(email.substringBefore('@'), v<TextView>(R.id.tv_nick).text.toString())
        assertEquals(email, v<TextView>(R.id.tv_account_name).text.toString())
        assertEquals(View.VISIBLE, v<View>(R.id.tv_account_name).visibility)
    }

    @Test
    fun logOutContinuesAsTheDevicesGuest() {
        // Captured before switching accounts, so the test can check that logout returns to this
        // same guest and not a new one.
        val guestId = app.user.value!!.userId
        val signedUp = UserRepository.instance.loginWithEmail(true, email, "secret1").await().data!!
        app.updateSession(signedUp.user, signedUp.userSession)
        open()
        waitUntil { screen() is AccountFragment }
        tap(R.id.tv_logout)
        waitUntil { activity.isFinishing }
        assertTrue(app.guest)
        assertEquals(guestId, app.user.value!!.userId)
        assertNotNull(app.appConfig)
    }

    @Test
    fun thirdPartyLoginThroughTheViewModelUpdatesTheSession() {
        open()
        // Gets the activity-scoped AccountViewModel and calls it directly, with no UI step before
        // the login.
        val vm = ViewModelProviders.of(activity).get(AccountViewModel::class.java)
        // A fresh uid, so each run creates a new third-party account on the long-lived server.
        val uid = "g${System.nanoTime()}"
        vm.thirdPartyLogin(SnsType.Google, uid, "Ann", Sex.SexFemale, "http://example.com/a.png")
        waitUntil { activity.isFinishing }
        val user = app.user.value!!
        assertEquals(SnsType.Google, user.snsType)
        assertEquals("Ann", user.nickname)
        // The server record found by the session's user id must hold the uid that was passed in.
        assertEquals(uid, store.users[user.userId]!!.snsUid)
        assertFalse(app.guest)
    }
}
