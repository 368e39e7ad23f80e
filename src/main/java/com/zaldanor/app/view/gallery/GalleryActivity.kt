/*
 * Hosts the activity_gallery layout; doCreateView does nothing, so the screen shows only that
 * layout's own views.
 */
package com.zaldanor.app.view.gallery

import android.os.Bundle
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivityGalleryBinding

class GalleryActivity : BaseActivity<ActivityGalleryBinding>(){
    override fun getLayoutResId(): Int {
        return R.layout.activity_gallery
    }

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

}
