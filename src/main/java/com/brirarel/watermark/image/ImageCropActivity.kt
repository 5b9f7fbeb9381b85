/*
 * Lets the user crop one image file and save it either whole or split into a grid of tiles. A
 * CropParamEvent arriving over the event bus sets a style number. onStyleChangedEvent turns that
 * number into an aspect ratio, freestyle mode and grid lines, and keeps it in currentStyle.
 * Pressing save writes the crop to a cache file. saveImage then reads currentStyle to choose
 * between one album write and separateImage's tile split. So the grid shown matches the split only
 * when the style event arrives before save.
 */
package com.brirarel.watermark.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UriUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.ui.YicFragmentAdapter
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.databinding.ActivityImageCropSeparateBinding
import com.brirarel.watermark.util.FileDownloadUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import java.io.File

class ImageCropActivity : BaseActivity<BaseViewModel, ActivityImageCropSeparateBinding>() {

    companion object {
        /**
         * Passes the path under the same "imagePath" key that the imagePath delegate reads; an
         * absent extra leaves the path empty.
         */
        fun openActivity(imagePath: String) {
            ActivityUtils.startActivity(
                bundleOf("imagePath" to imagePath),
                ImageCropActivity::class.java
            )
        }
    }

    private val imagePath: String by ActivityExtras("imagePath", "")
    private var imageOriginHeight: Int = 0
    private var imageOriginWidth: Int = 0
    private lateinit var cropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView
    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    /**
     * Filled by initFragment in a fixed order, so a tab's index doubles as the page index used by
     * the title click listener in initTab.
     */
    private val funFragmentList: MutableList<Fragment?> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Registration lets style events reach onStyleChangedEvent while the screen is up; it is
        // paired with unregisterEvent in onDestroy.
        registerEvent(this)
        initTab()
        initFragment()
        val size = ImageUtils.getSize(imagePath)
        imageOriginWidth = size[0]
        imageOriginHeight = size[1]
        cropImageView = mDatabind.cropView.getCropImageView()
        overlayView = mDatabind.cropView.getOverlayView()
        // With rotation off, the user can only scale and drag, so the crop stays axis-aligned.
        cropImageView.setRotateEnabled(false)
        // Every crop goes to the same crop_cache.jpg in the cache directory and is overwritten by
        // each save.
        cropImageView.setImageUri(
            Uri.fromFile(File(imagePath)),
            Uri.fromFile(File(cacheDir, "crop_cache.jpg")),
            true
        )
        // cropAndSaveImage writes the crop as JPEG at quality 100 to that cache file and reports
        // through the callback, which hands the result to saveImage.
        mDatabind.saveTextView.setOnClickListener { v ->
            mDatabind.cropView.getCropImageView().cropAndSaveImage(
                Bitmap.CompressFormat.JPEG,
                100,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(
                        resultUri: Uri,
                        offsetX: Int,
                        offsetY: Int,
                        imageWidth: Int,
                        imageHeight: Int
                    ) {
                        saveImage(resultUri)
                        LogUtils.e("onBitmapCropped: resultUri: $resultUri offsetX: $offsetX offsetY: $offsetY imageWidth: $imageWidth imageHeight: $imageHeight")
                    }

                    override fun onCropFailure(t: Throwable) {
                        t.printStackTrace()
                        // On failure nothing reaches the album; the stack trace is printed and an
                        // error toast shown.
                        ZZWatermarkToast.showError("图片保存失败")
                    }
                })
        }
    }

    /**
     * 0 until the first event arrives; saveImage reads it, so a save always uses the most recently
     * chosen style.
     */
    private var currentStyle: Int = 0
    @Subscribe
    fun onStyleChangedEvent(event: CropParamEvent) {
        // Stored even for numbers matching no branch; such a number keeps the previous aspect
        // ratio and saves as a single image.
        currentStyle = event.style
        // Each event first turns freestyle off and resets both grid counts to 2, so an earlier
        // style's settings never carry into the next; only -1 turns freestyle back on.
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
        overlayView.setCropGridColumnCount(2)
        overlayView.setCropGridRowCount(2)
        // For the split styles, grid counts are lines, not cells. 12 gives 1 vertical line and no
        // horizontal line, so 2 columns by 1 row. 14 gives 2 by 2. 16 keeps the reset 2 columns
        // and gets 1 row line, so 3 by 2. 19 keeps both resets, so 3 by 3. These must match the
        // rows and columns passed to separateImage in saveImage.
        when (event.style) {
            12 -> {
                cropImageView.setTargetAspectRatio(1F)
                overlayView.setCropGridColumnCount(1)
                overlayView.setCropGridRowCount(0)
            }

            14 -> {
                cropImageView.setTargetAspectRatio(1F)
                overlayView.setCropGridColumnCount(1)
                overlayView.setCropGridRowCount(1)
            }

            16 -> {
                cropImageView.setTargetAspectRatio(1F)
                overlayView.setCropGridRowCount(1)
            }

            19 -> {
                cropImageView.setTargetAspectRatio(1F)
            }

            -1 -> overlayView.setFreestyleCropMode(
                OverlayView.FREESTYLE_CROP_MODE_ENABLE
            )

            0 -> cropImageView.setTargetAspectRatio(0F)
            1 -> cropImageView.setTargetAspectRatio(1F)
            2 -> cropImageView.setTargetAspectRatio(2F / 3F)
            3 -> cropImageView.setTargetAspectRatio(1.5F)
            4 -> cropImageView.setTargetAspectRatio(3F / 4F)
            5 -> cropImageView.setTargetAspectRatio(4F / 3F)
            6 -> cropImageView.setTargetAspectRatio(9F / 16F)
            7 -> cropImageView.setTargetAspectRatio(16F / 9F)

            // 500 / 700 is about 0.714, a portrait frame.
            21 -> cropImageView.setTargetAspectRatio(500F / 700F)
            // Styles 22 to 24 are also portrait, all with ratios below 1.
            22 -> cropImageView.setTargetAspectRatio(0.7132988F)
            23 -> cropImageView.setTargetAspectRatio(0.6552419F)
            24 -> cropImageView.setTargetAspectRatio(0.7603726F)

            // 25 and 26 are landscape: 7/5 = 1.4, and 3/2 = 1.5 is the same ratio as style 3.
            25 -> cropImageView.setTargetAspectRatio(7F / 5F)
            26 -> cropImageView.setTargetAspectRatio(3F / 2F)

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, the event bus would keep delivering to a destroyed activity.
        unregisterEvent(this)
    }

    private fun initTab() {
        // Titles are the names of the first three CropType entries, and getCount follows this
        // list, so the strip always shows 3 tabs.
        val titles = CropType.entries.subList(0, 3).map { it.name }
        // The first let ignores the tab view and builds a fresh CommonNavigator for the activity;
        // the last let installs it as the strip's navigator.
        mDatabind.cropFunTab
            .let { CommonNavigator(this) }
            .apply {
                // Adjust mode is off, so titles keep their own text width plus 15 dp padding on
                // each side instead of sharing the strip evenly.
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView {
                        return SimplePagerTitleView(context).apply {
                            textSize = 16f
                            text = titles[index]
                            normalColor = Color.parseColor("#999999")
                            selectedColor = Color.parseColor("#333333")
                            typeface = Typeface.DEFAULT_BOLD
                            setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
                            // Tapping a title moves the pager; ViewPagerHelper.bind in
                            // initFragment keeps the indicator in step with swipes.
                            setOnClickListener {
                                mDatabind.cropFunViewPager.setCurrentItem(index)
                            }
                        }
                    }

                    override fun getIndicator(context: Context?): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        // MODE_EXACTLY fixes the underline at 26 dp wide whatever the title width.
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineWidth = SizeUtils.dp2px(26f).toFloat()
                        indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                        indicator.setColors(Color.parseColor("#94BFF6"))
                        indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                        return indicator
                    }
                }
            }.let { mDatabind.cropFunTab.navigator = it }
    }

    private fun initFragment() {
        // Clearing first means a repeated call rebuilds the list instead of stacking duplicate
        // pages.
        funFragmentList.clear()
        // All three pages are the same fragment class, told apart only by their cropType argument.
        funFragmentList.add(
            getFragment(
                supportFragmentManager,
                ImageCropFunFragment::class.java,
                bundleOf("cropType" to CropType.裁剪)
            )
        )
        funFragmentList.add(
            getFragment(
                supportFragmentManager,
                ImageCropFunFragment::class.java,
                bundleOf("cropType" to CropType.图片切割)
            )
        )
        funFragmentList.add(
            getFragment(
                supportFragmentManager,
                ImageCropFunFragment::class.java,
                bundleOf("cropType" to CropType.像素修改)
            )
        )

        mDatabind.cropFunViewPager.adapter =
            YicFragmentAdapter(supportFragmentManager, funFragmentList)
        // The limit equals the page count, so all three pages stay alive and keep their state
        // across tab switches.
        mDatabind.cropFunViewPager.offscreenPageLimit = funFragmentList.size
        mDatabind.cropFunViewPager.currentItem = 0
        // Bound after the adapter is set, so the indicator follows the pager's pages.
        ViewPagerHelper.bind(mDatabind.cropFunTab, mDatabind.cropFunViewPager)
    }

    fun saveImage(resultUri: Uri) {
        // The split is chosen by the last style event received. The cropped image itself already
        // has the square ratio those styles set. An unresolved uri or a failed album write saves
        // nothing, which is reported.
        when (currentStyle) {
            // Arguments are rows then columns: style 12 gives 1 row of 2 tiles side by side.
            12 -> {
                separateImage(resultUri, 1, 2)
            }

            14 -> {
                separateImage(resultUri, 2, 2)
            }

            16 -> {
                // 2 rows by 3 columns; on a 900x900 crop each tile is 300 by 450 px.
                separateImage(resultUri, 2, 3)
            }

            19 -> {
                separateImage(resultUri, 3, 3)
            }

            else -> {
                // Every other style saves the whole crop as one album image; an unresolvable uri
                // yields null and the error toast.
                UriUtils.uri2File(resultUri)?.let {
                    FileDownloadUtil.save2Album(it, Bitmap.CompressFormat.JPEG)
                }
            }
        } ?: return ZZWatermarkToast.showError("图片保存失败")
        // Reached only when the when expression produced a non-null result.
        ZZWatermarkToast.showOk("图片保存成功")
    }

    /**
     * Splits the crop into rows by columns and saves each tile to the album, row by row.
     * Integer division drops leftover pixels: a 1001 px wide crop with columns = 3 gives 333 px
     * tiles covering 999 px, so the last 2 px are never saved. Null when a tile could not be saved.
     */
    private fun separateImage(resultUri: Uri, rows: Int, columns: Int): Unit? {
        // Loads the cached crop back from disk as the bitmap to cut tiles from.
        ImageUtils.getBitmap(UriUtils.uri2File(resultUri)).run {
            val width = this.getWidth() / columns
            val height = this.getHeight() / rows
            // Rows are the outer loop and columns the inner, so tiles go to the album left to
            // right, then top to bottom.
            for (i in 0..<rows) {
                for (j in 0..<columns) {
                    // Tile (i, j) starts at x = width*j, y = height*i; style 14 on an 800x800 crop
                    // gives 400 px tiles at (0,0), (400,0), (0,400) and (400,400). A failed save
                    // returns null at once, so tiles already saved stay in the album and the rest
                    // are skipped.
                    ImageUtils.clip(this, width * j, height * i, width, height)
                        .let { ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG) } ?: return null
                }
            }
        }
        // Unit tells saveImage every tile was saved.
        return Unit
    }
}
