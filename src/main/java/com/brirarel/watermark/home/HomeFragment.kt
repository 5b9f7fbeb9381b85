/*
 * Builds the home screen: two grids of tool tiles, a link box that opens ObtainMaterialsActivity,
 * and a help panel and banner that show or hide based on init config values. Taps on either grid
 * go to the single onItemClick, which picks a route by the enum constant of the tapped item. A
 * route either opens an activity directly or first runs a single-item gallery picker and hands the
 * chosen path on. Each resume checks the clipboard for text with a URL and offers it once through
 * CopyTipsDialog, using lastOfferedText to avoid asking twice.
 */
package com.brirarel.watermark.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.copywrite.CopywriteCreateActivity
import com.brirarel.watermark.copywrite.CopywriteFromImageActivity
import com.brirarel.watermark.copywrite.CopywriteFromLinkActivity
import com.brirarel.watermark.copywrite.CopywriteFromLocalActivity
import com.brirarel.watermark.copywrite.CopywriteSecondCreateActivity
import com.brirarel.watermark.copywrite.IllegalWordCheckActivity
import com.brirarel.watermark.databinding.FragmentHomeBinding
import com.brirarel.watermark.image.ImageAiModeActivity
import com.brirarel.watermark.image.ImageCropActivity
import com.brirarel.watermark.image.ImageRepairActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The fragment is the click listener for both adapters, so onItemClick receives items of
 * ImageFunction or CopywriteFunction and tells them apart by constant.
 */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>(), OnItemClickListener {

    private val imageFunctionAdapter = ImageFunctionAdapter()
    private val copywriteAdapter = CopywriteFunctionAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.functionRecyclerView.adapter = imageFunctionAdapter
        imageFunctionAdapter.setList(ImageFunction.entries)
        imageFunctionAdapter.setOnItemClickListener(this)

        mDatabind.copywriteRecyclerView.adapter = copywriteAdapter
        copywriteAdapter.setList(CopywriteFunction.entries)
        copywriteAdapter.setOnItemClickListener(this)

        (UserInfoManager.getInitConfig("client.video.deal.range") as? String).run {
            mDatabind.parseRangeTextView.text = this
            mDatabind.parseRangeTextView.isVisible = !isNullOrEmpty()
        }

        mDatabind.parseTextView.setOnClickListener {
            if (mDatabind.linkEditText.text.isNotEmpty()) {
                ObtainMaterialsActivity.openActivity(mDatabind.linkEditText.text.toString())
            } else {
                ZZWatermarkToast.showError("请输入视频链接")
            }
        }

        mDatabind.copyHelpTextView.setOnClickListener {
            ActivityUtils.startActivity(CopyNewerGuideActivity::class.java)
        }
        // Only a value equal to Boolean true shows the panel; null, false or a string "true" hide
        // it. Closing it lasts only until the view is rebuilt.
        mDatabind.helpLayout.isVisible = UserInfoManager.getInitConfig("client.guide.user.enable") == true
        mDatabind.helpCloseImageView.setOnClickListener { mDatabind.helpLayout.isVisible = false }

        mDatabind.imageRepairImageView.setOnClickListener {
            ActivityUtils.startActivity(ImageRepairActivity::class.java)
        }
        // Only the first list entry is used, read as a map whose "image" value is loaded with the
        // mipmap as fallback; for example, a list holding one map with an image URL shows that
        // URL, and an empty or missing list hides the banner.
        UserInfoManager.getInitConfig("client.home.banner").run {
            val list = this as? List<*>
            mDatabind.imageRepairImageView.isVisible = !list.isNullOrEmpty()
            if (mDatabind.imageRepairImageView.isVisible) {
                val item = list!![0] as Map<*, *>
                ZZWebImage.display(
                    mDatabind.imageRepairImageView,
                    "${item["image"]}",
                    R.mipmap.icon_home_banner1
                )
            }
        }
    }

    /**
     * Holds the last clipboard text already offered, so returning to the fragment with the same
     * clipboard does not prompt again; it starts empty, so any non-empty first text qualifies.
     */
    private var lastOfferedText: CharSequence = ""

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            ClipboardUtils.getText()!!.run {
                if (isNotEmpty() && lastOfferedText != this) {
                    val match = RegexUtils.getMatches("[a-zA-Z]+://[^\\s]*", this)
                    if (match.isEmpty()) {
                        return@run
                    }
                    // Recorded before the dialog is shown, so dismissing the dialog without
                    // confirming still blocks a repeat offer for this text.
                    lastOfferedText = this
                    // On confirm the whole clipboard text, not only the matched URL, goes into the
                    // link box and to ObtainMaterialsActivity, and the clipboard is cleared.
                    CopyTipsDialog(requireContext(), content = toString()) {
                        mDatabind.linkEditText.setText(this@run)
                        ClipboardUtils.clear()
                        ObtainMaterialsActivity.openActivity(this@run.toString())
                    }.show()
                }
            }
        }, 100)
    }

    /**
     * Picks one image from the gallery, with sandbox and compression engines attached, and opens
     * ImageCropActivity with the resulting path.
     */
    private fun selectPicture2Crop() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(5 * 1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection with direct return delivers one item, so only index 0 is
                    // read.
                    val path = result[0].availablePath!!
                    ImageCropActivity.openActivity(path)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Same picker flow for videos, without sandbox or compression engines; the path goes to
     * CopywriteFromLocalActivity.
     */
    private fun selectVideo2Extract() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val path = result[0].availablePath!!
                    CopywriteFromLocalActivity.openActivity(path)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * getItem returns an untyped item, and the when compares it with constants of both enums; an
     * item that matches no branch does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position).run {
            when (this) {
                ImageFunction.图片裁剪 -> {
                    selectPicture2Crop()
                }

                // All ImageFunction tools except crop share ImageAiModeActivity, which receives
                // the constant to pick its mode; the cast holds because only ImageFunction
                // constants reach this branch.
                ImageFunction.图片去水印,
                ImageFunction.图片转GIF, ImageFunction.色彩增强,
                ImageFunction.图像去雾, ImageFunction.快速去噪,
                ImageFunction.黑白上色,ImageFunction.图片加水印 -> {
                    ImageAiModeActivity.openActivity(this as ImageFunction)
                }

                CopywriteFunction.文案创作 -> {
                    ActivityUtils.startActivity(CopywriteCreateActivity::class.java)
                }

                CopywriteFunction.文案二创 -> {
                    CopywriteSecondCreateActivity.openActivity("")
                }

                CopywriteFunction.违禁词检测 -> {
                    ActivityUtils.startActivity(IllegalWordCheckActivity::class.java)
                }

                CopywriteFunction.链接转文案 -> {
                    ActivityUtils.startActivity(CopywriteFromLinkActivity::class.java)
                }

                CopywriteFunction.视频转文案 -> {
                    // The picker opens only through checkLimit's callback, keyed on this
                    // function's name.
                    UserClickUtil.checkLimit("视频转文案") {
                        selectVideo2Extract()
                    }
                }

                CopywriteFunction.图片转文案 -> {
                    ActivityUtils.startActivity(CopywriteFromImageActivity::class.java)
                }
            }
        }
    }
}
