/*
 * Lets the user set a crop frame, rotation and mirror over a looping preview of the given images,
 * then stores those settings in GifConvertUtil's static fields and closes. openActivity packs the
 * paths into one comma-joined extra, and initView splits them back, builds the tabs and two
 * GifCropFunFragment pages, and measures the preview area once layout has run. CropParamEvent
 * messages from the event bus change the overlay and the image view, while onStart and onStop
 * start and cancel the slideshow coroutine. GifConvertUtil.hasChanged is cleared on entry and set
 * only by save, confirm or reset, so no other path marks a change.
 */
package com.brirarel.watermark.image

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.yalantis.ucrop.view.OverlayView
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.ui.YicFragmentAdapter
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.watermark.databinding.ActivityImageGifCropBinding

import java.io.File

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe

class Image2GifCropActivity :
    BaseActivity<BaseViewModel, ActivityImageGifCropBinding>() {

    companion object {
        /**
         * The bundle carries all paths as one string joined by commas, and initView splits it
         * again, so a path that contains a comma would come back as two entries.
         */
        fun openActivity(imagePaths: List<String>, frequencyTime: Float) {
            ActivityUtils.startActivity(
                bundleOf(
                    "imagePaths" to imagePaths.joinToString(","),
                    "frequencyTime" to frequencyTime
                ),
                Image2GifCropActivity::class.java
            )
        }
    }

    /**
     * Arrives through the event bus registration made in initView. Style values outside the when
     * branches still reach the grid reset below and change nothing else.
     */
    @Subscribe
    fun onStyleChangedEvent(e: CropParamEvent) {
        // Every event first restores a 2x2 grid; a ratio preset also locks the frame to its ratio,
        // which 自由 (30) frees again. Rotation and mirror leave the mode as it is.
        if (e.style in 31..37) overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
        overlayView.setCropGridColumnCount(2)
        overlayView.setCropGridRowCount(2)
        // 30-37: free crop and aspect ratio presets, 40/42: rotate by -90/+90 degrees, 41: mirror
        when (e.style) {
            30 -> overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            31 -> overlayView.setTargetAspectRatio(1.0f)
            32 -> overlayView.setTargetAspectRatio(2 / 3.0f)
            33 -> overlayView.setTargetAspectRatio(3 / 2.0f)
            34 -> overlayView.setTargetAspectRatio(4 / 3.0f)
            35 -> overlayView.setTargetAspectRatio(3 / 4.0f)
            36 -> overlayView.setTargetAspectRatio(9 / 16.0f)
            37 -> overlayView.setTargetAspectRatio(16 / 9.0f)
            // rotationY flips the image around its vertical axis, and isMirror records which state
            // is applied so produceImage can hand it on.
            41 -> {
                if (isMirror) {
                    mDatabind.srcImageView.rotationY = 0f
                } else {
                    mDatabind.srcImageView.rotationY = 180f
                }
                isMirror = !isMirror
            }
            40 -> {
                // The angle is never wrapped, so three presses give -270 and two opposite presses
                // return to 0; produceImage passes the raw value on.
                mDatabind.srcImageView.rotation = mDatabind.srcImageView.rotation - 90f
            }
            42 -> {
                mDatabind.srcImageView.rotation = mDatabind.srcImageView.rotation + 90f
            }
        }
    }

    /**
     * Holds the two pager pages built in initFragment; the reset dialog casts index 0 to
     * GifCropFunFragment.
     */
    private val funFragmentList: MutableList<Fragment> = mutableListOf()
    private val imagePaths = mutableListOf<String>()
    /**
     * Index into imagePaths of the frame the play loop currently shows; it survives stop and
     * start, so playback resumes where it paused.
     */
    private var currentItem = 0
    private var playJob: Job? = null
    private var frequencyTime = 1.0f

    /**
     * Width and height of previewLayout, still 0,0 until the post in initView runs; reset reuses
     * them instead of measuring again.
     */
    val containerSize = intArrayOf(0, 0)
    /**
     * Written by resetImageSize and copied into GifConvertUtil's target width and height by
     * produceImage.
     */
    private val targetSize = intArrayOf(0, 0)
    private var currentImageType = 0
    private lateinit var overlayView: OverlayView
    private var isMirror = false

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        // Cleared on entry so a change shows only after save, confirm or reset.
        GifConvertUtil.hasChanged = false
        intent.getStringExtra("imagePaths")?.run {
            imagePaths.addAll(split(","))
        }
        // Keeps 1.0 seconds when the caller passed no value.
        frequencyTime = intent.getFloatExtra("frequencyTime", frequencyTime);
        initTab()
        initFragment()
        overlayView = mDatabind.viewOverlay
        overlayView.setDimmedColor(ColorUtils.getColor(R.color.black_half))

        // post defers the read until after the layout pass, when width and height hold measured
        // values rather than 0.
        mDatabind.previewLayout.post {
            containerSize[0] = mDatabind.previewLayout.width
            containerSize[1] = mDatabind.previewLayout.height
            resetImageSize(mDatabind.previewLayout.width, mDatabind.previewLayout.height)
        }
        // The save and confirm buttons both take the same path.
        mDatabind.saveTextView.setOnClickListener {
            produceImage()
        }
        mDatabind.confirmTextView.setOnClickListener {
            produceImage()
        }
        mDatabind.closeImageView.setOnClickListener {
            goBack(it)
        }
    }

    /**
     * Copies the crop rectangle, target size, rotation and mirror flag into GifConvertUtil and
     * finishes. The result lives only in those static fields; nothing is passed back through an
     * intent.
     */
    private fun produceImage() {
        GifConvertUtil.hasChanged = true
        GifConvertUtil.showRectF = overlayView.cropViewRect
        GifConvertUtil.targetWidth = targetSize[0]
        GifConvertUtil.targetHeight = targetSize[1]
        // toInt truncates the float angle, so -270f becomes -270.
        GifConvertUtil.degrees = mDatabind.srcImageView.rotation.toInt()
        GifConvertUtil.isMirror = isMirror
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    /**
     * Starts with a square ratio and then re-enables free cropping, the same state the reset
     * action restores, and shows the first image as the initial frame.
     */
    fun resetImageSize(width: Int, height: Int) {
        targetSize[0] = width
        targetSize[1] = height
        overlayView.setTargetAspectRatio(1.0f)
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)

        if (imagePaths.isNotEmpty()) {
            ZZWebImage.display(mDatabind.srcImageView, File(imagePaths[0]))
        }
    }

    /**
     * Playback runs only while the screen is visible; onStart launches a fresh loop.
     */
    override fun onStop() {
        super.onStop()
        playJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        play()
    }

    /**
     * Cancels any earlier job first so only one loop advances frames. The exception handler
     * swallows errors, so a failure such as indexing an empty imagePaths ends the loop silently.
     * With 3 paths and frequencyTime 0.5, a new frame appears every 500 ms in the order 1, 2, 0,
     * 1.
     */
    private fun play() {
        playJob?.cancel()
        playJob = CoroutineScope(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }).launch(Dispatchers.Main) {
            // Waits one period first so the frame already on screen stays for a full interval
            // before advancing.
            delay((frequencyTime * 1000).toLong())
            while (true) {
                currentItem++
                if (currentItem >= imagePaths.size) {
                    currentItem = 0
                }
                ZZWebImage.display(
                    mDatabind.srcImageView,
                    File(imagePaths[currentItem])
                )
                delay((frequencyTime * 1000).toLong())
            }
        }
    }

    /**
     * Three titles; the first two select pager pages, and the third opens a reset dialog instead
     * of a page.
     */
    @Suppress("DEPRECATION")
    private fun initTab() {
        val typeList =
            listOf(
                "裁剪", "旋转", "重置"
            )
        val magicIndicator = mDatabind.typeMagicIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return typeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context).apply {
                    textSize = 14f
                    text = typeList[index]
                    normalColor = Color.parseColor("#333333")
                    selectedColor = Color.parseColor("#7424F5")
                    typeface = Typeface.DEFAULT_BOLD
                    setOnClickListener {
                        // The pager holds only two pages, so index 2 never maps to a page and
                        // shows a confirmation instead.
                        if (index == 2) {
                            ZZDialogUtil.showMessageDialog(
                                it.context,
                                "恢复为原始状态",
                                "您想要取消编辑内容吗？",
                                "重置",
                                {
                                    // The crop rectangle, rotation and mirror are cleared but
                                    // hasChanged is set, so the reset still counts as a change.
                                    GifConvertUtil.showRectF = null
                                    mDatabind.srcImageView.rotation = 0f
                                    mDatabind.srcImageView.rotationY = 0f
                                    isMirror = false
                                    GifConvertUtil.hasChanged = true
                                    (funFragmentList[0] as GifCropFunFragment).reset()
                                    resetImageSize(containerSize[0], containerSize[1])
                                },
                                "取消"
                            )
                        } else {
                            mDatabind.contentViewPager.setCurrentItem(index)
                        }
                    }
                }
                return titleView
            }

            // A fixed 12 by 4 dp rounded bar in the selected title color.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(12f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                indicator.setColors(Color.parseColor("#7424F5"))
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
    }

    private fun initFragment() {
        // Cleared first so a repeat call cannot add duplicate pages.
        funFragmentList.clear()
        // Both pages use the same fragment class, distinguished only by the cropType argument.
        funFragmentList.add(
            supportFragmentManager.getFragment(
                GifCropFunFragment::class.java,
                bundleOf("cropType" to CropType.GIF_裁剪)
            )
        )
        funFragmentList.add(
            supportFragmentManager.getFragment(
                GifCropFunFragment::class.java,
                bundleOf("cropType" to CropType.GIF_旋转)
            )
        )

        mDatabind.contentViewPager.run {
            adapter = YicFragmentAdapter(supportFragmentManager, funFragmentList)
            // Setting the limit to the page count keeps both pages alive, so switching tabs never
            // recreates a page or loses its state.
            offscreenPageLimit = funFragmentList.size
            currentItem = 0
        }

        // Links indicator and pager so swiping moves the tab highlight and tapping a tab moves the
        // pager.
        ViewPagerHelper.bind(mDatabind.typeMagicIndicator, mDatabind.contentViewPager)
    }
}
