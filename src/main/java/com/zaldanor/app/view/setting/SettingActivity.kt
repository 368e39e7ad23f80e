/*
 * Hosts the settings screen with the activity_setting layout; start opens it from any context and
 * does nothing when the context is null.
 */
package com.zaldanor.app.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {

        fun start(ctx: Context?) {
            ctx ?: return
            Intent(ctx, SettingActivity::class.java).apply {
                // If a SettingActivity is already in the task, the activities above it are cleared
                // instead of a second copy being stacked on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.let {
                ctx.startActivity(it)
            }
        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun doCreateView(savedInstanceState: Bundle?) {

    }
}
