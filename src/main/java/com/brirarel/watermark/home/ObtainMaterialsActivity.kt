/*
 * Shows one link's extracted materials on four tabbed pages: video, image, audio and text.
 * initView builds the tab strip, then the pager, then asks the view model to parse the link. When
 * the result arrives, the observer hands each page its part of the data. The tab titles and
 * fragmentList are kept in the same order, so tab i selects page i.
 */
package com.brirarel.watermark.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.ui.YicFragmentAdapter
import com.brirarel.lib.util.postEvent
import com.brirarel.watermark.databinding.ActivityObtainMaterialsBinding
import me.hgj.jetpackmvvm.util.ActivityExtras
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 获取素材
 */
class ObtainMaterialsActivity : BaseActivity<MaterialsViewModel, ActivityObtainMaterialsBinding>() {

    companion object {
        private const val KEY_LINK = "link"

        /**
         * Starts the activity with the link stored in its extras under KEY_LINK, the same key the
         * link delegate reads.
         */
        fun openActivity(link: String) {
            ActivityUtils.startActivity(
                bundleOf(KEY_LINK to link),
                ObtainMaterialsActivity::class.java
            )
        }
    }

    /**
     * The delegate is given an empty string as its default value.
     */
    private val link: String by ActivityExtras(KEY_LINK, "")
    private val titleList = listOf("视频下载", "高清图片", "音频下载", "复制文案")
    private val fragmentList = mutableListOf<Fragment>()

    override fun createObserver() {
        // Pages are matched by type, so the loop sends each result field to the page that shows
        // it. NewVideoProcessEvent is posted only after all four pages have been updated.
        mViewModel.materialsResult.observe(this) {
            for (fragment in fragmentList) {
                when (fragment) {
                    is MaterialsVideoFragment -> {
                        fragment.setData(it.urlType, it.cover, it.videoUrls)
                    }
                    is MaterialsImageFragment -> {
                        fragment.setData(it.urlType, it.imageUrls)
                    }
                    is MaterialsAudioFragment -> {
                        fragment.setData(it.urlType, it.musicName, it.voiceUrls)
                    }
                    is MaterialsTextFragment -> {
                        fragment.setData(it.content)
                    }
                }
            }
            postEvent(NewVideoProcessEvent())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "获取素材"
        initTab()
        initViewPager()
        // This runs after initViewPager, so fragmentList is already filled when the observer first
        // fires.
        mViewModel.getLinkMaterials(link)
    }

    private fun initTab() {
        val navigator = CommonNavigator(this)
        navigator.apply {
            // In adjust mode the four titles share the strip's width equally.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        textSize = 16f
                        text = titleList[index]
                        setNormalColor(Color.parseColor("#999999"))
                        setSelectedColor(Color.parseColor("#333333"))
                        typeface = Typeface.DEFAULT_BOLD
                        setOnClickListener {
                            // A tap on a title moves the pager. The ViewPagerHelper.bind call in
                            // initViewPager carries pager swipes back to the strip, so the two
                            // stay in step.
                            mDatabind.materialsViewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed 26dp width instead of the
                        // title's width. All sizes are converted from dp to pixels.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = SizeUtils.dp2px(26f).toFloat()
                        lineHeight = SizeUtils.dp2px(4f).toFloat()
                        setColors(Color.parseColor("#94BFF6"))
                        roundRadius = SizeUtils.dp2px(2f).toFloat()
                    }
                }
            }
        }
        mDatabind.materialsTab.navigator = navigator
    }

    private fun initViewPager() {
        // The list is cleared first so that a repeated call does not add duplicate pages.
        fragmentList.clear()
        fragmentList.add(supportFragmentManager.getFragment(MaterialsVideoFragment::class.java))
        fragmentList.add(supportFragmentManager.getFragment(MaterialsImageFragment::class.java))
        fragmentList.add(supportFragmentManager.getFragment(MaterialsAudioFragment::class.java))
        fragmentList.add(supportFragmentManager.getFragment(MaterialsTextFragment::class.java))
        mDatabind.materialsViewPager.apply {
            adapter = YicFragmentAdapter(supportFragmentManager, fragmentList)
            // A limit equal to the page count keeps all four pages alive, so pages not yet visited
            // still exist to receive setData.
            offscreenPageLimit = fragmentList.size
            this.currentItem = 0
        }
        ViewPagerHelper.bind(mDatabind.materialsTab, mDatabind.materialsViewPager)
    }
}
