/*
 * Shows a preview of the image whose path arrives in the launch bundle, then saves it to the album
 * or shares it as a bitmap built from the user's current choices. Two tab rows built by
 * initChoiceTab write saveWay (the mode) and saveValue (the option within that mode). Picking a
 * mode rebuilds the option row and resets the option to 0. exportBitmap reads both values on every
 * save or share click, so each click produces a fresh bitmap from the single decoded source.
 */
package com.brirarel.watermark.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImageWaterSaveBinding
import com.brirarel.watermark.home.HomeActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class ImageWaterSaveActivity :
    BaseActivity<BaseViewModel, ActivityImageWaterSaveBinding>() {

    companion object {
        /**
         * The bundle key must match the one ActivityExtras reads for srcPath; if the extra is
         * missing, the path falls back to "".
         */
        fun openActivity(srcPath: String) {
            ActivityUtils.startActivity(bundleOf("srcPath" to srcPath), ImageWaterSaveActivity::class.java)
        }
    }

    // 选中的保存配置
    private var saveValue = 0
    /**
     * 0 means quality-based output and 1 means size-based output; saveValue is the index of the
     * tab picked in the option row.
     */
    private var saveWay = 0

    private val srcPath: String by ActivityExtras("srcPath", "")

    /**
     * Decoded on first access, which is the preview, and reused for every export afterwards.
     */
    private val srcBitmap: Bitmap by lazy { ImageUtils.getBitmap(srcPath) }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "分享/保存"
        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_gif_back_home, 0, 0, 0
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        mDatabind.previewImageView.setImageBitmap(srcBitmap)
        mDatabind.saveAlbumTextView.setOnClickListener {
            // A failed album write (no storage or permission) returns null and is reported.
            ImageUtils.save2Album(exportBitmap(), Bitmap.CompressFormat.JPEG)
                ?.let { FileUtils.notifySystemToScan(it); ZZWatermarkToast.showOk("图片保存成功") }
                ?: ZZWatermarkToast.showError("图片保存失败")
        }
        val optionListener = {position: Int ->
            saveValue = position
        }
        // 保存方式
        initChoiceTab(mDatabind.wayMagicIndicator, listOf("清晰度", "按大小")) { position ->
            saveWay = position
            // The rebuilt row starts on its first tab, so the stored option is reset to match it.
            saveValue = 0
            when(position) {
                0 -> initChoiceTab(mDatabind.compressMagicIndicator, listOf("超清", "高清", "标清"), optionListener)
                // These tabs map to a 1080 px width, a 720 px width, and the unscaled source in
                // exportBitmap.
                1 -> initChoiceTab(mDatabind.compressMagicIndicator, listOf("1080P", "720P", "原始比例"), optionListener)
            }
        }
        // 清晰度选项
        initChoiceTab(mDatabind.compressMagicIndicator, listOf("超清", "高清", "标清"), optionListener)
        // 分享平台
        mDatabind.sharePlatformLayout.children.forEach { sharePlatformItem ->
            sharePlatformItem.setOnClickListener {
                // The platform is chosen by the label text, so every child must be a TextView;
                // labels other than the two handled in onShare do nothing.
                onShare((it as TextView).text.toString())
            }
        }
    }

    private fun onShare(platformName: String) {
        when(platformName) {
            "微信" -> {
                WechatShareUtil.shareImage(this, exportBitmap())
            }
            "朋友圈" -> {
                WechatShareUtil.shareImage(this, exportBitmap(), 2)
            }
        }
    }

    /**
     * Each call installs a new navigator and replaces any previous one on magicTab. onSelected
     * receives the zero-based index of the tapped tab.
     */
    private fun initChoiceTab(magicTab: MagicIndicator, tabTextList: List<String>, onSelected: (position: Int) -> Unit) {
        val navigator = CommonNavigator(this@ImageWaterSaveActivity)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTextList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val titleView = object : ClipPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        // Copies the navigator's selection into the view's selected state, so
                        // state-dependent styling follows the active tab.
                        isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        isSelected = false
                    }
                }
                titleView.textSize = SizeUtils.sp2px(14f).toFloat()
                titleView.text = tabTextList[index]
                titleView.clipColor = Color.parseColor("#292A2E")
                titleView.textColor = Color.WHITE
                titleView.setOnClickListener { // 点击某一个标签
                    // With no pager attached, a tap has to drive the navigator by hand. The scroll
                    // call with offset 0 snaps the indicator straight onto the tapped tab.
                    magicTab.navigator.onPageSelected(index)
                    magicTab.navigator.onPageScrolled(index, 0f, 0) // 触发指示器滑动的起跳点
                    onSelected(index)
                }

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // At 30 dp tall the line becomes a rounded white pill behind the title. clipColor
                // draws the text dark where it overlaps the pill and white elsewhere.
                indicator.lineHeight = SizeUtils.dp2px(30f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(6f).toFloat()
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        magicTab.navigator = navigator
    }

    private fun exportBitmap() : Bitmap? {
        // The two indices are joined into one key, so mode 1 with option 0 gives "1_0". Any pair
        // not listed returns null.
        return when("${saveWay}_${saveValue}") {
            "0_0" -> {
                srcBitmap
            }
            "0_1" -> {
                // The bitmap is encoded at quality 90 and decoded back, so its size is unchanged
                // but it carries the lossy artefacts of that quality.
                ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(srcBitmap, 90))
            }
            "0_2" -> {
                ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(srcBitmap, 75))
            }
            "1_0" -> {
                // The height keeps the aspect ratio, and multiplying before dividing limits
                // truncation: a 4000x3000 source becomes 1080 x 3000*1080/4000 = 810.
                ImageUtils.scale(srcBitmap, 1080, srcBitmap.height*1080 / srcBitmap.width )
            }
            "1_1" -> {
                ImageUtils.scale(srcBitmap, 720, srcBitmap.height*720 / srcBitmap.width)
            }
            "1_2" -> {
                srcBitmap
            }
            else -> null
        }
    }
}
