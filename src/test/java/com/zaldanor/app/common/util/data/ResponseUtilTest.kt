/*
 * Checks how the result of AppConfigUtil.getAppConfig reaches a view model's observers, under an
 * application built with a fresh ServerConfig. A bare BaseViewModel and a LifecycleOwner already
 * set to RESUMED stand in for a screen. Observers are registered through observe or defaultObserve
 * before the fetch starts. Without a session the request is refused and lands in an error branch;
 * after a guest login the config lands in the success branch and is also kept on
 * AppViewModel.instance.
 */
package com.zaldanor.app.common.util.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.mirivex.generatedAPI.api.ErrorCodes
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.zaldanor.app.R
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.app.common.util.AppConfigUtil
import com.zaldanor.app.ext.defaultObserve
import com.zaldanor.app.ext.observe
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.zaldanor.testing.await
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A request's result reaches the observer's success or error branch (AppConfigUtil's fetch here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResponseUtilTest.App::class)
class ResponseUtilTest {
    class App : BaseApplication(ServerConfig.newInstance())

    private val vm = object : BaseViewModel() {}
    /**
     * Owner whose registry is moved to RESUMED right after construction, so the observers tied to
     * it count as active from the start.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }.apply { registry.currentState = Lifecycle.State.RESUMED }

    @Before
    fun setUp() = resetAppState()

    @Test
    fun aRefusedRequestReachesTheErrorBranchWithTheServersCode() {
        var error: Throwable? = null
        // The success callback fails the test, because resetAppState leaves no session; the error
        // callback captures the throwable for the checks below.
        vm.observe(owner, GetAppConfigMessage::class.java, { fail("no session, no config") }, { error = it })
        AppConfigUtil.getAppConfig(vm)
        waitUntil { error != null }
        // The error must be a NetworkException carrying the server's auth-failure code, and no
        // config may be stored for the app.
        assertEquals(ErrorCodes.ERROR_AUTH_FAIL.value, (error as NetworkException).code)
        assertNull(AppViewModel.instance.appConfig)
    }

    @Test
    fun theDefaultErrorBranchShowsTheCodesText() {
        // defaultObserve takes only a success callback; its built-in error branch must show the
        // code's text as a toast.
        vm.defaultObserve(owner, GetAppConfigMessage::class.java) { fail("no session, no config") }
        AppConfigUtil.getAppConfig(vm)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_auth_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aConfigReachesTheSuccessBranchAndIsKeptForTheApp() {
        // Logs in as a guest and installs that session before the fetch, which the two tests above
        // deliberately skip.
        UserRepository.instance.loginAsGuest().await().data!!.let { AppViewModel.instance.updateSession(it.user, it.userSession) }
        var config: GetAppConfigMessage? = null
        vm.observe(owner, GetAppConfigMessage::class.java) { config = it }
        AppConfigUtil.getAppConfig(vm)
        waitUntil { config != null }
        assertEquals(1080, config!!.flowerSize)
        // assertSame requires that the app keeps the very object the observer received, not an
        // equal copy.
        assertSame(config, AppViewModel.instance.appConfig)
    }
}
