/*
 * Runs the copywriting "second creation" screen in one of several modes, chosen by the ordinal
 * passed as the "type" extra. openActivity first checks that the launch bundle holds the keys that
 * mode needs, and only then starts the screen. initView shows the view groups for that mode and
 * may prefill the private theme field, then asks the view model for the platform and requirement
 * lists. Observers fill those selectors and preselect defaults parsed from the "params" JSON.
 * create builds requestParams and sends it to the view model, and the copywriteResult observer
 * reads that same map when it opens CopywriteContentActivity with the result.
 */
package com.brirarel.watermark.copywrite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.copywrite.SecondCreateType.*
import com.brirarel.watermark.databinding.ActivityCopywriteSecondCreateBinding
import com.brirarel.watermark.home.VideoPreviewActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import me.hgj.jetpackmvvm.util.ActivityExtras

/**
 * 文案二创
 */
class CopywriteSecondCreateActivity : BaseActivity<CopywriteCreateViewModel, ActivityCopywriteSecondCreateBinding>() {

    /**
     * Mode ordinal, compared against SecondCreateType ordinals throughout. With no extra it
     * defaults to JUST_SECOND_CREATE, which has no branch of its own in initOtherView and falls to
     * the else branches elsewhere.
     */
    private val type by ActivityExtras("type", SecondCreateType.JUST_SECOND_CREATE.ordinal)

    private val aiContent by ActivityExtras("aiContent", "")

    private val videoUrl by ActivityExtras("videoUrl", "")

    private val videoCover by ActivityExtras("videoCover", "")

    private val videoOriginContent by ActivityExtras("videoOriginContent", "")

    private val videoPlayUrl by ActivityExtras("videoPlayUrl", "")

    private val referer by ActivityExtras("referer", "")

