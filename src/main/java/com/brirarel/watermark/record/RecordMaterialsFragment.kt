/*
 * Abstract base for record list fragments that lets the user select records in recordAdapter and
 * then delete them through the view model or save them with FileDownloadUtil. An edit popup drives
 * select-all, delete and download; showing it puts the adapter into edit mode and dismissing it
 * turns that off. Selection changes in the adapter update the popup's select-all state, and each
 * delete result removes the selected items and clears that state. Subclasses must assign the
 * lateinit recordAdapter before initView runs, or its first access throws. The fragment listens on
 * EventBus from initView until onDestroyView and reloads through onViewPagerLazyLoad on a
 * NewVideoProcessEvent.
 */
package com.brirarel.watermark.record

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.watermark.entity.DownloadEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.home.NewVideoProcessEvent
import com.brirarel.watermark.util.FileDownloadUtil
import org.greenrobot.eventbus.Subscribe

abstract class RecordMaterialsFragment<VM : RecordViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>() {

    lateinit var recordAdapter: RecordMaterialAdapter

    /**
     * Lazy, so requireContext is only called on first use; the popup's three callbacks are
     * references to this fragment's private methods.
     */
    protected val editPopup by lazy { RecordEditPopup(requireContext(), ::selectAll, ::delete, ::download) }

    fun showEditPopup() {
        editPopup.show(mDatabind.root)
        editChanged(true)
    }

    fun dismissPopup() {
        editPopup.dismiss()
        editChanged(false)
    }

    private fun selectAll(isSelect: Boolean) {
        if (isSelect) {
            recordAdapter.selectAll()
        } else {
            recordAdapter.cancelSelect()
        }
    }

    private fun delete() {
        // With nothing selected, this shows an error toast chosen by the concrete subclass and
        // returns; a subclass that is none of the three gets no toast.
        if (recordAdapter.selectList.isEmpty()) {
            if (this is RecordVideoFragment) {
                ZZWatermarkToast.showError("请先选择对应视频")
            } else if (this is RecordImageFragment) {
                ZZWatermarkToast.showError("请先选择对应图片")
            } else if (this is RecordAudioFragment) {
                ZZWatermarkToast.showError("请先选择对应音频")
            }
            return
        }

        ZZDialogUtil.showMessageDialog(
            requireContext(),
            "提示",
            "确认删除？",
            "删除",
            {
                // Ids are joined with commas, so records with ids 3 and 7 send "3,7".
                mViewModel.deleteRecord(recordAdapter.selectList.joinToString(",") { it.id.toString() })
            },
            "取消",
        )
    }

    private fun download() {
        if (recordAdapter.selectList.isEmpty()) {
            if (this is RecordVideoFragment) {
                ZZWatermarkToast.showError("请先选择对应视频")
            } else if (this is RecordImageFragment) {
                ZZWatermarkToast.showError("请先选择对应图片")
            } else if (this is RecordAudioFragment) {
                ZZWatermarkToast.showError("请先选择对应音频")
            }
            return
        }

        // Stops here when checkLimitSync returns false.
        if (!UserClickUtil.checkLimitSync("记录保存")) return

        // Each branch shows a loading dialog and dismisses it in the callback, whose Boolean picks
        // the success or failure toast.
        if (this is RecordVideoFragment) {
            showLoading("视频下载中...")
            FileDownloadUtil.downloadVideo2Album(
                recordAdapter.selectList.map { DownloadEntity(UrlType.getReferer(it.urlType), it.content) },
            ) {
                dismissLoading()
                if (it) ZZWatermarkToast.showOk("视频下载完成") else ZZWatermarkToast.showError("视频下载失败")
            }
        } else if (this is RecordImageFragment) {
            showLoading("图片下载中...")
            FileDownloadUtil.downloadImage2Album(
                recordAdapter.selectList.map { DownloadEntity(UrlType.getReferer(it.urlType), it.content) },
            ) {
                dismissLoading()
                if (it) ZZWatermarkToast.showOk("图片下载完成") else ZZWatermarkToast.showError("图片下载失败")
            }
        } else if (this is RecordAudioFragment) {
            showLoading("音频下载中...")
            FileDownloadUtil.downloadAudio2File(
                recordAdapter.selectList.map { DownloadEntity(UrlType.getReferer(it.urlType), it.content) },
            ) {
                dismissLoading()
                if (it) ZZWatermarkToast.showOk("音频下载完成") else ZZWatermarkToast.showError("音频下载失败")
            }
        }
    }

    private fun editChanged(isEdit: Boolean) {
        recordAdapter.isEdit = isEdit
    }

    override fun createObserver() {
        // The emitted value is not read; every emission removes the selected items and resets the
        // popup's select-all state.
        mViewModel.deleteResult.observe(this) {
            recordAdapter.removeSelected()
            editPopup.setSelectAll(false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)

        recordAdapter.onSelectChanged = {
            editPopup.setSelectAll(it)
        }
    }

    @Subscribe
    fun onNewVideoProcess(event: NewVideoProcessEvent) {
        // Only reloads once the binding exists, so an event arriving before then is ignored.
        if (isBindInit()) {
            onViewPagerLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerEvent in initView, so a destroyed view gets no further events.
        unregisterEvent(this)
    }
}
