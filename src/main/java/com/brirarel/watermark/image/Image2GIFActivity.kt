/*
 * Shows a list of chosen images as an animated GIF preview and lets the user set frame interval,
 * order, output size and crop before saving. The frames sit in a horizontal strip padded by half
 * the screen width, so the frame under the centre follows from the summed scroll distance. A
 * coroutine loop steps that frame forward or backward at the chosen interval. Crop settings come
 * back through the shared GifConvertUtil fields, which updatePreviewImage applies to each frame it
 * loads. Completing passes the paths, in the chosen order, with the size and interval to the save
 * screen.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImage2GifBinding
import com.brirarel.watermark.image.popup.Image2GIFPixelPopup
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class Image2GIFActivity : BaseActivity<BaseViewModel, ActivityImage2GifBinding>(), View.OnClickListener {

    /**
     * Kept in selection order; the descending choice only reverses the copy handed to the save
     * screen.
     */
    private val imageList: MutableList<LocalMedia> = mutableListOf()
    private val frameAdapter: FrameAdapter = FrameAdapter()
    /**
     * Running sum of every horizontal dx the strip reports; dividing it by frameChildWidth gives
     * the centred frame, e.g. 400 px with 180 px frames gives index 2.
     */
    private var scrollDistance = 0
    /**
     * Strip items are taken as 60dp wide; both the index math and playback scrolling depend on
     * this width.
     */
    private val frameChildWidth = SizeUtils.dp2px(60f)
    private var currentItem = 0
    /**
     * Seconds each frame is shown, set from seek bar progress divided by 100.
     */
    private var frequencyTime = 1f
    var imageSize = 960
    private var isOrder = true
    /**
     * The popup's callback stores the chosen size and updates the size label.
     */
    private val pixelPopup by lazy { Image2GIFPixelPopup(this) { select -> imageSize = select;mDatabind.pixelTextView.text = "${select}像素" } }
    /**
     * A non-null, active job means playback is running; isPlaying reads only this.
     */
    private var playJob: Job? = null

    companion object {
        fun openActivity(imageList: ArrayList<LocalMedia>) {
            // The list travels under the "imageList" key, which initView reads back.
            ActivityUtils.startActivity(bundleOf("imageList" to imageList), Image2GIFActivity::class.java)
        }
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clears the shared change flag and an earlier GIF's crop, so onResume only redraws after
        // a change made during this session.
        GifConvertUtil.hasChanged = false
        GifConvertUtil.showRectF = null
        // The list must hold at least one image, because imageList[0] is read below.
        intent?.getParcelableArrayListExtra<LocalMedia>("imageList")?.let { imageList.addAll(it) }

        mDatabind.frameRecyclerView.let {
            // Half-screen padding on both ends lets the first and last frames reach the centre, so
            // a scroll distance of 0 means frame 0.
            val padding = ScreenUtils.getScreenWidth() / 2
            it.setPadding(padding, 0, padding, 0)
            it.adapter = frameAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollDistance += dx
                    // While playing, the loop sets currentItem itself, so the listener only keeps
                    // the distance current and does not redraw.
                    if (isPlaying()) {
                        return
                    }
                    val item = scrollDistance / frameChildWidth
                    // Redraws only when the index changes and names a real frame, so scrolling
                    // past the end is ignored.
                    if (item != currentItem && frameAdapter.getItemOrNull(item) != null) {
                        currentItem = item
                        updatePreviewImage()
                    }
                }
            })
        }
        frameAdapter.setList(imageList.map { it.availablePath })
        // The first frame is drawn directly, without any crop, until the strip or loop selects a
        // frame.
        mDatabind.gifImageView.setImageBitmap(ImageUtils.getBitmap(imageList[0].availablePath))
        showDurationInfo()
        mDatabind.ascTextView.isSelected = true

        initListener()
    }

    private fun showDurationInfo() {
        val count = frameAdapter.itemCount
        // Total length is frame count times interval, e.g. 12 frames at 0.5 s show as "12张/6.00秒".
        mDatabind.durationTextView.text = "${count}张/${String.format("%.2f", count * frequencyTime)}秒"
        mDatabind.frequencyTextView.text = String.format("%.2fs", frequencyTime)

        // seek bar 尚未完成布局时，等布局后再定位
        val width = mDatabind.speedSeekBar.width
        if (width > 0) {
            updateFrequencyInfo(width)
        } else {
            mDatabind.speedSeekBar.post { updateFrequencyInfo(mDatabind.speedSeekBar.width) }
        }
    }

    private fun updateFrequencyInfo(width: Int) {
        // Thumb offset is the track width inside the padding scaled by progress/max, e.g. width
        // 600, padding 20 each side, progress 50 of 100 gives 280.
        val thumbX = (width - mDatabind.speedSeekBar.paddingStart - mDatabind.speedSeekBar.paddingEnd) * mDatabind.speedSeekBar.progress / mDatabind.speedSeekBar.max
        // Centres the label above the thumb: bar left plus offset plus start padding, minus half
        // the label width.
        mDatabind.frequencyTextView.translationX = mDatabind.speedSeekBar.left + thumbX + mDatabind.speedSeekBar.paddingStart - mDatabind.frequencyTextView.width / 2f
    }

    private fun initListener() {
        mDatabind.pixelTextView.setOnClickListener(this)
        mDatabind.completeTextView.setOnClickListener(this)
        mDatabind.editImageView.setOnClickListener(this)
        mDatabind.playImageView.setOnClickListener(this)
        mDatabind.cropImageView.setOnClickListener(this)
        mDatabind.ascTextView.setOnClickListener(this)
        mDatabind.descTextView.setOnClickListener(this)

        mDatabind.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                frequencyTime = progress / 100f
                showDurationInfo()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pixel_textView -> pixelPopup.show(mDatabind.titleLayout)
            R.id.play_imageView -> {
                // The button toggles; its icon shows the action the next tap will take.
                if (isPlaying()) {
                    pause()
                    mDatabind.playImageView.setImageResource(R.mipmap.icon_gif_play)
                } else {
                    play()
                    mDatabind.playImageView.setImageResource(R.mipmap.icon_gif_pause)
                }
            }
            R.id.complete_textView -> {
                // reversed() returns a new list, so imageList keeps its own order.
                val list = if (isOrder) imageList else imageList.reversed()
                Image2GIFSaveActivity.openActivity(list.map { it.availablePath }, imageSize, frequencyTime)
            }
            R.id.crop_imageView -> {
                // The crop screen always gets frames in selection order, whatever isOrder is.
                Image2GifCropActivity.openActivity(imageList.map { it.availablePath }, frequencyTime)
            }
            R.id.edit_imageView -> {
                selectPicture()
            }
            R.id.asc_textView -> {
                // Order changes only set the flag and selection state; a running loop reads
                // isOrder on its next step.
                isOrder = true
                mDatabind.ascTextView.isSelected = true
                mDatabind.descTextView.isSelected = false
            }
            R.id.desc_textView -> {
                isOrder = false
                mDatabind.ascTextView.isSelected = false
                mDatabind.descTextView.isSelected = true
            }
        }
    }

    private fun isPlaying(): Boolean {
        return playJob?.isActive == true
    }

    private fun play() {
        // Cancelling first keeps a single loop running even if play is called twice.
        playJob?.cancel()
        // The empty handler swallows any exception from the loop, so playback just stops instead
        // of crashing; the screen's scope ends the loop when the screen is destroyed.
        playJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Main) {
            // The current frame stays for one full interval before the first step.
            delay((frequencyTime * 1000).toLong())
            while (true) {
                if (isOrder) {
                    currentItem++
                    if (currentItem >= frameAdapter.itemCount) {
                        currentItem = 0
                    }
                    // Wrapping to frame 0 jumps the strip back, so scrollDistance is reset
                    // directly instead of from summed dx; with 5 frames, 4 steps to 5 and wraps to
                    // 0.
                    if (currentItem == 0) {
                        mDatabind.frameRecyclerView.scrollToPosition(0)
                        scrollDistance = 0
                    } else {
                        // Moves the strip exactly one frame; the listener adds the dx but returns
                        // early while playing.
                        mDatabind.frameRecyclerView.smoothScrollBy(frameChildWidth, 0)
                    }
                } else {
                    currentItem--
                    if (currentItem < 0) {
                        currentItem = frameAdapter.itemCount - 1
                    }
                    // Going backward from frame 0 wraps to the last frame, e.g. with 5 frames
                    // scrollDistance becomes 4 × frameChildWidth.
                    if (currentItem == frameAdapter.itemCount - 1) {
                        mDatabind.frameRecyclerView.scrollToPosition(currentItem)
                        scrollDistance = frameChildWidth * currentItem
                    } else {
                        mDatabind.frameRecyclerView.smoothScrollBy(-frameChildWidth, 0)
                    }
                }
                updatePreviewImage()
                delay((frequencyTime * 1000).toLong())
            }
        }
    }

    private fun updatePreviewImage() {
        // An index outside the list leaves the preview unchanged.
        val path = frameAdapter.getItemOrNull(currentItem) ?: return
        Glide.with(mDatabind.gifImageView.context).asBitmap().load(File(path)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Cropping runs on the IO dispatcher and the result is set on the main thread;
                // this scope is not tied to the screen's lifecycle, and the empty handler drops
                // any error.
                CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                    val bitmap = withContext(Dispatchers.IO) {
                        // When the crop screen has stored a rectangle, each frame is cut to it and
                        // sized, rotated and mirrored with the stored settings; otherwise the
                        // loaded bitmap is shown as is.
                        if (GifConvertUtil.showRectF != null) {
                            GifConvertUtil.getGifPartBitmap(resource, GifConvertUtil.showRectF!!, GifConvertUtil.targetWidth, GifConvertUtil.targetHeight, GifConvertUtil.degrees, GifConvertUtil.isMirror)
                        } else {
                            resource
                        }
                    }
                    mDatabind.gifImageView.setImageBitmap(bitmap)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun pause() {
        playJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The crop screen sets hasChanged, so returning from it redraws the current frame with the
        // new crop.
        if (GifConvertUtil.hasChanged) {
            updatePreviewImage()
        }
    }

    private fun selectPicture() {
        // The gallery opens with the current frames preselected, allows up to 50, and a single
        // pick returns at once.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setSelectedData(imageList)
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(50)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(5 * 1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The picked set replaces the frames completely rather than adding to them.
                    imageList.clear()
                    imageList.addAll(result)
                    frameAdapter.setList(imageList.map { it.availablePath })
                    // The strip and the preview start again on the first of the new frames.
                    currentItem = 0
                    scrollDistance = 0
                    mDatabind.frameRecyclerView.scrollToPosition(0)
                    updatePreviewImage()
                    showDurationInfo()
                }

                override fun onCancel() {
                }
            })
    }
}
