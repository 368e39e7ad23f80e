// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_info, as
// InfoFragment uses them: each finds its view in the fragment's view.
package kotlinx.android.synthetic.main.fragment_info

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zaldanor.app.R

/**
 * Without a fragment view these throw IllegalStateException via requireView, where real synthetic
 * properties give null; lookups are also not cached.
 */
val Fragment.iv_raw: ImageView get() = requireView().findViewById(R.id.iv_raw)
val Fragment.vp_header: ViewPager2 get() = requireView().findViewById(R.id.vp_header)
val Fragment.ll_bottom_container: LinearLayout get() = requireView().findViewById(R.id.ll_bottom_container)
val Fragment.count_view: com.zaldanor.app.widget.CountView get() = requireView().findViewById(R.id.count_view)
val Fragment.btn_retake: TextView get() = requireView().findViewById(R.id.btn_retake)
val Fragment.btn_share: TextView get() = requireView().findViewById(R.id.btn_share)
val Fragment.btn_top: ImageView get() = requireView().findViewById(R.id.btn_top)
val Fragment.appbar: AppBarLayout get() = requireView().findViewById(R.id.appbar)
val Fragment.nav_bar: Toolbar get() = requireView().findViewById(R.id.nav_bar)
val Fragment.info_summary_view: com.zaldanor.app.widget.InfoSummaryView get() = requireView().findViewById(R.id.info_summary_view)
val Fragment.tab_layout: com.zaldanor.app.widget.AppTabLayout get() = requireView().findViewById(R.id.tab_layout)
