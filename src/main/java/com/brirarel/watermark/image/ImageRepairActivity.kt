/*
 * Lets the user pick a repair scene from a two-column grid, choose one gallery image, upload it,
 * have it processed for that scene, and then open the result screen. A click stores the scene id
 * and opens the picker. The picker stores the local path and starts the upload. The upload URL
 * observer then starts processing with the stored id. The result observer opens the result screen
 * with the stored path. Both stored fields are written before the chain starts and read later by
 * the observers, so they must not change mid-chain.
 */
package com.brirarel.watermark.image

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityNormalRecyclerBinding
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine

class ImageRepairActivity: BaseActivity<ImageViewModel, ActivityNormalRecyclerBinding>() {

    /**
     * Scene id from the last click, read when the upload URL arrives; stays 0 until a scene is
     * clicked.
     */
    private var currentImageType: Int = 0
    private val sceneAdapter = RepairSceneAdapter()
    /**
     * Path of the picked image, passed to the result screen together with the processed result.
     */
    private var currentLocalPath = ""

    override fun createObserver() {
        mViewModel.sceneList.observe(this) {
            sceneAdapter.setList(it)
        }
        // Each URL and result is taken once and cleared, so a screen recreated (turned, say) does
        // not process or open it again.
        mViewModel.uploadImageUrl.observe(this) {
            it ?: return@observe
            mViewModel.uploadImageUrl.value = null
            mViewModel.processImage(it, currentImageType)
        }
        mViewModel.processResult.observe(this) {
            it ?: return@observe
            mViewModel.processResult.value = null
            ImageProcessResultActivity.openActivity("图像修复", currentLocalPath, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "图像修复"
        mDatabind.listLayout.listRecyclerView.let {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = sceneAdapter
        }
        sceneAdapter.setOnItemClickListener { _, _, position ->
            currentImageType = sceneAdapter.getItem(position).id
            selectPicture()
        }

        // The request is asynchronous; the grid fills only when the sceneList observer receives
        // the list.
        mViewModel.getImageRepairScenes()
    }

    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(5120))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single mode with direct return yields one item, so only the first entry is
                    // read.
                    currentLocalPath = result[0].availablePath
                    mViewModel.uploadImage(currentLocalPath)
                }

                // Cancelling starts no upload and leaves both stored fields as they were.
                override fun onCancel() {
                }

            })
    }
}
