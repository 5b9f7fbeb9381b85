/*
 * Lets the user export a list of image frames either as one animated GIF or as separate PNGs in
 * the album, and loops a preview of those frames while the screen is visible. openActivity packs
 * the paths, the frame size and the seconds per frame into extras, and initView reads them back
 * and wires the tab rows. Each tab callback updates the option fields and clears the cached
 * saveFile, so the next save or share rebuilds the GIF through saveGif. Both export paths and the
 * preview crop each frame the same way: with GifConvertUtil's shared rect, size, rotation and
 * mirror when showRectF is set, or with a size × size square from the top-left otherwise.
 */
package com.brirarel.watermark.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.shuyu.gsyvideoplayer.utils.AnimatedGifEncoder
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImage2GifSaveBinding
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.util.FileDownloadUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Image2GIFSaveActivity : BaseActivity<BaseViewModel, ActivityImage2GifSaveBinding>() {

    companion object {
        /**
         * The paths travel as one comma-joined string, and initView splits it back into the list.
         */
        fun openActivity(imagePaths: List<String>, size: Int, frequencyTime: Float) {
            ActivityUtils.startActivity(
                bundleOf(
                    "imagePaths" to imagePaths.joinToString(","),
                    "size" to size,
                    "frequencyTime" to frequencyTime,
                ), Image2GIFSaveActivity::class.java
            )
        }
    }


    /**
     * saveWay 0 picks a quality level and 1 picks a size budget; saveQuality is the tab index
     * within whichever compress row is showing.
     */
    var saveWay = 0
    var saveQuality = 0
    /**
     * loopCount is handed straight to the encoder's setRepeat, and the first cycle tab maps to 0.
     */
    var loopCount = 0
    /**
     * 0 exports a GIF through saveGif; 1 writes every frame as a PNG through saveImages.
     */
    private var saveFormat = 0
    /**
     * Holds the preview loop so that onStop and play can cancel it.
     */
    private var playJob: Job? = null
    /**
     * Index of the frame currently previewed; it wraps back to 0 after the last path.
     */
    private var currentItem = 0

    /**
     * The GIF built for the current options; null means the next save or share must encode it
     * again.
     */
    var saveFile: File? = null

    /**
     * Edge length of the default square crop, used when no GifConvertUtil rect is set.
     */
    var size = 0
    /**
     * Seconds per frame, used both as the GIF delay and as the preview interval.
     */
    var frequencyTime = 1f
    val imagePaths = mutableListOf<String>()

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "分享/保存"

        val function = mDatabind.titleLayout.functionTextView
        function.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_gif_back_home,
            0,
            0,
            0
        )
        function.setOnClickListener {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }

        // Without the extra the list stays empty. The preview loop's first tick then throws on
        // imagePaths[0], the empty handler swallows it, and the loop stops.
        val paths = intent.getStringExtra("imagePaths")
        if (paths != null) {
            imagePaths.addAll(paths.split(","))
        }
        frequencyTime = intent.getFloatExtra("frequencyTime", frequencyTime)
        size = intent.getIntExtra("size", 960)

        initChoiceTab(
            mDatabind.typeMagicIndicator,
            listOf("存动图", "帧序列")
        ) {
            saveFormat = it
            // INVISIBLE rather than GONE keeps the rows' space, so the layout does not jump when
            // switching to frame export.
            mDatabind.wayLayout.visibility = if (it == 1) View.INVISIBLE else View.VISIBLE
            mDatabind.cycleLayout.visibility = if (it == 1) View.INVISIBLE else View.VISIBLE
            mDatabind.compressLayout.visibility = if (it == 1) View.INVISIBLE else View.VISIBLE
        }

        initChoiceTab(
            mDatabind.wayMagicIndicator,
            listOf("清晰度", "按大小")
        ) {
            // Switching the way resets the quality to the first tab and drops the cache. The
            // compress row is then rebuilt with labels for the new way, which replaces its
            // navigator.
            saveWay = it
            saveQuality = 0
            saveFile = null
            initChoiceTab(
                mDatabind.compressMagicIndicator,
                if (it == 0) listOf("超清", "高清", "标清")
                else listOf("1M", "5M", "10M")
            ) {
                saveQuality = it; saveFile = null
            }
        }

        initChoiceTab(
            mDatabind.cycleMagicIndicator,
            listOf("无限", "1次", "2次", "5次")
        ) {
            // Maps the tab index to a repeat count, e.g. the fourth tab gives 5.
            loopCount = listOf(0, 1, 2, 5)[it]
            saveFile = null
        }

        // Starts the compress row with the quality labels, matching the default saveWay of 0.
        initChoiceTab(
            mDatabind.compressMagicIndicator,
            listOf("超清", "高清", "标清"),
            { saveQuality = it; saveFile = null }
        )

        mDatabind.saveAlbumTextView.setOnClickListener {
            if (saveFormat == 0) {
                saveGif { file ->
                    val uri = FileDownloadUtil.save2Album(file, "GIF")
                    if (uri != null) {
                        ZZWatermarkToast.showOk("动图保存成功")
                    } else {
                        ZZWatermarkToast.showError("保存失败")
                    }
                }
            } else {
                saveImages()
            }
        }

        // post runs after layout, so the measured size is known. The view becomes a square of the
        // smaller edge, e.g. 1080 × 900 becomes 900 × 900.
        mDatabind.srcImageView.post {
            //设置成正方形
            val layoutParams = mDatabind.srcImageView.layoutParams
            layoutParams.width =
                mDatabind.srcImageView.width.coerceAtMost(mDatabind.srcImageView.height)
            layoutParams.height = layoutParams.width
            mDatabind.srcImageView.layoutParams = layoutParams
        }

        // Every child of the share row must be a TextView, or the cast throws; its label is passed
        // to onShare.
        mDatabind.sharePlatformLayout.children.forEach { view ->
            view.setOnClickListener {
                val textView = it as TextView
                onShare(textView.text.toString())
            }
        }
    }

    /**
     * Builds or reuses the GIF, then hands the file to WechatShareUtil.shareGif.
     */
    private fun onShare(text: String) {
        saveGif {
            WechatShareUtil.shareGif(this, it)
        }
    }

    /**
     * onSave runs on the calling thread when the cache hits, but on an IO thread after a fresh
     * build.
     */
    private fun saveGif(onSave: (file: File) -> Unit) {
        val saveFile = this.saveFile
        // A GIF is built once for the current options: later saves and shares reuse the cached
        // file until an option changes (which clears it).
        if (saveFile != null) {
            onSave(saveFile)
            return
        }
        // Any exception in the build lands here: it is logged, the loading is hidden and an error
        // toast is shown.
        CoroutineScope(CoroutineExceptionHandler { _, throwable ->
            LogUtils.e(throwable.message)
            dismissLoading()
            ZZWatermarkToast.showError("动图生成失败")
        }).launch(context = Dispatchers.Main) {
            showLoading("正在生成...")
            withContext(Dispatchers.IO) {
                // A timestamped name under cacheDir/gif means each build writes a new file.
                val file = File(cacheDir, "/gif/${System.currentTimeMillis()}.gif")
                FileUtils.createOrExistsFile(file)
                val outputStream = ByteArrayOutputStream()
                val encoder = AnimatedGifEncoder()
                encoder.setTransparent(Color.TRANSPARENT)
                encoder.start(outputStream)
                encoder.setRepeat(loopCount)
                // The delay is in milliseconds, e.g. a frequencyTime of 0.5 gives 500.
                encoder.setDelay((frequencyTime * 1000).toInt())
                // Each frame gets an equal share of a 1 MiB budget, e.g. 4 paths give 262144 bytes
                // per frame. With no paths this division throws, and the handler above logs it,
                // hides the loading and tells the user.
                val frameSize = (1024 * 1024) / imagePaths.size
                imagePaths.forEach {
                    // With a rect set, the frame is cropped, rotated and mirrored into targetWidth
                    // × targetHeight; otherwise it is cropped to a size × size square from the
                    // origin.
                    val gifPartBitmap = if (GifConvertUtil.showRectF != null) {
                        GifConvertUtil.getGifPartBitmap(
                            ImageUtils.getBitmap(it),
                            GifConvertUtil.showRectF!!,
                            GifConvertUtil.targetWidth,
                            GifConvertUtil.targetHeight,
                            degrees = GifConvertUtil.degrees,
                            isMirror = GifConvertUtil.isMirror
                        )
                    } else {
                        GifConvertUtil.getGifPartBitmap(
                            ImageUtils.getBitmap(it),
                            RectF(
                                0f, 0f, size.toFloat(), size.toFloat()
                            ),
                            size, size
                        )
                    }
                    //压缩
                    val bitmap = if (saveWay == 0) {
                        // Tab 0 keeps the bitmap as is. Tabs 1 and 2 re-encode it at quality 90
                        // and 75 and decode the bytes again, so the frame carries that loss.
                        when (saveQuality) {
                            0 -> {
                                gifPartBitmap
                            }
                            1 -> {
                                ImageUtils.bytes2Bitmap(
                                    ImageUtils.compressByQuality(
                                        gifPartBitmap,
                                        90,
                                        true
                                    )
                                )
                            }
                            2 -> {
                                ImageUtils.bytes2Bitmap(
                                    ImageUtils.compressByQuality(
                                        gifPartBitmap,
                                        75,
                                        true
                                    )
                                )
                            }
                            else -> {
                                gifPartBitmap
                            }
                        }
                    } else {
                        // The per-frame byte cap is frameSize times 1, 5 or 10. For example, 4
                        // frames with the second tab give 262144 × 5 = 1310720 bytes.
                        ImageUtils.bytes2Bitmap(
                            ImageUtils.compressByQuality(
                                gifPartBitmap,
                                frameSize * when (saveQuality) {
                                    0 -> 1
                                    1 -> 5
                                    2 -> 10
                                    else -> 1
                                }.toLong()
                            )
                        )
                    }
                    // The source bitmap is recycled right after its frame is added, so memory is
                    // freed before the next path is decoded.
                    encoder.addFrame(bitmap)
                    gifPartBitmap.recycle()
                }
                // finish completes the GIF in outputStream; the whole animation sits in memory
                // until it is copied to the file below.
                encoder.finish()
                try {
                    FileOutputStream(file.absolutePath).use { fileOutputStream ->
                        outputStream.writeTo(fileOutputStream)
                        outputStream.flush()
                        fileOutputStream.flush()
                        outputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Rethrowing sends a failed write to the scope's handler instead of caching a
                    // partial file.
                    throw e
                }
                // The cache is set only after the bytes were written: a failed write goes to the
                // handler above, so a failed build leaves nothing cached.
                this@Image2GIFSaveActivity.saveFile = file
                // Still inside the IO context here, so the callback does not run on the main
                // thread.
                onSave(file)
            }
            // Only reached on success; on failure the handler hides the loading instead.
            dismissLoading()
        }
    }

    /**
     * Saves each cropped frame to the album as a PNG, with no loading dialog and no success
     * message.
     */
    private fun saveImages() {
        // Errors while exporting frames, and a refused album write, are reported to the user.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
            ZZWatermarkToast.showError("图片保存失败")
        }).launch(context = Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                imagePaths.forEach {
                    val gifPartBitmap = if (GifConvertUtil.showRectF != null) {
                        GifConvertUtil.getGifPartBitmap(
                            ImageUtils.getBitmap(it),
                            GifConvertUtil.showRectF!!,
                            GifConvertUtil.targetWidth,
                            GifConvertUtil.targetHeight,
                            degrees = GifConvertUtil.degrees,
                            isMirror = GifConvertUtil.isMirror
                        )
                    } else {
                        GifConvertUtil.getGifPartBitmap(
                            ImageUtils.getBitmap(it),
                            RectF(
                                0f, 0f, size.toFloat(), size.toFloat()
                            ),
                            size, size
                        )
                    }

                    // A null from save2Album throws here, which skips the frames that follow and
                    // triggers the handler's error toast.
                    checkNotNull(ImageUtils.save2Album(gifPartBitmap, Bitmap.CompressFormat.PNG))

                    gifPartBitmap.recycle()
                }
            }
        }
    }

    /**
     * Builds a fresh adjust-mode navigator and installs it on the given indicator, so calling it
     * again for the same indicator swaps in the new tab set. A click moves the highlight to that
     * tab and then calls onSelected; when onSelected is null, only the highlight moves.
     */
    private fun initChoiceTab(
        magicTab: MagicIndicator,
        tabTextList: List<String>,
        onSelected: ((index: Int) -> Unit)?
    ) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTextList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : ClipPagerTitleView(context) {
                    // Mirrors the selection into the view's selected state, so state-based styling
                    // follows the highlighted tab.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setSelected(true)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setSelected(false)
                    }
                }
                // sp2px returns pixels, which is the unit this text size takes.
                titleView.textSize = SizeUtils.sp2px(14f).toFloat()
                titleView.text = tabTextList[index]
                // clipColor is used for the text where the indicator covers it; the rest of the
                // text is white.
                titleView.clipColor = Color.parseColor("#292A2E")
                titleView.setTextColor(Color.WHITE)
                titleView.setOnClickListener {
                    magicTab.navigator.onPageSelected(index)
                    magicTab.navigator.onPageScrolled(index, 0f, 0)
                    onSelected?.invoke(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A 30 dp line with rounded corners forms a white pill behind the selected title,
                // which is why the clipped text is dark.
                indicator.lineHeight = SizeUtils.dp2px(30f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(6f).toFloat()
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        magicTab.navigator = commonNavigator
    }

    override fun onStop() {
        super.onStop()
        // Stops the preview while the screen is hidden; onStart restarts it.
        playJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        play()
    }

    private fun play() {
        // Cancels any earlier loop first, so two loops never advance currentItem at the same time.
        playJob?.cancel()
        playJob = CoroutineScope(CoroutineExceptionHandler { _, _ ->

        }).launch(context = Dispatchers.Main) {
            while (true) {
                // The first change comes only after one full interval, e.g. 1000 ms at the default
                // of 1 second.
                delay((frequencyTime * 1000).toLong())

                currentItem++
                if (currentItem >= imagePaths.size) currentItem = 0
                updatePreviewImage(imagePaths[currentItem])
            }
        }
    }

    private fun updatePreviewImage(filepath: String) {
        Glide.with(mDatabind.srcImageView.context)
            .asBitmap()
            .load(File(filepath))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Applies the same rect, size, rotation and mirror as the GIF export, so the
                    // preview matches the output; without a rect the full image is shown.
                    if (GifConvertUtil.showRectF != null) {
                        mDatabind.srcImageView.setImageBitmap(
                            GifConvertUtil.getGifPartBitmap(
                                resource,
                                GifConvertUtil.showRectF!!,
                                GifConvertUtil.targetWidth, GifConvertUtil.targetHeight, GifConvertUtil.degrees, GifConvertUtil.isMirror
                            )
                        )
                    } else {
                        mDatabind.srcImageView.setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
