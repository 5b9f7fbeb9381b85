/*
 * Shows generated copywriting text and lets the user copy it, report it or create it again.
 * initView reads the intent extras written by openActivity and binds every button. The content
 * field is shared by all of these actions. The view model observers replace content whenever a new
 * text result arrives. An id result is forwarded to searchCopywriteResult.
 */
package com.brirarel.watermark.copywrite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityCopywriteContentBinding
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.image.MessageFeedbackDialog
import me.hgj.jetpackmvvm.util.ActivityExtras

/**
 * 文案内容
 */
class CopywriteContentActivity :
    BaseActivity<CopywriteCreateViewModel, ActivityCopywriteContentBinding>() {

    /**
     * Set from the intent in initView and replaced by each copywriteResult; copy, feedback and
     * re-create all read it at click time.
     */
    private lateinit var content: String
    private var isSecond = false
    private var originImagePath = ""
    /**
     * Holds the enum ordinal written by openActivity; secondCreateType turns it back into a
     * constant.
     */
    private val secondCreateTypeOrdinal by ActivityExtras("secondCreateType", 1)
    /**
     * Forwarded on re-create; the second-creation branch first writes the current text into it
     * under aiContent.
     */
    private val otherInfo by ActivityExtras<Bundle>("otherInfo", bundleOf())


    /**
     * Parses the params extra as CreateParams JSON on every call and flattens it into a map,
     * turning a null originalContent into an empty string.
     */
    private fun getCreateParams() : Map<String, Any?> {
        val params = GsonUtils.fromJson(intent.getStringExtra("params"), CreateParams::class.java)
        return mapOf(
            "theme" to params.theme,
            "require" to params.require,
            "typeName" to params.typeName,
            "wordsNum" to params.wordsNum,
            "platformName" to params.platformName,
            "originalContent" to (params.originalContent ?: ""),
        )
    }
    /**
     * Two result streams: an id result triggers searchCopywriteResult with that id, and a text
     * result replaces both content and the displayed text.
     */
    override fun createObserver() {
        mViewModel.copywriteResult.observe(this){
            content = it
            mDatabind.contentTextView.text = it
        }
        mViewModel.copywriteIdResult.observe(this){
            mViewModel.searchCopywriteResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        content = intent.getStringExtra("content") ?: ""
        isSecond = intent.getBooleanExtra("isSecond", isSecond)
        originImagePath = intent.getStringExtra("originImagePath") ?: ""
        val needBackHome = intent.getBooleanExtra("needBackHome", false)

        mDatabind.btnBackHome.visibility = if (needBackHome) View.VISIBLE else View.GONE



        mDatabind.titleLayout.titleTextView.text = "文案创作"


        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_image_report,
            0,
            0,
            0
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            MessageFeedbackDialog(this, content).show()
        }
        mDatabind.contentTextView.text = this.content
        // Routes by isSecond. Second-creation sessions go to CopywriteSecondCreateActivity with
        // the theme, the params JSON, otherInfo and the restored type. All other sessions go to
        // CopywriteCreateActivity with the current text and the params JSON.
        mDatabind.reCreateTextView.setOnClickListener {
            if (isSecond) {
                otherInfo.putString("aiContent", this.content)
                CopywriteSecondCreateActivity.openActivity(
                    getCreateParams()["theme"] as String,
                    GsonUtils.toJson(getCreateParams()),
                    otherInfo, secondCreateType()
                )
            } else {
                CopywriteCreateActivity.openActivity(this.content, GsonUtils.toJson(getCreateParams()))
            }
        }


        // Copies whatever content holds at click time, so regenerated text is copied rather than
        // the original extra.
        mDatabind.copyTextView.setOnClickListener {
            ClipboardUtils.copyText(content)
            ZZWatermarkToast.showOk("你可以立即去使用内容了", "已粘贴内容")
        }

        mDatabind.btnBackHome.setOnClickListener {
            // Closes the activities above HomeActivity and keeps HomeActivity itself open, because
            // the second argument is false.
            ActivityUtils.finishToActivity(HomeActivity::class.java, false)
        }

    }

    /**
     * 将传入的序号转换为二次创作类型
     */
    private fun secondCreateType(): SecondCreateType {
        // Compares the ordinal with the eight listed constants one by one; any other value, for
        // example -1, yields NONE.
        return if (secondCreateTypeOrdinal == SecondCreateType.JUST_SECOND_CREATE.ordinal) {
            SecondCreateType.JUST_SECOND_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.SECOND_SECOND_CREATE.ordinal) {
            SecondCreateType.SECOND_SECOND_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.JUST_LINK_CREATE.ordinal) {
            SecondCreateType.JUST_LINK_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.SECOND_LINK_CREATE.ordinal) {
            SecondCreateType.SECOND_LINK_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.JUST_VIDEO_CREATE.ordinal) {
            SecondCreateType.JUST_VIDEO_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.SECOND_VIDEO_CREATE.ordinal) {
            SecondCreateType.SECOND_VIDEO_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.JUST_IMAGE_CREATE.ordinal) {
            SecondCreateType.JUST_IMAGE_CREATE
        } else if (secondCreateTypeOrdinal == SecondCreateType.SECOND_IMAGE_CREATE.ordinal) {
            SecondCreateType.SECOND_IMAGE_CREATE
        } else {
            SecondCreateType.NONE
        }
    }

    companion object {
        fun openActivity(
            content: String,
            params: String = "",
            otherInfo: Bundle? = null,
            isSecond: Boolean = false,
            originImagePath: String = "",
            needBackHome: Boolean = false,
            secondCreateType: SecondCreateType,
        ) {
            // Each key must match the name read in initView or by an ActivityExtras delegate;
            // secondCreateType travels as its ordinal.
            val bundle = bundleOf(
                "content" to content,
                "params" to params,
                "otherInfo" to otherInfo,
                "isSecond" to isSecond,
                "originImagePath" to originImagePath,
                "needBackHome" to needBackHome,
                "secondCreateType" to secondCreateType.ordinal,
            )
            ActivityUtils.startActivity(
                bundle,
                CopywriteContentActivity::class.java
            )
        }
    }
}
