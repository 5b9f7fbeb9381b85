/*
 * Main screen that keeps three fragments (home, record, user) in one container and switches among
 * them through a row of icon-and-text tab titles. initView builds and adds the fragments first,
 * then builds the tabs, whose count is read from fragmentList, so that order matters. A tab click
 * shows the matching fragment, hides the rest, then calls the navigator's select and deselect
 * callbacks by hand, which swap each title's icon and text color. The title and icon lists are
 * indexed together with fragmentList and must stay the same length.
 */
package com.brirarel.watermark.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.util.AppUpdateUtil
import com.brirarel.lib.util.KSAttributionUtil
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityHomeBinding
import com.brirarel.watermark.record.RecordFragment
import com.brirarel.watermark.user.UserFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeActivity : BaseActivity<BaseViewModel, ActivityHomeBinding>() {
    /**
     * Index last passed to showFragments.
     */
    private var currentItem: Int = 0
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Titles, selected icons and normal icons are looked up by tab index, so each list needs one
     * entry per fragment in fragmentList, in the same order.
     */
    private val tabTitle = listOf("首页", "记录", "我的")
    private val tabResSelected =
        listOf(R.mipmap.icon_home_home_selected, R.mipmap.icon_home_record_selected, R.mipmap.icon_home_user_selected)
    private val tabResNormal =
        listOf(R.mipmap.icon_home_home_normal, R.mipmap.icon_home_record_normal, R.mipmap.icon_home_user_normal)

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        initTab()
        KSAttributionUtil.onAppActive()
        // The update check gets an empty callback, so nothing here reacts to its result.
        AppUpdateUtil.checkVersion {}
    }

    private fun initFragment() {
        // Cleared first so a repeated call does not append duplicate entries.
        fragmentList.clear()
        // List order (home, record, user) defines the tab indices used by every other lookup in
        // this class.
        fragmentList.add(getFragment(supportFragmentManager, HomeFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, RecordFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, UserFragment::class.java))
        addFragments()
        // Starts on tab 0, which also turns the status bar's light mode off.
        showFragments(0)
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the bar's full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val contentView: View = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, titleView, false)
                // Non-null asserted: the title layout must contain both title_img and title_text,
                // or this throws.
                val titleImg = contentView.findViewById<ImageView>(R.id.title_img)!!
                val titleText = contentView.findViewById<TextView>(R.id.title_text)!!
                titleText.text = tabTitle[index]
                // Every title starts with its normal icon; the selected look comes only from
                // onSelected.
                titleImg.setImageResource(tabResNormal[index])
                titleView.setContentView(contentView)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Uses the listener's own index parameter, which shadows the outer one and
                        // names the title being selected.
                        titleImg.setImageResource(tabResSelected[index])
                        titleText.setTextColor(Color.parseColor("#568DF6"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(tabResNormal[index])
                        titleText.setTextColor(Color.parseColor("#999999"))
                    }

                    // Scroll-progress callbacks are empty, so titles change only on a full select
                    // or deselect.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean,
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean,
                    ) {
                    }
                }
                // The navigator is not bound to a pager here, so clicks drive its callbacks
                // directly; e.g. clicking index 2 shows the user fragment, marks 2 selected and
                // deselects 0 and 1.
                titleView.setOnClickListener {
                    showFragments(index)
                    for (i in 0 until fragmentList.size) {
                        if (index == i) {
                            commonNavigator.onPageSelected(index)
                        } else {
                            commonNavigator.onDeselected(i, fragmentList.size)
                        }
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Null means no indicator is drawn under the titles.
                return null
            }

        }
        mDatabind.homeMagicTab.navigator = commonNavigator
    }

    private fun addFragments() {
        for (fragment in fragmentList) {
            // Skips fragments already added so none is added twice; each new one is tagged with
            // its class name and hidden until showFragments picks it.
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction().add(R.id.content_layout, fragment, fragment.javaClass.name)
                    .hide(fragment).commit()
            }
        }
    }

    private fun showFragments(index: Int) {
        currentItem = index
        // Light status bar mode is on for every tab but the first: index 1 or 2 gives true, 0
        // gives false.
        BarUtils.setStatusBarLightMode(this, index != 0)
        for (i in 0 until fragmentList.size) {
            // Each fragment gets its own transaction and commit, so a switch issues one commit per
            // fragment.
            val transaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment = fragmentList[i]
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            transaction.commit()
        }
    }
}
