/*
 * Screen where the user types a topic and picks a type, requirements, platform and word count,
 * then asks the view model to generate copy. Optional intent extras carry AI text and a JSON map
 * of earlier request values; each observer fills its picker when its list arrives and then
 * preselects the matching earlier value. create() checks the input, stores requestParams and calls
 * createCopywrite. The result observer opens CopywriteContentActivity with those params as JSON,
 * so create() must have run first. onResume offers to paste copied text that contains a link-like
 * pattern.
 */
package com.brirarel.watermark.copywrite

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityCopywriteCreateBinding
import com.brirarel.watermark.home.CopyTipsDialog
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.parseInt
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable

class CopywriteCreateActivity : BaseActivity<CopywriteCreateViewModel, ActivityCopywriteCreateBinding>() {
    private val aiTextContent: String by lazy {
        intent.getStringExtra("aiTextContent") ?: ""
    }
    /**
     * Parses the "params" extra. An empty or null result falls back to an empty map, and any parse
     * exception also yields an empty map. Because Gson reads JSON numbers as Double, wordsNum is
     * cast to Double later.
     */
    private val params: Map<String, Any?> by lazy {
        val paramsText = intent.getStringExtra("params") ?: ""
        try {
            GsonUtils.fromJson(paramsText, Map::class.java) as Map<String, Any?>? ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }
    /**
     * Assigned only in create(); the copywriteResult observer reads it when serializing the
     * request.
     */
    private lateinit var requestParams: Map<String, Any?>
    /**
     * Last clipboard text offered, so the same copied text is not offered again on each resume.
     */
    private var hasReadContent: CharSequence = ""

    override fun createObserver() {
        // 文案 type 类型列表
        mViewModel.typeListResult.observe(this) { types ->
            mDatabind.chooseType.setAdapterData(types.toMutableList())
            // Preselects only when typeName is a non-empty String, trimmed. A wrong type is caught
            // and logged.
            try {
                if (params.containsKey("typeName") && params["typeName"] is String
                    && (params["typeName"] as String).isNotEmpty()
                ) {
                    mDatabind.chooseType.setDefaultItem((params["typeName"] as String).trim())
                }
            } catch (e: Exception) {
                LogUtils.e("typeName error: " + e.message)
            }
        }
        // 文案 require 类型列表
        mViewModel.requireListResult.observe(this) { requires ->
            mDatabind.chooseRequire.setAdapterData(requires.toMutableList())
            try {
                // require is stored comma-joined, as create() builds it, so "a,b" is split back
                // into ["a","b"] for a multi-select default. A non-String value throws, and the
                // exception is caught and logged.
                if (params.containsKey("require")) {
                    val defaultItems = (params["require"] as String).split(",")
                    mDatabind.chooseRequire.setDefaultItem(defaultItems.toMutableList())
                }
            } catch (e: Exception) {
                LogUtils.e("require error: " + e.message)
            }
        }
        // 文案发布平台列表
        mViewModel.platformListResult.observe(this) { platforms ->
            mDatabind.choosePlatform.setAdapterData(platforms.toMutableList())
            try {
                if (params.containsKey("platformName")) {
                    mDatabind.choosePlatform.setDefaultItem(params["platformName"] as String)
                }
            } catch (e: Exception) {
                LogUtils.e("platformName error: " + e.message)
            }
        }
        // 创建文案结果
        mViewModel.copywriteResult.observe(this) { data ->
            CopywriteContentActivity.openActivity(data, GsonUtils.toJson(requestParams), isSecond = false, secondCreateType = SecondCreateType.NONE)
        }
        // A returned id triggers a follow-up searchCopywriteResult call with that id.
        mViewModel.copywriteIdResult.observe(this) {
            mViewModel.searchCopywriteResult(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Non-empty params means the screen was reopened with earlier request values, so it shows
        // the append title and hides the tips.
        if (params.isNotEmpty()) {
            mDatabind.tvContent.setText(R.string.title_copywrite_append)
            mDatabind.tvContent.visibility = View.VISIBLE
            mDatabind.tvContentTips.visibility = View.GONE
        } else {
            mDatabind.tvContent.setText(R.string.title_copywrite_original)
            mDatabind.tvContent.visibility = View.VISIBLE
            mDatabind.tvContentTips.visibility = View.VISIBLE
        }
        mDatabind.titleLayout.titleTextView.text = "文案创作"
        mDatabind.titleLayout.functionLayout.visibility = View.VISIBLE
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(
            com.brirarel.lib.R.mipmap.icon_record,
            TEXT_DRAWABLE_LEFT
        )
        // The AI text section is shown only when AI text was passed in.
        if (aiTextContent.isEmpty()) {
            mDatabind.tvAiContent.visibility = View.GONE
            mDatabind.tvAiContentTitle.visibility = View.GONE
        } else {
            mDatabind.tvAiContent.visibility = View.VISIBLE
            mDatabind.tvAiContentTitle.visibility = View.VISIBLE
            mDatabind.tvAiContent.setContent(aiTextContent)
        }
        initListener()
        loadChoiceData()
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            // 检查剪切板内容
            val clipboardText = ClipboardUtils.getText()
            if (clipboardText.isNotEmpty() && hasReadContent != clipboardText
                && RegexUtils.getMatches("[a-zA-z]+://[^\\s]*", clipboardText).isNotEmpty()
            ) {
                hasReadContent = clipboardText
                CopyTipsDialog(this, "你已复制文案，是否粘贴？", clipboardText.toString()) {
                    mDatabind.editTextContent.setText(clipboardText)
                    ClipboardUtils.clear()
                }.show()
            }
        }, 100)
    }

    private fun initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // When the keyboard is taller than 100dp and the editor has focus, the view scrolls to
            // the bottom. The offset is the content height minus the scroll view height, e.g. 2000
            // − 1200 = 800.
            if (it > SizeUtils.dp2px(100f) && mDatabind.editTextContent.isFocused) {
                mDatabind.scrollView.smoothScrollTo(
                    0,
                    (mDatabind.contentLayout.height - mDatabind.scrollView.height)
                )
            }
        }

