/*
 * One test has another user comment on the guest's item and suggest a name for it through the real
 * repositories. NoticeActivity must then show each notice on its own page, mark them read on the
 * server, and open the item from a row. actAs swaps the app's session, so repository calls are
 * made as the chosen user. The order matters: act as the other user, make both calls, then switch
 * back to me, whose notices these are.
 */
package com.zaldanor.app.view.notice

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirivex.generatedAPI.api.model.User
import com.mirivex.generatedAPI.api.model.UserSession
import com.zaldanor.app.R
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.await
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.communityItem
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Store

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {
    private val store get() = TestServer.server.store

    @Before
    fun setUp() = resetAppState()

    /** Makes the app call as this user, through a new session of theirs. */
    private fun actAs(user: Store.User) {
        // Opens a server-side session for the user. The JSON of both records is parsed into the
        // API model types and installed as the app's session.
        val session = store.newSession(user, "test-device")
        AppViewModel.instance.updateSession(User(user.toJson()), UserSession(session.toJson()))
    }

    @Test
    fun readMyNoticesAndCommentNotificationsAfterAnotherUserCommentsOnAndNamesMyItem() {
        val me = loginGuest()
        val other = store.newUser(true)
        val item = communityItem(me)
        actAs(other)
        ItemRepository.instance.addComment(null, item.itemId, null, null, "Nice one").await()
        ItemRepository.instance.submitItemSuggestion(item.itemId, "Daisy", 1).await()
        actAs(me)
        // Two unread notices, one for the comment and one for the name suggestion.
        assertEquals(2, store.unreadCount(me.userId))

        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Page 0
        // holds the suggestion and page 1 the comment, as the asserts below show.
        fun list(position: Int) = activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp}:$position") as NoticeListFragment
        fun rowText(position: Int, id: Int): CharSequence {
            val rv = list(position).recyclerView
            // Rows bind after layout, so the test waits for the first holder.
            waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
            return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id).text
        }
        waitUntil { list(0).adapter.data.size == 1 && list(1).adapter.data.size == 1 }
        assertEquals("${other.nickname} suggests the name Daisy", rowText(0, R.id.tv_content))
        // The comments tab switches the pager to page 1.
        activity.findViewById<View>(R.id.tv_comments).performClick()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vp).currentItem)
        assertEquals(other.nickname, rowText(1, R.id.tv_title))
        assertEquals("Nice one", rowText(1, R.id.tv_content))
        // Viewing the pages brings the server's unread count for me down to 0.
        waitUntil { store.unreadCount(me.userId) == 0 }

        // A row opens its item.
        list(1).recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row starts DetailActivity through the application, whose shadow records the intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(item.itemId, intent.getLongExtra("arg_key_item_id", 0))
    }
}
