/*
 * Robolectric tests cover three custom views hosted in a plain Activity: PageableRecyclerView's
 * page reports, AppFlowLayout's row wrapping, and ImageViewer's crop after a double-tap zoom.
 * @Config swaps in the local App subclass. show() places a view in a FrameLayout at a fixed size
 * and idles the main looper for 2 s, so layout and delayed work finish before the asserts. touch()
 * builds MotionEvents with explicit down and event times, which fixes each gesture's speed and the
 * gap between taps.
 */
package com.zaldanor.app.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.app.R
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.base.BaseApplication
import com.zaldanor.testing.resetAppState
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetsTest.App::class)
class WidgetsTest {
    class App : BaseApplication(ServerConfig.newInstance())

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetAppState()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun <V : View> show(view: V, width: Int, height: Int): V {
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(width, height)) })
        idle()
        return view
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * MotionEvent.obtain takes down time, event time, action, x, y and meta state; the meta state
     * here is 0.
     */
    private fun touch(view: View, action: Int, down: Long, time: Long, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))

    @Test
    fun pagerReportsThePageASwipeSettlesOnAndOneScrolledTo() {
        val pages = mutableListOf<Int>()
        val rv = PageableRecyclerView(activity)
        rv.setOnPageSelectedListener(object : PageableRecyclerView.OnPageSelectedListener {
            override fun onPageSelected(position: Int) { pages += position }
        })
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        show(rv, 300, 200)
        // The first layout reports page 0.
        assertEquals(listOf(0), pages)

        // A slow drag of two thirds of a page to the left, then let go: it settles on the next page.
        val t = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, t, t, 250f, 100f)
        // 20 moves 50 ms apart, 10 px each, take the finger from 250 to 50 over 1000 ms. That is
        // 200 px, two thirds of the 300 px page, at 0.2 px/ms.
        for (i in 1..20) touch(rv, MotionEvent.ACTION_MOVE, t, t + i * 50L, 250f - i * 10, 100f)
        touch(rv, MotionEvent.ACTION_UP, t, t + 1100, 50f, 100f)
        idle()
        assertEquals(listOf(0, 1), pages)
        assertEquals(1, rv.selectedPosition)

        // A direct scroll to position 3 reports 3 alone, with no report for page 2.
        rv.scrollToPosition(3)
        idle()
        assertEquals(listOf(0, 1, 3), pages)
    }

    @Test
    fun flowLayoutWrapsChildrenIntoRowsWithTheLayoutsSpacing() {
        // The flower image row: one full-width image, then two half-width ones side by side.
        val root = LayoutInflater.from(activity).inflate(R.layout.item_flower_image, null)
        val afl = root.findViewById<AppFlowLayout>(R.id.afl)
        // The 10 dp gap in pixels; at density 1, gap = 10 and half = (300 - 10) / 2 = 145.
        val gap = (10 * activity.resources.displayMetrics.density).roundToInt()
        val width = 300
        val half = (width - gap) / 2
        val views = listOf(width to 160, half to 130, half to 130).map { (w, h) ->
            View(activity).also { afl.addView(it, ViewGroup.LayoutParams(w, h)) }
        }
        // Adding the root's padding gives the flow layout the 300 px the children were sized for.
        show(root, width + root.paddingLeft + root.paddingRight, ViewGroup.LayoutParams.WRAP_CONTENT)

        // With gap 10, the full-width child sits at (0, 0). The second row starts at top 170, and
        // its second child at left 155.
        assertEquals(listOf(0 to 0, 0 to 160 + gap, half + gap to 160 + gap), views.map { it.left to it.top })
        // Height is 160 + 10 + 130 = 300 at gap 10.
        assertEquals(160 + gap + 130, afl.height)
    }

    @Test
    fun viewerCropsTheImagePartInViewAfterADoubleTapZoom() {
        // 400x400: top half red, bottom half blue; the 200x100 view first shows it whole at 1/4.
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // The first 400 * 200 pixels are rows 0..199, which are red.
        bitmap.setPixels(IntArray(400 * 400) { if (it < 400 * 200) Color.RED else Color.BLUE }, 0, 400, 0, 0, 400, 400)
        // Fitting the 400x400 image into 200x100 takes the smaller ratio, 100 / 400 = 1/4.
        val viewer = show(ImageViewer(activity), 200, 100)
        viewer.setImageBitmap(bitmap)
        // At the fitted scale the whole image is in view, so the crop is all 400x400.
        val whole = viewer.getCroppedBitmap()!!
        assertEquals(400 to 400, whole.width to whole.height)

        val t = SystemClock.uptimeMillis()
        touch(viewer, MotionEvent.ACTION_DOWN, t, t, 100f, 50f)
        touch(viewer, MotionEvent.ACTION_UP, t, t + 50, 100f, 50f)
        // The second tap comes 150 ms after the first, both at the view centre.
        touch(viewer, MotionEvent.ACTION_DOWN, t + 150, t + 150, 100f, 50f)
        touch(viewer, MotionEvent.ACTION_UP, t + 150, t + 200, 100f, 50f)

        // At 1/2 about the centre the view shows image rows 100..300 across the full width.
        val cropped = viewer.getCroppedBitmap()!!
        // A 200x100 view at 1/2 covers 400x200 image pixels.
        assertEquals(400 to 200, cropped.width to cropped.height)
        assertEquals(Color.RED, cropped.getPixel(10, 0))
        // Crop row 99 is image row 199, the last red one; crop row 100 is image row 200, the first
        // blue one.
        assertEquals(Color.RED, cropped.getPixel(10, 99))
        assertEquals(Color.BLUE, cropped.getPixel(10, 100))
    }
}
