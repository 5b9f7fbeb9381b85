/*
 * Shows the extracted copy text next to its source image, with both passed in as activity extras
 * by openActivity. The text field can be edited. Its current contents can be copied to the
 * clipboard or sent to the second-creation screen. A soft-keyboard listener, registered in
 * initView and removed in onDestroy, hides the original-image views while a tall keyboard is open.
 */
package com.brirarel.watermark.copywrite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.databinding.ActivityExtractFromImageResultBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

/**
 * 图片转文案 结果页
 */
class CopywriteFromImageResultActivity :
    BaseActivity<BaseViewModel, ActivityExtractFromImageResultBinding>() {
    /**
     * Both extras default to an empty string when they are missing, so the image and text areas
     * can end up blank.
     */
    private val oriImagePath: String by ActivityExtras("oriImagePath", "")
    private val content: String by ActivityExtras("content", "")

    companion object {
        /**
         * @param result String 提取的文字
         * @param oriImagePath String 本地图片路径
         */
        fun openActivity(result: String, oriImagePath: String) {
            // These bundle keys must match the names read by the ActivityExtras delegates above.
            ActivityUtils.startActivity(
                bundleOf("content" to result, "oriImagePath" to oriImagePath),
                CopywriteFromImageResultActivity::class.java
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏
        mDatabind.titleLayout.titleTextView.text = "图片转文案"

        // 操作区域
        LogUtils.dTag("图片转文案", "图片路径：${oriImagePath}")
        // Paths starting with "http" are loaded as web images; any other path is decoded as a
        // local file, and BitmapFactory.decodeFile returns null if it cannot decode it.
        if (oriImagePath.startsWith("http")) {
            ZZWebImage.display(mDatabind.ivOrigin, oriImagePath)
        } else {
            mDatabind.ivOrigin.setImageBitmap(BitmapFactory.decodeFile(oriImagePath))
        }

        // 文案内容
        mDatabind.contentTextView.setText(content)

        // Sends the text as currently edited, not the original extra, under the key
        // "originImagePath".
        mDatabind.secondLayout.setOnClickListener {
            CopywriteSecondCreateActivity.openActivity(
                content = mDatabind.contentTextView.text.toString(),
                bundle = bundleOf("originImagePath" to oriImagePath),
                type = SecondCreateType.JUST_IMAGE_CREATE,
            )
        }

        mDatabind.createTextView.setOnClickListener {
            // 复制提取的文案
            ClipboardUtils.copyText(mDatabind.contentTextView.text.toString())
            ZZWatermarkToast.showOk("文案内容已复制")
        }

        // 软键盘打开时隐藏“原图”，关闭时显示
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > ScreenUtils.getScreenHeight() / 3) {
                // Reached when the keyboard is taller than a third of the screen, e.g. above 800
                // px on a 2400 px screen.
                mDatabind.ivOrigin.visibility = View.GONE
                mDatabind.tvOriginTitle.visibility = View.GONE
            } else {
                mDatabind.ivOrigin.visibility = View.VISIBLE
                mDatabind.tvOriginTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the listener does not outlive the window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
