/*
 * Shows the copywriting history records on a tabbed, paged screen with an edit mode for selecting
 * and deleting records. One fixed list of record types supplies both the tab titles and one
 * CopywriteRecordFragment per page, and the "recordType" extra picks the starting page. The
 * activity holds the edit and select-all state. Edit mode goes out through ChangeRecordEvent,
 * select-all goes straight to the current page's fragment, and ChangeSelectAllEvent updates the
 * check-all button. Switching pages resets both flags, and events are registered in initView and
 * unregistered in onDestroy.
 */
package com.brirarel.watermark.record

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.ChangeRecordEvent
import com.brirarel.lib.event.ChangeSelectAllEvent
import com.brirarel.lib.ui.YicViewPager2FragmentAdapter
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.watermark.databinding.ActivityCopywriteRecordBinding
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.util.ActivityExtras
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CopywriteRecordActivity :
    BaseActivity<CopywriteRecordViewModel, ActivityCopywriteRecordBinding>() {

    /**
     * Index of the visible page. Check-all and delete use it to index fragmentList, so it must
     * match the order of titleList.
     */
    private var currentPosition = 0

    companion object {
        /**
         * Passes the type's id, not the enum itself, under the "recordType" key that the
         * recordType delegate reads back.
         */
        fun openActivity(recordType: CopywriteRecordType) {
            ActivityUtils.startActivity(
                bundleOf("recordType" to recordType.id),
                CopywriteRecordActivity::class.java
            )
        }
    }

    /**
     * This order sets the tab order, the page order and the positions in the when block in
     * initData. Changing one without the others would open or act on the wrong page.
     */
    private val titleList: List<CopywriteRecordType> by lazy {
        mutableListOf(
            CopywriteRecordType.文案创作,
            CopywriteRecordType.文案二创,
            CopywriteRecordType.违禁词检测,
            CopywriteRecordType.链接转文案,
            CopywriteRecordType.视频转文案,
            CopywriteRecordType.图片转文案
        )
    }

    /**
     * Filled in initData with one fragment per titleList entry in the same order, so index i is
     * the page for titleList[i].
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * When the extra is missing this falls back to the 文案创作 id, which maps to page 0.
     */
    private val recordType by ActivityExtras("recordType", CopywriteRecordType.文案创作.id)

    private var isSelectAll = false

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "文案历史记录"
        mDatabind.titleLayout.functionTextView.text = "编辑"
        mDatabind.titleLayout.functionTextView.setTextColor(ContextCompat.getColor(this, R.color.black66))

        initData()
        initListener()

    }

    private fun initData() {
        // Runs before the fragments are added and the adapter is set. It only builds the
        // indicator, binds it and registers the page callback.
        initViewPager()

        titleList.forEach {
            fragmentList.add(CopywriteRecordFragment.newInstance(it.id))
        }
        mDatabind.viewPager2.adapter = YicViewPager2FragmentAdapter(
            supportFragmentManager, lifecycle, fragmentList
        )

        // Open on the tab matching the requested record type
        val position = when (recordType) {
            CopywriteRecordType.文案创作.id -> 0
            CopywriteRecordType.文案二创.id -> 1
            CopywriteRecordType.违禁词检测.id -> 2
            CopywriteRecordType.链接转文案.id -> 3
            CopywriteRecordType.视频转文案.id -> 4
            CopywriteRecordType.图片转文案.id -> 5
            else -> 0
        }
        // For example, an extra equal to the 视频转文案 id selects page 4, and any unmatched id lands
        // on 0. currentPosition is also assigned here rather than relying only on the page-change
        // callback.
        mDatabind.viewPager2.setCurrentItem(position, false)
        currentPosition = position
    }

    private var isEdit = false

    private fun initViewPager() {
        initIndicator()
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, the six padded tabs keep their own width and scroll instead of
        // being squeezed to fit.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val horizontalPadding = dp2px(14)
                val verticalPadding = dp2px(10)
                val title = SimplePagerTitleView(context).apply {
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    selectedColor = ContextCompat.getColor(this@CopywriteRecordActivity, R.color.black63)
                    normalColor = ContextCompat.getColor(this@CopywriteRecordActivity, R.color.black69)
                    setSelectTypeFace(Typeface.DEFAULT_BOLD)
                    setNormalTypeFace(Typeface.DEFAULT)
                    // The tab label is the enum constant's own name.
                    text = titleList[index].name
                    setOnClickListener {
                        // Jumps without animation; onPageSelected then resets the edit state.
                        mDatabind.viewPager2.setCurrentItem(index, false)
                    }
                }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 26dp lineWidth instead of the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = dp2px(4).toFloat()
                    lineWidth = dp2px(26).toFloat()
                    roundRadius = dp2px(2).toFloat()
                    setColors(ColorUtils.string2Int("#94BFF6"))
                }
            }

        }
        mDatabind.magicIndicator.navigator = commonNavigator

        // Keeps the indicator's selection and scroll in step with swipes on the ViewPager2.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager2)

        mDatabind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Leaving a page cancels edit mode and select-all and broadcasts
                // ChangeRecordEvent(false, false), so subscribers leave edit mode too. Without
                // this, the delete bar and selection state would carry over to the new page.
                isEdit = false
                setSelectAll(false)
                postEvent(ChangeRecordEvent(false, false))
                mDatabind.titleLayout.functionTextView.text = "编辑"
                mDatabind.groupDelete.visibility = View.GONE
                currentPosition = position
            }
        })
    }

    private fun initListener() {
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            //编辑
            isEdit = !isEdit
            mDatabind.titleLayout.functionTextView.text = if (isEdit) "取消" else "编辑"
            mDatabind.groupDelete.visibility = if (isEdit) View.VISIBLE else View.GONE

            postEvent(ChangeRecordEvent(isEdit, isSelectAll))
        }

        mDatabind.btnCheckAll.setOnClickListener {
            // Select-all reaches only the fragment on the current page. If that page is not a
            // CopywriteRecordFragment, the as? cast skips the update.
            setSelectAll(!isSelectAll)

            (fragmentList[currentPosition] as? CopywriteRecordFragment)?.let {
                it.isSelectAll = isSelectAll
            }
        }


        mDatabind.btnDelete.setOnClickListener {
            (fragmentList[currentPosition] as? CopywriteRecordFragment)?.let {
                // Deleting the selected records is left to the current page's fragment.
                it.deleteSelect()
            }
        }
    }

    /**
     * Keeps the flag and the button's selected look in step.
     */
    private fun setSelectAll(flag: Boolean) {
        isSelectAll = flag
        mDatabind.btnCheckAll.isSelected = flag
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllEvent(event: ChangeSelectAllEvent) {
        // Applies a select-all state posted from elsewhere. It runs on the main thread because it
        // touches views.
        setSelectAll(event.isSelectAll)
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

}
