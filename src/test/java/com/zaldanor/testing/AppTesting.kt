package com.zaldanor.testing

import android.os.Looper
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import io.reactivex.Observable
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The replacement server every test talks to, started once and pointed at by the app's setting. */
object TestServer {
    /**
     * resetAppState reads this first, so each test's setUp starts the server and sets the URL
     * property.
     */
    val server: ReplacementServer by lazy {
        ReplacementServer.start().also { System.setProperty(ServerConfig.SERVER_URL_PROPERTY, it.baseUrl()) }
    }
}

/**
 * Forgets what an earlier test left in the app's in-memory state. Robolectric makes a new
 * Application for every test in one process, so LeakCanary's once-per-process install is let go for
 * the next test's Application.
 */
fun resetAppState() {
    val store = TestServer.server.store
    for (field in store.javaClass.declaredFields) {
        // catalogue and images survive between tests; every other map or collection in the store
        // is emptied.
        if (field.name == "catalogue" || field.name == "images") continue
        field.isAccessible = true
        (field.get(store) as? MutableMap<*, *>)?.clear()
        (field.get(store) as? MutableCollection<*>)?.clear()
    }
    // Plain fields are not cleared by the loop, so they are set back here.
    store.privacyPolicyVersion = 20200924
    store.appVersionType = null
    Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals").getDeclaredField("installedRefWatcher")
        .apply { isAccessible = true }.set(null, null)
    val cache = PersistData::class.java.getDeclaredField("sharedMap").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
    AppViewModel.instance.clearSession()
    AppViewModel.instance.appConfig = null
}

/** Runs the main looper until the condition holds, as the app's main thread would meanwhile. */
fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs main-thread work posted so far; the sleep leaves background threads time to post
        // more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The first item (or error) of an Observable that delivers on the main thread. */
fun <T : Any> Observable<T>.await(): T {
    var result: T? = null
    var error: Throwable? = null
    subscribe({ result = it }, { error = it })
    waitUntil { result != null || error != null }
    error?.let { throw it }
    return result!!
}
