/*
 * Shows a bottom dialog for reporting the result tied to repairUrl. The user either types a reason
 * or picks one tag from a single-select flow layout. On commit, a non-empty reason is sent to the
 * feedback endpoint on an IO coroutine, a toast appears at once, and the dialog closes in every
 * case. OptionAdapter draws each option as a padded TextView and restyles it when the flow layout
 * reports a selection change.
 */
package com.brirarel.watermark.image

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.DialogAiAnswerFeedbackBinding
import com.brirarel.watermark.net.AppNetworkApi
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageFeedbackDialog(context: Context, private val repairUrl: String) :
    ZZBottomDialog(context) {

    private lateinit var binding: DialogAiAnswerFeedbackBinding

    /**
     * Tag positions from the flow layout index straight into this list, so its order must match
     * the list handed to OptionAdapter.
     */
    private val optionList = listOf("有害/不安全", "色情低俗", "谩骂攻击", "声音有害/不安全", "违法犯罪", "其他")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAiAnswerFeedbackBinding.inflate(layoutInflater).apply {
            setView(root)
        }
        binding.optionFlowLayout.also {
            // With a maximum of one, selectedList holds at most a single index, so the joined
            // reason is one option or empty.
            it.setMaxSelectCount(1)
            it.adapter = OptionAdapter(optionList)
        }
        binding.commitButton.setOnClickListener {
            val handleError = CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }
            // Typed text takes priority, and the tag selection is only read when the box is empty;
            // whitespace alone is not empty and is sent unchanged.
            var message = binding.reasonEditText.text.toString()
            if (message.isEmpty()) { // 获取选择的理由
                message = binding.optionFlowLayout.selectedList.joinToString(",") {
                    optionList[it]
                }
            }
            if (message.isNotEmpty()) {
                // The request is launched and not awaited, so the toast below appears whether or
                // not the call succeeds; failures are only printed by the handler.
                CoroutineScope(Dispatchers.IO).launch(handleError) {
                    AppNetworkApi.service.feedbackMessage(repairUrl, message)
                }
                ZZWatermarkToast.showInfo("已收到您的举报，我们会尽快处理")
            }

            // Also reached when nothing was typed or selected, so an empty commit just closes the
            // dialog.
            dismiss()
        }
    }

    class OptionAdapter(optionList: List<String>) : TagAdapter<String>(optionList) {
        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            return TextView(parent.context).apply {
                text = t
                setPadding(SizeUtils.dp2px(21f), 0, SizeUtils.dp2px(21f), 0)
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(Color.parseColor("#333333"))
                setBackgroundResource(R.drawable.bg_r5_f0)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    SizeUtils.dp2px(34f)
                ).apply {
                    marginStart = SizeUtils.dp2px(6f)
                    topMargin = SizeUtils.dp2px(8f)
                    marginEnd = SizeUtils.dp2px(6f)
                    bottomMargin = SizeUtils.dp2px(8f)
                }
            }
        }

        override fun onSelected(position: Int, view: View?) {
            (view as? TextView)?.setTextColor(Color.WHITE)
            view?.setBackgroundResource(R.drawable.bg_r5_feedback_checked)
        }

        override fun unSelected(position: Int, view: View?) {
            (view as? TextView)?.setTextColor(Color.parseColor("#333333"))
            view?.setBackgroundResource(R.drawable.bg_r5_f0)
        }
    }

}
