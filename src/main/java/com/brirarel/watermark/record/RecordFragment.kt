/*
 * Hosts the four record pages in a ViewPager under a MagicIndicator tab strip and runs one edit
 * mode for whichever page is showing. initView registers for EventBus first, then builds the tabs
 * and the pager, and ViewPagerHelper keeps the strip and the pager in step. The operation button,
 * the long-press event and page changes all go through setEdit, which owns the shared isEdit flag,
 * updates the button label and opens or closes the current page's edit popup. The registration
 * made in initView is undone in onDestroy.
 */
package com.brirarel.watermark.record

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.event.RecordEditStatusChangeEvent
import com.brirarel.lib.ui.YicFragmentAdapter
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.watermark.databinding.FragmentRecordBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 记录页
 */
class RecordFragment : BaseFragment<BaseViewModel, FragmentRecordBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Indices here must line up with the page order built in initViewPager, since the tab strip
     * and the pager share the same index.
     */
    private val titleList = listOf("视频下载", "高清图片", "音频下载", "复制文案")
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * Edit state for the visible page only; every page change forces it back to false.
     */
    private var isEdit = false

    private fun setEdit(edit: Boolean) {
        // Repeated calls with the same value do nothing, so the label and popup are only touched
        // on a real change.
        if (isEdit == edit) return
        isEdit = edit

        mDatabind.operationTextView.text = if (edit) "取消" else "编辑"

        // currentItem picks the page whose popup changes; a page that is not a
        // RecordMaterialsFragment only gets the label change.
        val fragment = fragmentList[mDatabind.recordViewPager.currentItem]
        if (fragment is RecordMaterialsFragment<*, *>) {
            if (edit) {
                fragment.showEditPopup()
            } else {
                fragment.dismissPopup()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        initTab()
        initViewPager()

        mDatabind.operationTextView.setOnClickListener {
            setEdit(!isEdit)
        }
    }

    private fun initTab() {

        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the four titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.textSize = 16f
                titleView.text = titleList[index]
                titleView.normalColor = Color.parseColor("#999999")
                titleView.selectedColor = Color.parseColor("#333333")
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.setOnClickListener {
                    // Passing false jumps straight to the page without a scroll animation.
                    mDatabind.recordViewPager.setCurrentItem(index, false)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the underline use the fixed 26dp lineWidth whatever the
                // title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = SizeUtils.dp2px(26f).toFloat()
                linePagerIndicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#94BFF6"))
                linePagerIndicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                return linePagerIndicator
            }

        }
        mDatabind.recordMagicTab.navigator = commonNavigator
    }

    private fun initViewPager() {

        // Clearing first stops the list from holding eight pages if initView runs a second time.
        fragmentList.clear()
        // The add order fixes the page indices: 0 video, 1 image, 2 audio, 3 text, matching
        // titleList.
        fragmentList.add(getFragment(childFragmentManager, RecordVideoFragment::class.java))
        fragmentList.add(getFragment(childFragmentManager, RecordImageFragment::class.java))
        fragmentList.add(getFragment(childFragmentManager, RecordAudioFragment::class.java))
        fragmentList.add(getFragment(childFragmentManager, RecordTextFragment::class.java))

        mDatabind.recordViewPager.adapter = YicFragmentAdapter(childFragmentManager, fragmentList)
        // With the limit set to the page count (4), every page stays attached, so switching tabs
        // never recreates a page or its adapter.
        mDatabind.recordViewPager.offscreenPageLimit = fragmentList.size
        mDatabind.recordViewPager.currentItem = 0

        ViewPagerHelper.bind(mDatabind.recordMagicTab, mDatabind.recordViewPager)
        mDatabind.recordViewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Index 3 is the text page, which has no edit button.
        mDatabind.operationTextView.isVisible = position != 3
        // By now currentItem already points at the new page, so setEdit only reaches that page's
        // popup; the loop in dismissPopup is what closes a popup left open on the page just left.
        setEdit(false)
        dismissPopup()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun dismissPopup() {
        for (fragment in fragmentList) {
            if (fragment is RecordMaterialsFragment<*, *>) {
                fragment.dismissPopup()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditStatusChange(event: RecordEditStatusChangeEvent) {
        // A long press can only turn edit mode on; leaving it goes through the button or a page
        // change.
        if (!isEdit) setEdit(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }
}
