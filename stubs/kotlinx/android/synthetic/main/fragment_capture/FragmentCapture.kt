// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_capture, as
// CaptureFragment uses them: each finds its view in the fragment's view.
package kotlinx.android.synthetic.main.fragment_capture

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldanor.app.R
import com.zaldanor.camera.CameraView

/**
 * Each property looks its view up anew through requireView(), which throws when the fragment has
 * no view; the plugin's own synthetics cache views and return null there.
 */
val Fragment.cv: CameraView get() = requireView().findViewById(R.id.cv)
val Fragment.iv_image: ImageView get() = requireView().findViewById(R.id.iv_image)
val Fragment.iv_close: ImageView get() = requireView().findViewById(R.id.iv_close)
val Fragment.iv_flash: ImageView get() = requireView().findViewById(R.id.iv_flash)
val Fragment.btn_shot: ImageView get() = requireView().findViewById(R.id.btn_shot)
val Fragment.tv_album: TextView get() = requireView().findViewById(R.id.tv_album)
val Fragment.seek_bar: SeekBar get() = requireView().findViewById(R.id.seek_bar)
val Fragment.btn_unlock: TextView get() = requireView().findViewById(R.id.btn_unlock)
val Fragment.btn_allow_access: TextView get() = requireView().findViewById(R.id.btn_allow_access)
val Fragment.ll_unlock_container: LinearLayout get() = requireView().findViewById(R.id.ll_unlock_container)
val Fragment.ll_access_container: LinearLayout get() = requireView().findViewById(R.id.ll_access_container)
