package com.zaldanor.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.app.view.main.SplashActivity
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the program in its host, Robolectric (`mvn -B test -Dtest=StartApp`): the replacement
 * server starts on a free loopback port and the app's setting points at it; SplashActivity starts
 * as the launcher would, the first launch is tapped through, and each screen reached is printed
 * with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Starts from a reset app state, so the splash shows the first-launch screen with
        // tv_continue.
        resetAppState()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The continue button may appear only after the splash's own work runs, so this polls for
        // it.
        waitUntil { activity.findViewById<View>(R.id.tv_continue) != null }
        print(activity)
        activity.findViewById<View>(R.id.tv_continue).performClick()
        // Follows each activity the current one starts; the test ends when none starts within
        // three seconds.
        while (true) {
            val next = nextStarted(activity) ?: return
            // The intent only names its target class; Robolectric does not launch it, so it is
            // built here by hand.
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            // Runs posted work, so the printed texts include what the screen fills in after setup.
            shadowOf(activity.mainLooper).idle()
            print(activity)
        }
    }

    /** The activity this one starts within three seconds, or null. */
    private fun nextStarted(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(activity.mainLooper).idle()
            // Polls in 10 ms steps and idles the main looper each time, so work posted to it can
            // start the next activity.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun print(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is hidden, so hidden subtrees print
            // nothing.
            if (!view.isShown) return
            // Newlines are flattened, so each text prints as one line.
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}")
        texts.forEach { println("   $it") }
    }
}
