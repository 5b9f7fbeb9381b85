/*
 * Binds text record rows. Each row shows the record's content, copies it to the clipboard when the
 * copy button is tapped, and asks for confirmation before deleting it. A confirmed delete calls
 * the record API on the IO dispatcher. Back on the main thread it either drops the row from the
 * adapter or shows the server's message.
 */
package com.brirarel.watermark.record

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.RecordEntity
import com.brirarel.watermark.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordTextAdapter: RecordMaterialAdapter(R.layout.item_record_text) {

    override fun convert(holder: BaseViewHolder, item: RecordEntity) {
        holder .setText(R.id.content_textView, item.content)

        holder
            .getView<View>(R.id.delete_textView)
            .setOnClickListener {
                // deleteItem runs only from the delete button's callback; the cancel button is
                // given no action.
                ZZDialogUtil.showMessageDialog(
                    it.context, "提示", "确认删除？",
                    "删除", { deleteItem(item) },
                    "取消")
            }

        holder
            .getView<View>(R.id.copy_textView)
            .setOnClickListener {
                ClipboardUtils.copyText(item.content)
                ZZWatermarkToast.showOk("文案复制成功")
            }
    }

    private fun deleteItem(item: RecordEntity) {
        // A failed delete request leaves the row in place and is reported. This scope is new on
        // every call and is not tied to any view or screen.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> ZZWatermarkToast.showError("删除失败") }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                AppNetworkApi.service.deleteRecord(item.id.toString())
            }
            // A reply whose isSucces is false is not an exception, so it is reported here with its
            // msg rather than by the exception handler.
            if (result.isSucces) {
                remove(item)
            } else {
                ZZWatermarkToast.showError(result.msg)
            }
        }
    }
}
