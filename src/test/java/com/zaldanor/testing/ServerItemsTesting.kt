package com.zaldanor.testing

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.UserRepository
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.Store

/** Logs in as a guest as the app's start does; the server's user of that session. */
fun loginGuest(): Store.User = UserRepository.instance.loginAsGuest().await().data!!.let {
    AppViewModel.instance.updateSession(it.user, it.userSession)
    TestServer.server.store.users[it.user.userId]!!
}

/** Another user known to the server. */
fun serverUser(nickname: String): Store.User = TestServer.server.store.newUser(false).also { it.nickname = nickname }

/** An item the server keeps for owner: the catalogue's n-th species, identified, uploaded days ago, at lat/lng if given. */
fun serverItem(owner: Store.User, n: Int = 0, daysAgo: Int = 0, lat: Double? = null, lng: Double? = null): Store.Item {
    val server = TestServer.server
    // n wraps around: with 3 species, n = 4 gives species 1. An empty catalogue throws
    // ArithmeticException.
    val sp = server.store.catalogue[n % server.store.catalogue.size]
    return server.store.newItem(owner, server.url("images/${sp.uid}.png")).apply {
        uid = sp.uid; name = sp.name; status = 1
        // daysAgo counts whole days of 86400 seconds: daysAgo = 2 moves uploadDate back 172800.
        uploadDate -= daysAgo * 86400L
        latitude = lat; longitude = lng
    }
}

private val opened = mutableListOf<ActivityController<*>>()

/**
 * Opens fragment class f as FragmentHelper does, in a started ContainerActivity; returns the
 * fragment. closeOpened() ends the activity, so its observers of app-wide state go.
 */
fun <F : Fragment> openInContainer(f: Class<F>): F {
    val app = RuntimeEnvironment.getApplication()
    FragmentHelper.open(f).launch(app)
    // Robolectric only records the started activity; its intent is taken here and the activity
    // built from it.
    val intent: Intent = shadowOf(app).nextStartedActivity
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).also { opened += it }.setup().get()
    @Suppress("UNCHECKED_CAST")
    return activity.supportFragmentManager.fragments.first { f.isInstance(it) } as F
}

/** Recreates the activity that openInContainer opened last, as turning the screen does. */
fun recreateOpened(): FragmentActivity = opened.last().recreate().get() as FragmentActivity

fun closeOpened() {
    // Lifecycle order; only closeOpened empties the list, so a test that skips it leaves
    // controllers for the next.
    opened.forEach { it.pause().stop().destroy() }
    opened.clear()
}

/** Lets pending frames (layout of changed lists) run. */
fun idleFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
