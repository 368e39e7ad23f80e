/*
 * Builds the about screen: it sets the toolbar title and back navigation, fills in the version
 * text, and wires the cooperation row to open an email through ShareUtil. doCreateView runs these
 * three steps in turn, and each one finds its views through requireView, so they only work once
 * the view exists.
 */
package com.zaldanor.app.view.setting

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.ShareUtil
import com.zaldanor.app.databinding.FragmentAboutBinding
import com.zaldanor.app.ext.navigateUp
import com.zaldanor.app.ext.setSingleClickListener

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_about

    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        // The toolbar sits inside the navi_bar container, and its id comes from the data module's
        // R class.
        val toolbar =
            requireView().findViewById<View>(R.id.navi_bar).findViewById(com.zaldanor.data.R.id.toolbar) as Toolbar
        toolbar.setTitle(R.string.about_us_text_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    private fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.image_cooperation)
            .setSingleClickListener(600){
                // activity?.run skips sending the email when the fragment is no longer attached to
                // an activity.
                activity?.run {
                    ShareUtil.sendEmail(this)
                }
            }
    }

    private fun initView() {
        val textView: TextView = requireView().findViewById(R.id.tv_version)
        // The version shown is a fixed literal formatted into the string resource, not read from
        // the installed package.
        textView.text = getString(
            R.string.about_us_text_version,
            "1.0.4"
        )
    }
}
