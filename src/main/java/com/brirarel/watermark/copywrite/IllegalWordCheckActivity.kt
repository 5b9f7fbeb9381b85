/*
 * Lets the user check text for prohibited words through the view model, then highlights the
 * flagged words and lists them grouped by category. The observers in createObserver drive the
 * flow: checkResult goes to updateCheckResult, and aiContentResult triggers a status request whose
 * answer is shown in a dialog and in the AI result panel. The visibility of slRetry acts as the
 * screen's state. While it is visible, checkTextView asks for an AI rewrite, and slRetry itself
 * reruns a rate-limited check. Text passed in the "content" extra is checked at once; when there
 * is none, clipboard text is offered on resume.
 */
package com.brirarel.watermark.copywrite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.setEmptyView
import com.brirarel.watermark.databinding.ActivityIllegalWordCheckBinding
import com.brirarel.watermark.entity.IllegalWordEntity
import com.brirarel.watermark.entity.IllegalWordResult
import com.brirarel.watermark.home.CopyTipsDialog
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import me.hgj.jetpackmvvm.util.ActivityExtras

/**
 *  违禁词检测
 */
class IllegalWordCheckActivity : BaseActivity<IllegalWordViewModel, ActivityIllegalWordCheckBinding>() {

    private val wordAdapter by lazy { IllegalWordAdapter() }

    override fun createObserver() {

        mViewModel.checkResult.observe(this) {
            updateCheckResult(it)
        }

        mViewModel.aiContentResult.observe(this) {
            // A missing id falls back to 0, so the status request is still sent, with id 0.
            val id = it.id ?: 0
            mViewModel.getAiContentStatus(id)
        }

        mViewModel.aiContentStatus.observe(this) {
            // Both dialog buttons reveal the AI panel with the returned text; only the confirm
            // button also copies it to the clipboard.
            val dialog = IllegalAiResultDialog(
                this, it,
                cancelListener = {
                    mDatabind.flAiResult.visibility = View.VISIBLE
                    mDatabind.tvAiContent.visibility = View.VISIBLE
                    mDatabind.tvAiContent.text = it
                },
                sureListener = { _ ->
                    mDatabind.flAiResult.visibility = View.VISIBLE
                    mDatabind.tvAiContent.visibility = View.VISIBLE
                    mDatabind.tvAiContent.text = it
                    ClipboardUtils.copyText(it)
                    ZZWatermarkToast.showOk("已复制到剪切板")
                },
            )
            dialog.showPopupWindow()
        }

    }

    /**
     * Remembers the last clipboard text that was offered, so the same contents are not offered
     * again on every resume.
     */
    private var hasReadContent: CharSequence = ""