    @Suppress("UNCHECKED_CAST")
    private val params: Map<String, Any> by lazy {
        val paramsValue = intent.getStringExtra("params") ?: ""
        try {
            GsonUtils.fromJson(paramsValue, Map::class.java) as Map<String, Any>?
                ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private val originImagePath by ActivityExtras("originImagePath", "")

    private val content by ActivityExtras("content", "")

    /**
     * Set to true only in the SECOND_LINK, SECOND_VIDEO and SECOND_IMAGE modes, and forwarded
     * unchanged to CopywriteContentActivity.
     */
    private var needBackHome = false

    override fun createObserver() {
        mViewModel.platformListResult.observe(this) {
            mDatabind.choosePlatform.setAdapterData(it.toMutableList())
            try {
                if (params.containsKey("platformName")) {
                    // The cast throws if platformName is not a String; the catch only logs, so the
                    // selector keeps its default.
                    mDatabind.choosePlatform.setDefaultItem(params["platformName"] as String)
                }
            } catch (e: Exception) {
                LogUtils.e("platformName error: ${e.message}")
            }
        }
        mViewModel.requireListResult.observe(this) {
            mDatabind.chooseRequire.setAdapterData(it.toMutableList())
            try {
                if (params.containsKey("require")) {
                    val require = params["require"] as String
                    // The require default must be one comma-separated string, e.g. "a,b" becomes
                    // ["a","b"]; this mirrors the joinToString(",") in create.
                    mDatabind.chooseRequire.setDefaultItem(require.split(",").toMutableList())
                }
            } catch (e: Exception) {
                LogUtils.e("require error: ${e.message}")
            }
        }
        mViewModel.copywriteResult.observe(this) {
            // requestParams is only assigned in create, so this observer relies on create having
            // run before a result arrives.
            CopywriteContentActivity.openActivity(
                it,
                GsonUtils.toJson(requestParams),
                bundleOf(
                    "videoUrl" to videoUrl,
                    "videoCover" to videoCover,
                    "videoOriginContent" to videoOriginContent,
                    "videoPlayUrl" to videoPlayUrl,
                    "referer" to referer,
                    "aiContent" to aiContent,
                    "originImagePath" to originImagePath
                ),
                isSecond = true,
                needBackHome = needBackHome,
                secondCreateType = when(type) {
                    JUST_LINK_CREATE.ordinal -> SECOND_LINK_CREATE
                    SECOND_LINK_CREATE.ordinal -> SECOND_LINK_CREATE
                    JUST_VIDEO_CREATE.ordinal -> SECOND_VIDEO_CREATE
                    SECOND_VIDEO_CREATE.ordinal -> SECOND_VIDEO_CREATE
                    JUST_IMAGE_CREATE.ordinal -> SECOND_IMAGE_CREATE
                    SECOND_IMAGE_CREATE.ordinal -> SECOND_IMAGE_CREATE
                    else -> SECOND_SECOND_CREATE
                }
            )
        }
        mViewModel.copywriteIdResult.observe(this) {
            // Passes the returned id back to the view model's searchCopywriteResult.
            mViewModel.searchCopywriteResult(it)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "文案二创"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(
            com.brirarel.lib.R.mipmap.icon_record,
            TEXT_DRAWABLE_LEFT
        )
        initOtherView()
        // Chooses the record list by source: both link modes open 链接转文案, both video modes 视频转文案,
        // both image modes 图片转文案, and the rest 文案二创.
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            when (type) {
                SECOND_SECOND_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.文案二创
                )
                JUST_LINK_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.链接转文案
                )
                SECOND_LINK_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.链接转文案
                )
                JUST_VIDEO_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.视频转文案
                )
                SECOND_VIDEO_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.视频转文案
                )
                JUST_IMAGE_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.图片转文案
                )
                SECOND_IMAGE_CREATE.ordinal -> CopywriteRecordActivity.openActivity(
                    CopywriteRecordType.图片转文案
                )
                else -> CopywriteRecordActivity.openActivity(CopywriteRecordType.文案二创)
            }
        }
        initListener()
        // Runs after initListener, so the TextWatcher is already attached and the counter reflects
        // the prefilled text, e.g. 30 characters gives "30/800".
        mDatabind.themeEditText.setText(content)
        // The platform and requirement results come back through the observers set up in
        // createObserver.
        loadChoiceData()
    }


    /**
     * First resets every group to the default layout, which shows only the content input with the
     * original-copy title and tips. The when below then changes only what its mode needs, and
     * JUST_SECOND_CREATE keeps the defaults untouched.
     */
    private fun initOtherView() {
        mDatabind.groupImage.visibility = View.GONE
        mDatabind.groupAi.visibility = View.GONE
        mDatabind.videoUrlGroup.visibility = View.GONE
        mDatabind.groupVideo.visibility = View.GONE
        mDatabind.groupAiContent.visibility = View.GONE
        mDatabind.groupContent.visibility = View.VISIBLE
        mDatabind.tvContentTitle.text = getString(R.string.title_copywrite_original)
        mDatabind.tvContentTips.visibility = View.VISIBLE
        when (type) {
            // Shows the earlier AI text and relabels the input as an append field. Its text is
            // later sent as supplementaryContent.
            SECOND_SECOND_CREATE.ordinal -> {
                mDatabind.groupAiContent.visibility = View.VISIBLE
                mDatabind.tvContentTips.visibility = View.GONE
                mDatabind.tvJustAiContent.setContent(aiContent)
                mDatabind.tvContentTitle.text = getString(R.string.title_copywrite_append)
            }
            JUST_LINK_CREATE.ordinal -> {
                mDatabind.videoUrlGroup.visibility = View.VISIBLE
                mDatabind.groupVideo.visibility = View.VISIBLE
                mDatabind.groupContent.visibility = View.GONE
                mDatabind.tvVideoUrl.text = videoUrl
                ZZWebImage.display(mDatabind.ivVideoCover, videoCover)
                mDatabind.tvVideoContent.text = videoOriginContent
                mDatabind.tvVideoOriginContent.setContent(videoOriginContent)
                // Prefills theme with the extracted video text, so create sends it as the theme
                // and does not read the hidden input box.
                theme = videoOriginContent
            }
            SECOND_LINK_CREATE.ordinal -> {
                mDatabind.videoUrlGroup.visibility = View.VISIBLE
                mDatabind.groupVideo.visibility = View.VISIBLE
                mDatabind.groupAi.visibility = View.VISIBLE
                mDatabind.groupContent.visibility = View.GONE
                mDatabind.tvVideoUrl.text = videoUrl
                ZZWebImage.display(mDatabind.ivVideoCover, videoCover)
                mDatabind.tvVideoContent.text = videoOriginContent
                mDatabind.tvVideoOriginContent.setContent(videoOriginContent)
                mDatabind.tvAiContent.setContent(aiContent)
                theme = aiContent
                needBackHome = true
            }
            JUST_VIDEO_CREATE.ordinal -> {
                mDatabind.groupVideo.visibility = View.VISIBLE
                mDatabind.groupContent.visibility = View.GONE
                // The video modes load the cover from videoPlayUrl through displayLocalVideo
                // rather than from videoCover.
                ZZWebImage.displayLocalVideo(mDatabind.ivVideoCover, videoPlayUrl)
                mDatabind.tvVideoContent.text = videoOriginContent
                mDatabind.tvVideoTips.text = "已提取文案的视频"
                mDatabind.tvVideoOriginContent.setContent(videoOriginContent)
            }
            SECOND_VIDEO_CREATE.ordinal -> {
                mDatabind.groupVideo.visibility = View.VISIBLE
                mDatabind.groupAi.visibility = View.VISIBLE
                mDatabind.groupContent.visibility = View.GONE
                ZZWebImage.displayLocalVideo(mDatabind.ivVideoCover, videoPlayUrl)
                mDatabind.tvVideoContent.text = videoOriginContent
                mDatabind.tvVideoTips.text = "已提取文案的视频"
                mDatabind.tvVideoOriginContent.setContent(videoOriginContent)
                mDatabind.tvAiContent.setContent(aiContent)
                theme = aiContent
                needBackHome = true
            }
            JUST_IMAGE_CREATE.ordinal -> {
                mDatabind.groupImage.visibility = View.VISIBLE
                // BitmapFactory.decodeFile returns null when the path cannot be decoded, which
                // leaves the image view empty.
                mDatabind.ivOrigin.setImageBitmap(BitmapFactory.decodeFile(originImagePath))
                mDatabind.tvContentTitle.text = getString(R.string.title_copywrite_identify_result)
                mDatabind.tvContentTips.visibility = View.GONE
            }
            SECOND_IMAGE_CREATE.ordinal -> {
                mDatabind.groupImage.visibility = View.VISIBLE
                mDatabind.groupAi.visibility = View.VISIBLE
                mDatabind.groupContent.visibility = View.GONE
                mDatabind.ivOrigin.setImageBitmap(BitmapFactory.decodeFile(originImagePath))
                mDatabind.tvContentTitle.text = getString(R.string.title_copywrite_identify_result)
                mDatabind.tvAiContent.setContent(aiContent)
                theme = aiContent
                needBackHome = true
            }
        }
    }

    private fun initListener() {
        // Scroll the theme input into view when the soft keyboard opens
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > SizeUtils.dp2px(100f) && mDatabind.themeEditText.isFocused) {
                mDatabind.scrollView.smoothScrollTo(
                    0,
                    mDatabind.scrollView.getChildAt(0).bottom - mDatabind.scrollView.height
                )
            }
        }
        mDatabind.createTextView.setOnClickListener {
            // create runs only through the callback handed to UserClickUtil.checkLimit under the
            // 文案二创 key.
            UserClickUtil.checkLimit("文案二创") {
                create()
            }
        }

        mDatabind.themeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 800, with a null Editable counting as 0.
                mDatabind.themeCountTextView.text = "${s?.length ?: 0}/800"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        mDatabind.blVideoUrl.setOnClickListener {
            // The preview opens only when a play URL was supplied, passing referer along with it.
            if (videoPlayUrl.isNotEmpty())
                VideoPreviewActivity.openActivity(videoPlayUrl, referer)
        }
    }

    private var theme: String = ""

    /**
     * theme may already be set by initOtherView in the link, second-video and second-image modes,
     * and then the input box is not read; otherwise the input is read on every call.
     */
    fun create() {
        // The local theme shadows the field, and the input box is read only when the field is
        // still empty. An empty result shows the input's hint as the error and stops there.
        val theme = theme.ifEmpty { mDatabind.themeEditText.text?.toString() ?: "" }
        if (theme.isEmpty()) {
            ZZWatermarkToast.showError(mDatabind.themeEditText.hint.toString())
            return
        }
        // The selected requirement labels are joined with commas, e.g. ["x","y"] becomes "x,y".
        val require = mDatabind.chooseRequire.getSelectedOption().joinToString(",")
        val platform = mDatabind.choosePlatform.selectedOption
        // A null or empty platform aborts the request before requestParams is assigned.
        if (platform.isNullOrEmpty()) {
            ZZWatermarkToast.showError("请选择发布平台")
            return
        }
        // Only SECOND_SECOND_CREATE splits the text. With aiContent "A" and input "B" it sends
        // originalContent "A", theme "B" and supplementaryContent "B". Every other mode sends the
        // theme as originalContent and an empty supplement.
        val originalContent = if (type == SECOND_SECOND_CREATE.ordinal) aiContent else theme
        val supplementaryContent = if (type == SECOND_SECOND_CREATE.ordinal) theme else ""
        requestParams = mapOf(
            "originalContent" to originalContent,
            "theme" to theme,
            "require" to require,
            "platformName" to platform,
            "supplementaryContent" to supplementaryContent,
            "aiContent" to aiContent
        )
        mViewModel.createSecondCopywrite(requestParams)
    }

    /**
     * Assigned only in create. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var requestParams: Map<String, Any?>

    /** 加载选择数据 */
    private fun loadChoiceData() {
        // Starts all three list loads on each initView.
        mViewModel.getPlatformList()
        mViewModel.getRequireList()
        mViewModel.getCreateDemoList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the soft-input listener registered in initListener, for this activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    companion object {
        fun openActivity(
            content: String,
            params: String = "",
            bundle: Bundle = bundleOf(),
            type: SecondCreateType = SecondCreateType.JUST_SECOND_CREATE
        ) {
            // Validation runs before type, content and params are added, and it checks only that
            // each required key is present in the caller's bundle, not its value. The three keys
            // written next are the ones read by the type, content and params extras.
            checkParams(type, bundle)
            bundle.putInt("type", type.ordinal)
            bundle.putString("content", content)
            bundle.putString("params", params)
            ActivityUtils.startActivity(
                bundle,
                CopywriteSecondCreateActivity::class.java,
            )
        }

        /**
         * A missing key throws IllegalArgumentException naming that key. JUST_SECOND_CREATE falls
         * into the empty else branch and needs nothing beyond content.
         */
        private fun checkParams(type: SecondCreateType, bundle: Bundle) {
            when(type) {
                SECOND_SECOND_CREATE -> {
                    if (!bundle.containsKey("aiContent")) {
                        throw IllegalArgumentException("aiContent is null")
                    }
                }
                // The link modes need videoUrl, videoCover, videoOriginContent, videoPlayUrl and
                // referer; the second-round variant also needs aiContent.
                JUST_LINK_CREATE -> {
                    if (!bundle.containsKey("videoUrl")) {
                        throw IllegalArgumentException("videoUrl is null")
                    }
                    if (!bundle.containsKey("videoCover")) {
                        throw IllegalArgumentException("videoCover is null")
                    }
                    if (!bundle.containsKey("videoOriginContent")) {
                        throw IllegalArgumentException("videoOriginContent is null")
                    }
                    if (!bundle.containsKey("videoPlayUrl")) {
                        throw IllegalArgumentException("videoPlayUrl is null")
                    }
                    if (!bundle.containsKey("referer")) {
                        throw IllegalArgumentException("referer is null")
                    }
                }
                SECOND_LINK_CREATE -> {
                    if (!bundle.containsKey("aiContent")) {
                        throw IllegalArgumentException("aiContent is null")
                    }
                    if (!bundle.containsKey("videoUrl")) {
                        throw IllegalArgumentException("videoUrl is null")
                    }
                    if (!bundle.containsKey("videoCover")) {
                        throw IllegalArgumentException("videoCover is null")
                    }
                    if (!bundle.containsKey("videoOriginContent")) {
                        throw IllegalArgumentException("videoOriginContent is null")
                    }
                    if (!bundle.containsKey("videoPlayUrl")) {
                        throw IllegalArgumentException("videoPlayUrl is null")
                    }
                    if (!bundle.containsKey("referer")) {
                        throw IllegalArgumentException("referer is null")
                    }
                }
                // The video modes skip videoUrl and referer and need only the cover, the extracted
                // text and the play URL.
                JUST_VIDEO_CREATE->{
                    if (!bundle.containsKey("videoCover")) {
                        throw IllegalArgumentException("videoCover is null")
                    }
                    if (!bundle.containsKey("videoOriginContent")) {
                        throw IllegalArgumentException("videoOriginContent is null")
                    }
                    if (!bundle.containsKey("videoPlayUrl")) {
                        throw IllegalArgumentException("videoPlayUrl is null")
                    }
                }
                SECOND_VIDEO_CREATE->{
                    if (!bundle.containsKey("aiContent")) {
                        throw IllegalArgumentException("aiContent is null")
                    }
                    if (!bundle.containsKey("videoCover")) {
                        throw IllegalArgumentException("videoCover is null")
                    }
                    if (!bundle.containsKey("videoOriginContent")) {
                        throw IllegalArgumentException("videoOriginContent is null")
                    }
                    if (!bundle.containsKey("videoPlayUrl")) {
                        throw IllegalArgumentException("videoPlayUrl is null")
                    }
                }
                // The image modes need originImagePath, which initOtherView decodes from disk; the
                // second-round variant also needs aiContent.
                JUST_IMAGE_CREATE->{
                    if (!bundle.containsKey("originImagePath")) {
                        throw IllegalArgumentException("originImagePath is null")
                    }
                }
                SECOND_IMAGE_CREATE->{
                    if (!bundle.containsKey("aiContent")) {
                        throw IllegalArgumentException("aiContent is null")
                    }
                    if (!bundle.containsKey("originImagePath")) {
                        throw IllegalArgumentException("originImagePath is null")
                    }
                }
                else -> {}
            }
        }
    }
}
