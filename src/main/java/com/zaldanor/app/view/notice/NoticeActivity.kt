package com.zaldanor.app.view.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivityNoticeBinding
import com.zaldanor.app.vm.notice.NoticeActivityViewModel
import com.zaldanor.utils.app.ResUtils
import io.reactivex.disposables.Disposable

/** The notices and the comment notifications, a tab each. Opening it marks all messages read. */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, NoticeActivity::class.java))
        }
    }

    private var reading: Disposable? = null

    override fun getLayoutResId() = R.layout.activity_notice

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.notification_title)
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener { finish() }
        }
        val tabs = listOf(binding.tvNotice, binding.tvComments)
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = NoticeListFragment.newInstance(position == 1)
        }
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tabs.forEachIndexed { i, tab ->
                tab.setBackgroundColor(ResUtils.getColor(if (i == position) R.color.Theme else R.color.GreyF3F3F3))
                tab.setTextColor(ResUtils.getColor(if (i == position) R.color.white else R.color.Grey))
            }
        })
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { binding.vp.currentItem = i } }
        reading = getViewModel(NoticeActivityViewModel::class.java).readMessages()
    }

    override fun onDestroy() {
        reading?.dispose()
        super.onDestroy()
    }
}
