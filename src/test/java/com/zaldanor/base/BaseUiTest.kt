/*
 * Robolectric tests drive the base module's UI pieces against the test application: layout
 * inflation through the data-binding mappers, the menu bar's tab selection and callbacks, a
 * fragment launched by FragmentHelper into ContainerActivity, the language kept by LocaleManager,
 * and a BaseDialog subclass's button hooks. resetAppState() runs before every test. The JVM
 * default Locale is put back after each test because the locale test changes it.
 */
package com.zaldanor.base

import android.content.res.Configuration
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.databinding.FragmentCommonWebBinding
import com.zaldanor.base.databinding.WidgetXRecyclerViewBinding
import com.zaldanor.base.databinding.WidgetXRecyclerViewBindingImpl
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.widget.CommonMenuBar
import com.zaldanor.testing.resetAppState
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseUiTest {
    /**
     * A getter, so each read returns the application of the test that is running rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Views in these tests are inflated or built from this wrapper so their attributes resolve
     * against R.style.AppTheme.
     */
    private val themed get() = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Read when the test instance is created, before any test body runs, so tearDown restores the
     * value that was in place beforehand.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = resetAppState()

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    @Test
    fun baseLayoutInflatesThroughTheMapperIntoItsBindingWithTheViewsBound() {
        val inflater = LayoutInflater.from(themed)
        val list = DataBindingUtil.inflate<WidgetXRecyclerViewBinding>(inflater, R.layout.widget_x_recycler_view, null, false)
        // Being the Impl class shows the layout id went through a generated mapper rather than a
        // plain inflate.
        assertTrue(list is WidgetXRecyclerViewBindingImpl)
        assertSame(list.root.findViewById(R.id.rv), list.rv)
        assertSame(list.root.findViewById(R.id.fl_header), list.flHeader)
        assertSame(list.root.findViewById(R.id.tv_footer), list.tvFooter)
        // Binding a root that already has a binding hands back that same object instead of a new
        // one.
        assertSame(list, DataBindingUtil.bind<WidgetXRecyclerViewBinding>(list.root))

        // An <include> is bound as the included layout's binding.
        val web = DataBindingUtil.inflate<FragmentCommonWebBinding>(inflater, R.layout.fragment_common_web, null, false)
        // naviBar is the included layout's own binding, and its toolbar is the very view found by
        // id in the outer root.
        assertSame(web.root.findViewById(R.id.toolbar), web.naviBar.toolbar)
        assertSame(web.root.findViewById(R.id.web_view), web.webView)
    }

    @Test
    fun menuBarSelectsTabsOnceButAlwaysCallsBackAndTheCameraNeverSelects() {
        val bar = CommonMenuBar(themed)
        val clicks = mutableListOf<Int>()
        bar.setOnClickView { clicks += it }
        // The !! makes a missing id fail the test at the lookup instead of later.
        fun view(id: Int) = bar.findViewById<ImageView>(id)!!

        view(R.id.tab1).performClick()
        assertEquals(listOf(CommonMenuBar.MENU_1), clicks)
        assertTrue(view(R.id.tab1).isSelected)
        assertFalse(view(R.id.tab0).isSelected)

        // Tapping the selected tab calls back again but does not select anew: a selection made
        // meanwhile elsewhere is left alone.
        view(R.id.tab3).isSelected = true
        view(R.id.tab1).performClick()
        assertEquals(listOf(CommonMenuBar.MENU_1, CommonMenuBar.MENU_1), clicks)
        assertTrue(view(R.id.tab3).isSelected)

        // onClick with a menu constant acts like a tap on that entry: here tab2 becomes selected,
        // then the camera reports its id without taking the selection.
        bar.onClick(CommonMenuBar.MENU_2)
        bar.onClick(CommonMenuBar.MENU_CAMERA)
        assertEquals(CommonMenuBar.MENU_CAMERA, clicks.last())
        assertTrue(view(R.id.tab2).isSelected)
        assertFalse(view(R.id.camera).isSelected)
        assertFalse(view(R.id.tab1).isSelected)
    }

    @Test
    fun fragmentOpenedByFragmentHelperShowsInItsContainerActivity() {
        // The fragment reads these two extras, as the asserted toolbar title and loaded URL below
        // show.
        FragmentHelper.open(WebviewFragment::class.java)
            .put("__extra_key_url", "http://127.0.0.1/terms.html")
            .put("__extra_key_title", "Terms of use")
            .launch(app)
        // Launching from the application context only records the intent under Robolectric, so the
        // test builds the activity from that same intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)

        // setup() runs create, start and resume, which is why the fragment is expected to be
        // resumed.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(activity is RuntimePermissionActivity)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as WebviewFragment
        assertTrue(fragment.isResumed)
        assertSame(activity.findViewById(R.id.web_view), fragment.binding.webView)
        assertEquals("Terms of use", fragment.binding.naviBar.toolbar.title)
        // The shadow records the last URL passed to the WebView, so no page is fetched.
        assertEquals("http://127.0.0.1/terms.html", shadowOf(fragment.binding.webView).lastLoadedUrl)

        // With no earlier page to go back to, back closes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun localeManagerAppliesTheChosenLanguageToANewContext() {
        LocaleManager.getInstance().setNewLocale(app, "fr")
        // Reinitialising reads back the stored choice, so the "fr" below comes from what was kept,
        // not from memory.
        LocaleManager.init(app) // as the next start does: the choice was kept
        assertEquals("fr", LocaleManager.getInstance().language)

        // The input context is set to English so that a French result can only come from
        // LocaleManager.
        val english = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) })
        val context = LocaleManager.getInstance().setLocale(english)
        assertEquals("fr", context.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun eachMapperNamesABindingIdAsItsBRClassDoes() {
        val mappers = mapOf(
            com.mirivex.generatedAPI.BR::class.java to com.mirivex.generatedAPI.DataBinderMapperImpl(),
            com.zaldanor.app.BR::class.java to com.zaldanor.app.DataBinderMapperImpl(),
            com.zaldanor.base.BR::class.java to com.zaldanor.base.DataBinderMapperImpl(),
            com.zaldanor.data.BR::class.java to com.zaldanor.data.DataBinderMapperImpl(),
        )
        for ((br, mapper) in mappers) {
            // nickname is a field in every listed BR class, so each mapper must know at least this
            // one id.
            assertEquals("nickname", mapper.convertBrIdToString(br.getField("nickname").getInt(null)))
            for (field in br.fields) {
                // Ids a mapper does not know give null and are skipped; any id it does know must
                // map to the BR field's own name. getInt(null) works because BR fields are static.
                mapper.convertBrIdToString(field.getInt(null))?.let { assertEquals(field.name, it) }
            }
        }
    }

    /** A subclass that sets its title, message and button on the builder, as BaseDialog asks. */
    class TitledDialog : BaseDialog() {
        val clicks = mutableListOf<String>()

        /**
         * The button's listener is null, yet the test expects the click to reach
         * whenPositiveButtonClick, so BaseDialog must attach its own handling to the button.
         */
        override fun doCreateDialog(builder: AlertDialog.Builder) {
            builder.setTitle("Title").setMessage("Message").setPositiveButton("OK", null)
        }

        override fun whenPositiveButtonClick() {
            clicks += "ok"
        }
    }

    @Test
    fun aBaseDialogShowsWhatItsSubclassSetsAndItsButtonsCallTheHooksWithoutClosing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TitledDialog().apply { show(activity.supportFragmentManager, "dialog") }
        // show() commits the fragment asynchronously; idling the main looper runs that commit so
        // the dialog exists.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.dialog as AlertDialog
        assertEquals("Message", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("ok"), fragment.clicks)
        // The dialog is still showing after the click, so the positive button did not dismiss it.
        assertTrue(dialog.isShowing)
    }
}
