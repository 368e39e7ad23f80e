// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_privacy
// (used by PrivacyFragment). vw is a FixedWebView in the layout; its callers need only WebView.
package kotlinx.android.synthetic.main.fragment_privacy

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldanor.app.R

/**
 * Throws without a view; the plugin gives null.
 */
val Fragment.vw: WebView get() = requireView().findViewById(R.id.vw)
val Fragment.tv_agree: TextView get() = requireView().findViewById(R.id.tv_agree)
val Fragment.tv_disagree: TextView get() = requireView().findViewById(R.id.tv_disagree)
val Fragment.tv_disagree_hint: View get() = requireView().findViewById(R.id.tv_disagree_hint)
val Fragment.ll_operate: LinearLayout get() = requireView().findViewById(R.id.ll_operate)
