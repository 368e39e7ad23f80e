/*
 * Tests cover the data layer against the test server: guest login, authenticated requests, word
 * search over the catalogue, the database user DAO, and how a server refusal and a missing network
 * reach callers as NetworkException codes. Repository calls are blocked on with await().
 * loginAsGuest installs the returned session in AppViewModel, so later calls carry it. The refusal
 * test never logs in, and its credential request gets an auth failure.
 */
package com.zaldanor.data

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.mirivex.generatedAPI.api.ErrorCodes
import com.mirivex.generatedAPI.api.enums.SearchFlowerType
import com.mirivex.generatedAPI.api.model.UserSession
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.User
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.data.repository.UserRepository
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.await
import com.zaldanor.testing.resetAppState
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private val server get() = TestServer.server

    @Before
    fun setUp() = resetAppState()

    /**
     * data!! throws if the login reply has no data.
     */
    private fun loginAsGuest() = UserRepository.instance.loginAsGuest().await().data!!.also {
        AppViewModel.instance.updateSession(it.user, it.userSession)
    }

    @Test
    fun newInstallGetsAGuestSessionThatLaterRequestsCarry() {
        val guest = loginAsGuest()
        assertEquals(guest.userSession, PersistData.get<UserSession>(PersistData.KEY_USER_SESSION))
        assertTrue(AppViewModel.instance.guest)

        val credential = ConfigRepository.instance.getAwsCredential().await().data!!.credential
        // The credential matches the server-side record of this guest, which shows the request
        // carried the guest's session.
        assertEquals(server.store.users[guest.user.userId]!!.credential.key, credential.key)
    }

    @Test
    fun searchFindsCatalogueSpeciesByWord() {
        loginAsGuest()
        val name = server.store.catalogue[0].name
        // Searching the uppercased name still finds it, so matching ignores case.
        val found = SearchRepository.instance.searchFlowersByWord(0, SearchFlowerType.TypeAll, name.uppercase()).await()
        assertTrue(found.data!!.flowers.any { it.name == name })
        val none = SearchRepository.instance.searchFlowersByWord(0, SearchFlowerType.TypeAll, "zzqx").await()
        assertTrue(none.data!!.flowers.isEmpty())
    }

    @Test
    fun userDaoStoresAndReadsAUser() {
        val user = User().apply { userId = 5; nickname = "Ann"; privileges = listOf(1, 2) }
        lateinit var read: User
        // The DAO calls run on a worker thread, and join() waits for them, so read is set before
        // the asserts.
        thread {
            DBManager.instance.userDao.insertUsers(user)
            read = DBManager.instance.userDao.getUserById(5)
        }.join()
        assertEquals("Ann", read.nickname)
        // The privileges list survives the round trip through the database.
        assertEquals(listOf(1, 2), read.privileges)
    }

    @Test
    fun serverRefusalAndNoNetworkReachTheCallerAsNetworkErrors() {
        // No session is installed after reset, so the credential request is refused with
        // ERROR_AUTH_FAIL.
        assertEquals(ErrorCodes.ERROR_AUTH_FAIL.value, errorCodeOf { ConfigRepository.instance.getAwsCredential().await() })

        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the login fails as ERROR_CONNECT_FAIL.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(ErrorCodes.ERROR_CONNECT_FAIL.value, errorCodeOf { UserRepository.instance.loginAsGuest().await() })
    }

    /**
     * Returns the code of a NetworkException thrown by the call. Any other exception propagates,
     * and a call that throws nothing fails the test.
     */
    private fun errorCodeOf(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("no error")
        return 0
    }
}
