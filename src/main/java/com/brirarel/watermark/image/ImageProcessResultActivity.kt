/*
 * Shows the result of an image repair and lets the user compare it with the original, save it to
 * the album or open a feedback dialog. The original path, the result path or URL and the title
 * arrive as start extras and are read lazily through ActivityExtras. initView draws the repaired
 * image and wires the title-bar buttons. The hasDownload flag, set when download is tapped and
 * cleared when saving fails, decides whether back asks for confirmation.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImageProcessResultBinding
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

class ImageProcessResultActivity : BaseActivity<BaseViewModel, ActivityImageProcessResultBinding>() {

    companion object {

        /**
         * The bundle keys must match the keys the ActivityExtras delegates below read, or those
         * fields fall back to their defaults.
         */
        fun openActivity(title: String, filePath: String, repairUrl: String) {
            ActivityUtils.startActivity(bundleOf(
                "title" to title,
                "filePath" to filePath,
                "repairUrl" to repairUrl
            ), ImageProcessResultActivity::class.java)
        }
    }

    /**
     * Turns true as soon as download is tapped, before the save finishes, so a save still in
     * progress does not trigger the back prompt.
     */
    private var hasDownload = false

    private val imagePath by ActivityExtras("filePath", "")
    private val pageTitle by ActivityExtras("title", "图像修复")
    private val repairUrl by ActivityExtras("repairUrl", "")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = pageTitle
        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_image_preview_contrast, 0, 0, 0)
        // Pressing shows the original image; releasing shows the repaired one again
        mDatabind.titleLayout.functionTextView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // imagePath may be a local file or a remote address; an existing file is shown
                    // directly, anything else is loaded as a URL through loadingListener.
                    val imageFile = File(imagePath)
                    if (imageFile.exists()) {
                        ZZWebImage.display(mDatabind.previewImageView, imageFile)
                    } else {
                        ZZWebImage.display(mDatabind.previewImageView, imagePath, "", loadingListener)
                    }
                    mDatabind.watermarkImageView.visibility = View.GONE
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val repairFile = File(repairUrl)
                    if (repairFile.exists()) {
                        ZZWebImage.display(mDatabind.previewImageView, repairFile)
                    } else {
                        ZZWebImage.display(mDatabind.previewImageView, repairUrl, "", loadingListener)
                    }
                    // The watermark overlay returns only for non-VIP users, matching the initial
                    // state set in initView.
                    mDatabind.watermarkImageView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE
                }
            }
            // Returning true consumes ACTION_DOWN; without it the view would not receive the
            // matching ACTION_UP or ACTION_CANCEL, and the preview would stay on the original
            // image.
            true
        }

        mDatabind.titleLayout.functionTextView.setPadding(SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(7f), 0)
        val reportImageView = ImageView(this)
        reportImageView.setImageResource(R.mipmap.icon_image_report)
        reportImageView.setPadding(SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(7f), 0)
        reportImageView.setOnClickListener {
            MessageFeedbackDialog(this, repairUrl).show()
        }
        // Index 0 puts the report icon in front of the views already in functionLayout.
        mDatabind.titleLayout.functionLayout.addView(reportImageView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The same file-or-URL choice as on release, so the first frame shows the repaired result.
        val repairFile = File(repairUrl)
        if (repairFile.exists()) {
            ZZWebImage.display(mDatabind.previewImageView, repairFile)
        } else {
            ZZWebImage.display(mDatabind.previewImageView, repairUrl, "", loadingListener)
        }
        mDatabind.watermarkImageView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE

        mDatabind.downloadTextView.setOnClickListener {
            hasDownload = true
            downloadAndSave2Album()
        }

        // Back is intercepted; until download has been tapped (and has not failed), the user must
        // choose between saving and leaving.
        onBackPressedDispatcher.addCallback(this) {
            if (!hasDownload) {
                ZZDialogUtil.showMessageDialog(this@ImageProcessResultActivity, "温馨提示", "您的图片尚未保存，退出将丢失记录，请确认是否保存～",
                    "立即保存", {
                        // Goes through the download button's own listener, so hasDownload is set
                        // and saving starts while the activity stays open.
                        mDatabind.downloadTextView.performClick()
                    }, "不保存", {
                        finish()
                    })
            } else {
                finish()
            }
        }
    }

    /**
     * Property initializers run during construction, so this listener already exists when initView
     * uses it.
     */
    private val loadingListener = object : ZZWebImage.ImageLoadingListener {
        // Loaded drawables go straight into the preview, and a null drawable clears it.
        override fun end(drawable: Drawable?) {
            mDatabind.previewImageView.setImageDrawable(drawable)
        }
    }

    private fun downloadAndSave2Album() {
        // A failed load or album write saves nothing: the user is told, and leaving asks again.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
            hasDownload = false
            ZZWatermarkToast.showError("图片保存失败")
        }).launch(Dispatchers.Main) {
            // The bitmap is fetched on the IO dispatcher; repairUrl is passed as is, whether it
            // holds a path or a URL.
            val bitmap = withContext(Dispatchers.IO) {
                ZZWebImage.getBitmap(repairUrl, "")
            }
            // A null result from save2Album becomes an IllegalStateException, so the handler above
            // resets hasDownload and shows the error toast, just as it does for a failed fetch.
            checkNotNull(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG))
            ZZWatermarkToast.showOk("图片已保存至相册")
        }
    }

    private fun reportImage(params: Map<String, Any>) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                NetworkApi.service.reportImage(params)
            }
            // Only success gets feedback; a failed result, like any exception swallowed by the
            // empty handler, shows nothing.
            if (result.isSucces) {
                ZZWatermarkToast.showInfo("举报成功！")
            }
        }
    }
}
