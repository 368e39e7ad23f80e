// Stand-in for the Kotlin Android Extensions synthetic properties of layout pager_item_image_viewer,
// View receiver form (used by WallpaperPagerFragment). iv is an ImageViewer (an ImageView) in the
// layout; its callers need only ImageView.
package kotlinx.android.synthetic.main.pager_item_image_viewer.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.zaldanor.app.R

val View.iv: ImageView get() = findViewById(R.id.iv)
val View.pb: ProgressBar get() = findViewById(R.id.pb)
