// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_detail, as
// DetailFragment uses them: each finds its view in the fragment's view.
package kotlinx.android.synthetic.main.fragment_detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.zaldanor.app.R

/**
 * Unlike the real synthetic properties, which give null without a view and cache lookups, these
 * throw IllegalStateException via requireView and search on each access.
 */
val Fragment.srl: SwipeRefreshLayout get() = requireView().findViewById(R.id.srl)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.avatar: View get() = requireView().findViewById(R.id.avatar)
val Fragment.iv_image: ImageView get() = requireView().findViewById(R.id.iv_image)
val Fragment.iv_golden_leaf: ImageView get() = requireView().findViewById(R.id.iv_golden_leaf)
val Fragment.tv_nickname: TextView get() = requireView().findViewById(R.id.tv_nickname)
val Fragment.tv_upload_name: TextView get() = requireView().findViewById(R.id.tv_upload_name)
val Fragment.tv_location: TextView get() = requireView().findViewById(R.id.tv_location)
val Fragment.ll_tab: com.zaldanor.app.widget.AppTabLayout get() = requireView().findViewById(R.id.ll_tab)
val Fragment.info_summary_view: com.zaldanor.app.widget.InfoSummaryView get() = requireView().findViewById(R.id.info_summary_view)
val Fragment.app_bar_layout: AppBarLayout get() = requireView().findViewById(R.id.app_bar_layout)
val Fragment.tv_suggest_name: TextView get() = requireView().findViewById(R.id.tv_suggest_name)
