/*
 * Plays one remote video from a URL and referer handed in as extras. openActivity bundles both
 * under the same keys the ActivityExtras delegates read, so renaming a key on one side leaves the
 * field at its empty default. initView restyles the player controls, builds the playback options
 * with request headers, starts playback, and shows the watermark only to logged-out users. The
 * player is released both in the back callback and in onDestroy.
 */
package com.brirarel.watermark.home

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.watermark.databinding.ActivityVideoPreviewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

class VideoPreviewActivity : BaseActivity<BaseViewModel, ActivityVideoPreviewBinding>() {

    /**
     * Empty when the extra is absent; it is passed straight to setUp.
     */
    private val videoUrl: String by ActivityExtras("videoUrl", "")

    /**
     * Put into the header map as Referer even when it is empty.
     */
    private val referer: String by ActivityExtras("referer", "")

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val videoPlayer = mDatabind.previewVideoPlayer
        videoPlayer.titleTextView?.visibility = View.GONE
        videoPlayer.backButton?.let {
            it.setImageResource(com.brirarel.lib.R.mipmap.icon_back_white)
            it.setOnClickListener { view ->
                goBack(view)
            }
        }
        videoPlayer.fullscreenButton?.visibility = View.GONE

        val gsyVideoOption = GSYVideoOptionBuilder()
        // build applies these options, headers included, to videoPlayer, so it has to run before
        // setUp and startPlayLogic below.
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setVideoTitle("")
            .setMapHeadData(
                mapOf(
                    "Referer" to referer,
                    "User-Agent" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                )
            )
            .build(videoPlayer)
        // The second argument turns on caching while playing, in line with setCacheWithPlay above;
        // the title stays empty because the title view is hidden.
        videoPlayer.setUp(videoUrl, true, "")
        videoPlayer.startPlayLogic()

        // 水印
        mDatabind.watermarkImageView.visibility = if (!UserInfoManager.isLogin()) View.VISIBLE else View.GONE

        onBackPressedDispatcher.addCallback(this) {
            mDatabind.previewVideoPlayer.release()
            finish()
        }
    }

    override fun onDestroy() {
        // Released here too, so the player stops however the screen closes, not only on back.
        mDatabind.previewVideoPlayer.release()
        super.onDestroy()
    }

    companion object {
        fun openActivity(videoUrl: String, referer: String) {
            val bundle = bundleOf(
                "videoUrl" to videoUrl,
                "referer" to referer,
            )
            ActivityUtils.startActivity(bundle, VideoPreviewActivity::class.java)
        }
    }

}