        mDatabind.createTextView.setOnClickListener {
            // create() runs only through UserClickUtil.checkLimit with this label.
            UserClickUtil.checkLimit("文案创作") { create() }
        }

        mDatabind.editTextContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 800, e.g. "120/800". The listener only displays
                // the count and does not cut the text.
                mDatabind.contentCountTextView.text = (s?.length ?: 0).toString() + "/800"
            }
        })

        mDatabind.titleLayout.functionTextView.setOnClickListener {
            CopywriteRecordActivity.openActivity(CopywriteRecordType.文案创作)
        }
    }

    fun create() {
        // Word count comes from the selected option text via parseInt.
        val wordsNum = mDatabind.chooseNum.selectedOption.parseInt()

        val type: String = mDatabind.chooseType.selectedOption ?: ""
        val platform: String? = mDatabind.choosePlatform.selectedOption

        // 检查发布平台
        if (platform == null || platform.isEmpty()) {
            ZZWatermarkToast.showError("请选择发布平台")
            return
        }

        // 检查文案主题
        var theme = ""
        if (mDatabind.editTextContent.text != null) {
            theme = mDatabind.editTextContent.text.toString().trim()
        }
        if (theme.isEmpty()) {
            ZZWatermarkToast.showError("请输入文案内容")
            return
        }

        // Uses the same keys that the observers and loadChoiceData read back from params, so this
        // map as JSON can later reopen the screen with these choices preselected.
        requestParams = mapOf(
            "theme" to theme,
            "require" to mDatabind.chooseRequire.getSelectedOption().joinToString(","),
            "typeName" to type,
            "wordsNum" to wordsNum,
            "platformName" to platform,
            "originalContent" to aiTextContent
        )
        mViewModel.createCopywrite(requestParams)
    }

    private fun loadChoiceData() {
        // 文案类型
        mViewModel.getTypeList()

        // 发布平台
        mViewModel.getPlatformList()

        // 文案要求
        mViewModel.getRequireList()

        // 字数
        mDatabind.chooseNum.setAdapterData(mutableListOf("300", "800", "1200", "1500"))
        try {
            if (params.containsKey("wordsNum")) {
                // Gson gives 800 as 800.0, so it is converted to Int and then to "800" to match a
                // fixed option. Other types throw, and the exception is caught and logged.
                mDatabind.chooseNum.setDefaultItem((params["wordsNum"] as Double).toInt().toString())
            }
        } catch (e: Exception) {
            LogUtils.e("wordsNum error: " + e.message)
        }
    }

    companion object {
        /**
         * Both extras default to empty, which gives the original-content layout with no AI
         * section.
         */
        fun openActivity(aiTextContent: String = "", oldParams: String = "") {
            Intent(
                ActivityUtils.getTopActivity(),
                CopywriteCreateActivity::class.java
            ).apply {
                putExtra("aiTextContent", aiTextContent)
                putExtra("params", oldParams)
                ActivityUtils.startActivity(this)
            }
        }
    }
}
