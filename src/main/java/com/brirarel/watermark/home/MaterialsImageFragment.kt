/*
 * Shows a selectable list of image links and saves the chosen ones to the photo album. setData
 * pairs each URL with the shared referer type in an ImageEntity for the adapter. The adapter's
 * callback keeps the select-all toggle in step with the selection. Saving fetches and stores
 * images one at a time on the IO dispatcher, then updates progress on Main after each one. Any
 * exception ends the whole batch through the exception handler.
 */
package com.brirarel.watermark.home

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ImageUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.clearNotifyAnimator
import com.brirarel.watermark.databinding.FragmentMaterialsImageBinding
import com.brirarel.watermark.entity.ImageEntity
import com.brirarel.watermark.entity.UrlType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MaterialsImageFragment : BaseFragment<BaseViewModel, FragmentMaterialsImageBinding>() {

    /**
     * The adapter is built with the fragment, so setData can fill it before the view exists. Its
     * callback runs after selection changes to refresh the select-all state.
     */
    val imageAdapter = ImageAdapter {
        updateView()
    }

    private fun updateView() {
        mDatabind.selectAllTextView.isSelected = imageAdapter.isSelectAll()
    }

    fun setData(urlType: String, imageList: List<String>?) {
        imageAdapter.setList(imageList?.map { ImageEntity(urlType = urlType, imageUrl = it) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imageRecyclerView.adapter = imageAdapter
        imageAdapter.setEmptyView()
        mDatabind.imageRecyclerView.clearNotifyAnimator()
        mDatabind.selectAllTextView.setOnClickListener {
            // The toggle reads the view's own selected flag and flips it only after the adapter
            // has been updated.
            if (it.isSelected) {
                imageAdapter.resetSelect()
            } else {
                imageAdapter.selectAll()
            }
            it.isSelected = !it.isSelected
        }
        mDatabind.saveTextView.setOnClickListener {
            if (imageAdapter.getSelectedList().isEmpty()) {
                ZZWatermarkToast.showError("请选择要下载的图片")
                return@setOnClickListener
            }
            if (!UserClickUtil.checkLimitSync("获取素材-保存图片")) {
                return@setOnClickListener
            }
            mDatabind.saveTextView.text = "下载中..."
            mDatabind.saveTextView.isEnabled = false
            mDatabind.downloadProgressBar.progress = 0
            // A failed fetch or save is reported and the button restored.
            CoroutineScope(CoroutineExceptionHandler { _, _ ->
                ZZWatermarkToast.showError("图片保存失败")
                mDatabind.saveTextView.isEnabled = true
                mDatabind.saveTextView.text = "保存到手机"
            })
                .launch(Dispatchers.Main) {
                    // The selection is read once, so the list size used for progress stays fixed
                    // during the loop.
                    val list = imageAdapter.getSelectedList()
                    list.forEachIndexed { index, imageEntity ->
                        withContext(Dispatchers.IO) {
                            // checkNotNull turns a null save result into an IllegalStateException.
                            // The handler catches it, so images saved before the failure stay in
                            // the album.
                            checkNotNull(ImageUtils.save2Album(
                                ZZWebImage.getBitmap(
                                    imageEntity.imageUrl,
                                    UrlType.getReferer(imageEntity.urlType)
                                ), Bitmap.CompressFormat.JPEG
                            ))
                        }
                        // For 3 images, integer division gives 33, 66 and then exactly 100.
                        mDatabind.downloadProgressBar.progress = (index + 1) * 100 / list.size
                    }
                    ZZWatermarkToast.showOk("图片保存成功")
                    // After a full success, both the toggle and the adapter selection are cleared.
                    mDatabind.selectAllTextView.isSelected = false
                    imageAdapter.resetSelect()
                    mDatabind.saveTextView.isEnabled = true
                    mDatabind.saveTextView.text = "保存到手机"
                }
        }
    }
}
