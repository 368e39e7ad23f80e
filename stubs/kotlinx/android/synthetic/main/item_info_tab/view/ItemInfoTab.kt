// Stand-in for the Kotlin Android Extensions synthetic properties of layout item_info_tab (View receiver).
package kotlinx.android.synthetic.main.item_info_tab.view

import android.view.View
import android.widget.TextView
import com.zaldanor.app.R

val View.tv: TextView get() = findViewById(R.id.tv)
val View.indicator: View get() = findViewById(R.id.indicator)
