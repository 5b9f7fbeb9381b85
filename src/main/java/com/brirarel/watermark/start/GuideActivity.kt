/*
 * Runs a five-page onboarding pager whose title image and button label follow the selected page.
 * The next button moves forward one page. On the last page it calls SplashViewModel.saveHasGuide,
 * opens either the recharge flow or the home screen depending on UserInfoManager.isOpenPay, and
 * finishes. Back steps to the previous page and closes the screen only from the first page.
 */
package com.brirarel.watermark.start

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityGuideBinding
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.recharge.GuideRechargeActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>(),
    ViewPager.OnPageChangeListener {

    private val titleResList by lazy {
        listOf(
            R.mipmap.icon_start_title_1,
            R.mipmap.icon_start_title_2,
            R.mipmap.icon_start_title_3,
            R.mipmap.icon_start_title_4,
            R.mipmap.icon_start_title_5
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initGuideView()
        onBackPressedDispatcher.addCallback {
            // Back from page 2 selects page 1, and back from page 0 finishes the activity.
            if (mDatabind.root.isVisible && mDatabind.startViewPager.currentItem > 0){
                mDatabind.startViewPager.currentItem--
            }else{
                finish()
            }
        }
    }

    private fun initGuideView() {
        mDatabind.root.isVisible = true
        // Page 0's image is set here because attaching the adapter does not call onPageSelected
        // for the first page.
        mDatabind.startTitleImageView.setImageResource(titleResList[0])
        mDatabind.startViewPager.adapter = GuideAdapter()
        // A limit of 5 covers every neighbour of any page, so all guide pages stay created while
        // swiping.
        mDatabind.startViewPager.offscreenPageLimit = titleResList.size
        mDatabind.startViewPager.addOnPageChangeListener(this)
        mDatabind.nextTextView.setOnClickListener {
            // With five titles, pages 0 to 3 advance, and page 4 takes the exit branch.
            if (mDatabind.startViewPager.currentItem < titleResList.size - 1) {
                mDatabind.startViewPager.currentItem += 1
            } else {

                SplashViewModel.saveHasGuide()
                if (UserInfoManager.isOpenPay()) {
                    CommonRechargeActivity.openActivity(
                        "bootpage", GuideRechargeActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                // Finishing after the new screen starts keeps the guide out of the back stack.
                finish()
            }
        }
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // position indexes titleResList, so the adapter must not report more than five pages.
        mDatabind.startTitleImageView.setImageResource(titleResList[position])
        mDatabind.nextTextView.text = if (position == titleResList.size - 1) {
            "立即体验"
        } else {
            "下一步"
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
