// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_wallpaper_pager
// (used by WallpaperPagerFragment).
package kotlinx.android.synthetic.main.fragment_wallpaper_pager

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldanor.app.R
import com.zaldanor.app.widget.PageableRecyclerView

/**
 * These throw via requireView when no view exists; real synthetic properties return null.
 */
val Fragment.rv: PageableRecyclerView get() = requireView().findViewById(R.id.rv)
val Fragment.ll_action: LinearLayout get() = requireView().findViewById(R.id.ll_action)
val Fragment.iv_like: ImageView get() = requireView().findViewById(R.id.iv_like)
val Fragment.iv_share: ImageView get() = requireView().findViewById(R.id.iv_share)
val Fragment.iv_download: ImageView get() = requireView().findViewById(R.id.iv_download)
val Fragment.iv_lock: ImageView get() = requireView().findViewById(R.id.iv_lock)
val Fragment.tv_like_count: TextView get() = requireView().findViewById(R.id.tv_like_count)