    override fun onResume() {
        super.onResume()
        // The paste prompt is only considered when the activity was not opened with text of its
        // own.
        if (content.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The clipboard is read 100 ms after resume, on the main thread, not directly in
                // onResume.
                val clipboardText = ClipboardUtils.getText()
                if (clipboardText.isNotEmpty() && hasReadContent != clipboardText) {
                    hasReadContent = clipboardText
                    CopyTipsDialog(
                        this,
                        "你已复制内容，是否粘贴？",
                        clipboardText.toString()
                    ) {
                        mDatabind.contentEditText.setText(clipboardText)
                        // Clearing the clipboard after pasting means later resumes find it empty
                        // and show no prompt.
                        ClipboardUtils.clear()
                    }.show()
                }
            }, 100)
        }
    }

    /**
     * Read from the intent extra under the same "content" key that openActivity writes; it is
     * empty when absent.
     */
    private val content by ActivityExtras("content", "")

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleLayout.titleTextView.text = "违禁词检测"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(
            com.brirarel.lib.R.mipmap.icon_record,
            TEXT_DRAWABLE_LEFT
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            CopywriteRecordActivity.openActivity(CopywriteRecordType.违禁词检测)
        }

        mDatabind.contentEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input counts as empty here, so the clear button is hidden for
                // it.
                mDatabind.btnClear.visibility =
                    if (mDatabind.contentEditText.text?.toString()?.trim().isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mDatabind.checkTextView.setOnClickListener {
            val checkText = mDatabind.contentEditText.text?.toString()
            // Empty input shows the field's hint as the error. Whitespace-only text is not empty
            // and is sent for checking.
            if (checkText.isNullOrEmpty()) {
                ZZWatermarkToast.showError(mDatabind.contentEditText.hint.toString())
            } else {
                // A visible slRetry means the last check found words, so this press asks for an AI
                // rewrite instead, without going through checkWithLimit.
                if (mDatabind.slRetry.visibility == View.VISIBLE) {
                    mViewModel.illegalAiContent(checkText)
                } else {
                    checkWithLimit(checkText)
                }
            }
        }

        mDatabind.slRetry.setOnClickListener {
            val checkText = mDatabind.contentEditText.text?.toString()
            if (checkText.isNullOrEmpty()) {
                ZZWatermarkToast.showError(mDatabind.contentEditText.hint.toString())
            } else {
                checkWithLimit(checkText)
            }
        }

        mDatabind.rvIllegalWord.adapter = wordAdapter
        mDatabind.rvIllegalWord.setHasFixedSize(true)
        mDatabind.rvIllegalWord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mDatabind.btnClear.setOnClickListener {
            // Resets every result view and the button label to the initial state. Setting empty
            // text also fires onTextChanged, which hides the clear button.
            mDatabind.slRetry.visibility = View.GONE
            mDatabind.tvCheckResult.visibility = View.GONE
            mDatabind.rvIllegalWord.visibility = View.GONE
            mDatabind.flAiResult.visibility = View.GONE
            mDatabind.tvAiContent.visibility = View.GONE
            mDatabind.contentEditText.setText("")
            mDatabind.checkTextView.text = "开始检测"
        }

        if (content.isNotEmpty()) {
            mDatabind.contentEditText.setText(content)
            // Text passed in at launch is checked directly and does not pass through
            // checkWithLimit.
            mViewModel.illegalWordCheck(content)
        }

        mDatabind.btnCopy.setOnClickListener {
            ClipboardUtils.copyText(mDatabind.tvAiContent.text.toString())
            ZZWatermarkToast.showOk("已复制到剪切板")
        }

    }

    /**
     * Holds one group per category id. It is cleared at the start of each pass that finds words,
     * then handed to the adapter.
     */
    private val wordResult = mutableListOf<IllegalWordResult>()

    private fun checkWithLimit(checkText: String) {
        // The check runs only inside the callback that UserClickUtil.checkLimit invokes, under the
        // feature name as key.
        UserClickUtil.checkLimit("违禁词检测") {
            mViewModel.illegalWordCheck(checkText)
        }
    }

    private fun updateCheckResult(result: List<IllegalWordEntity>) {
        // The result is the input split into ordered segments, where id 0 marks plain text. A
        // single segment with a non-zero id is enough to take the flagged branch.
        val flaggedWord = result.firstOrNull { it.id != 0 }
        if (flaggedWord == null) {
            val dialog = NoIllegalContentDialog(this, mDatabind.contentEditText.text.toString()) {
                ClipboardUtils.copyText(it)
                ZZWatermarkToast.showOk("已复制到剪切板")
            }
            dialog.showPopupWindow()
            // With nothing flagged, the dialog offers to copy the text, and the screen returns to
            // the initial-check state with an empty-list message.
            mDatabind.slRetry.visibility = View.GONE
            mDatabind.tvCheckResult.visibility = View.GONE
            mDatabind.checkTextView.text = "开始检测"
            wordAdapter.setNewInstance(null)
            wordAdapter.setEmptyView(text = "未检测出违禁词")
        } else {
            wordResult.clear()
            val spanText = SpanUtils()
            // Segments are appended in order, so the field is rebuilt as the full text.
            // setBackgroundColor applies to the segment just appended. For example, segments
            // ("buy", 0) and ("best", 3) give "buybest" with only "best" in the id-3 colour, plus
            // one group (3, ["best"]).
            result.forEach { it ->
                spanText.append(it.content)
                when (it.id) {
                    1 -> {
                        // A repeated word in the same category is appended to that category's
                        // existing list again, so duplicates are kept.
                        var entity = wordResult.firstOrNull { it.id == 1 }
                        if (entity == null) {
                            entity = IllegalWordResult(it.id, mutableListOf(it.content))
                            wordResult.add(entity)
                        } else {
                            entity.list.add(it.content)
                        }
                        spanText.setBackgroundColor(Indicator.抖音敏感词.color)
                    }
                    2 -> {
                        var entity = wordResult.firstOrNull { it.id == 2 }
                        if (entity == null) {
                            entity = IllegalWordResult(it.id, mutableListOf(it.content))
                            wordResult.add(entity)
                        } else {
                            entity.list.add(it.content)
                        }
                        spanText.setBackgroundColor(Indicator.直播间敏感词.color)
                    }
                    3 -> {
                        var entity = wordResult.firstOrNull { it.id == 3 }
                        if (entity == null) {
                            entity = IllegalWordResult(it.id, mutableListOf(it.content))
                            wordResult.add(entity)
                        } else {
                            entity.list.add(it.content)
                        }
                        spanText.setBackgroundColor(Indicator.广告法违禁词.color)
                    }
                    4 -> {
                        var entity = wordResult.firstOrNull { it.id == 4 }
                        if (entity == null) {
                            entity = IllegalWordResult(it.id, mutableListOf(it.content))
                            wordResult.add(entity)
                        } else {
                            entity.list.add(it.content)
                        }
                        spanText.setBackgroundColor(Indicator.美妆保健违禁词.color)
                    }
                }
            }
            // Replacing the text fires onTextChanged, which updates the clear button.
            mDatabind.contentEditText.setText(spanText.create())
            // A non-zero id outside 1 to 4 reaches this branch but creates no group. wordResult
            // then stays empty, and no result views are shown.
            if (wordResult.isNotEmpty()) {
                mDatabind.tvCheckResult.visibility = View.VISIBLE
                mDatabind.rvIllegalWord.visibility = View.VISIBLE
                // Switches the main button to the AI-rewrite role that the check click handler
                // tests for through slRetry.
                mDatabind.checkTextView.text = "AI 一键修改"
                mDatabind.slRetry.visibility = View.VISIBLE
                wordAdapter.setList(wordResult)
            }
        }
    }

    companion object {

        fun openActivity(content: String) {
            // Starts the screen with the text under the "content" key, which triggers an immediate
            // check in initView.
            ActivityUtils.startActivity(
                bundleOf("content" to content),
                IllegalWordCheckActivity::class.java
            )
        }
    }

}
