/*
 * Runs the launch screen. Third-party setup waits for the privacy dialog, then the screen fetches
 * the init config and routes to HomeActivity, the open-screen page or GuideActivity. initView
 * starts the flow. initAfterAgree requests the OAID and, on either outcome, asks mViewModel for
 * the config. The initConfigResult observer then calls enterOrNextActivity, while initFailResult
 * offers a retry dialog that repeats the request.
 */
package com.brirarel.watermark.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.liulishuo.filedownloader.FileDownloader
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.dialog.OnPrivacyListener
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.verify.UVerifyUtils
import com.brirarel.watermark.databinding.ActivityStartBinding
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.util.FFmpegUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity :
    BaseActivity<SplashViewModel, ActivityStartBinding>() {
    /**
     * Built on first use. Refusing closes this screen; agreeing continues into the full first-time
     * initialization.
     */
    private val appPrivacyDialog: AppPrivacyDialog by lazy {
        AppPrivacyDialog(this)
            .apply {
                setPrivacyListener(object : OnPrivacyListener {
                    override fun onRefuse() {
                        finish()
                    }

                    override fun onAgree() {
                        SplashViewModel.agreePrivacy()
                        // Runs on the main thread with needInit left true, because on a first
                        // launch WatermarkApplication skipped ThirdInitUtil and the false-mode
                        // UVerifyUtils init.
                        runOnUiThread {
                            initAfterAgree()
                        }
                    }
                })
            }
    }

    override fun createObserver() {
        mViewModel.initConfigResult.observe(this) {
            enterOrNextActivity()
        }

        mViewModel.initFailResult.observe(this) {
            // Retry repeats the config request, so a later success still reaches
            // enterOrNextActivity through the observer above. Cancel does nothing further here.
            ZZDialogUtil.showMessageDialog(
                this,
                "系统提示",
                "网络出错了，请检查网络",
                "重试",
                {
                    mViewModel.getInitConfig(application)
                },
                "取消"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the task is only brought forward, this instance closes at once, so none of the
        // setup below runs again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // 初始化 ffmpeg
        FFmpegUtil.init()

        // 初始化 FileDownloader
        FileDownloader.setup(this)

        // With consent already given, WatermarkApplication.onCreate has done the third-party
        // setup, so only the OAID and config steps run.
        if (SplashViewModel.isAgreePrivacy()) {
            initAfterAgree(false)
        } else {
            showAgreementDialog()
        }

        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    /**
     * needInit is false only when consent was given before this launch.
     */
    private fun initAfterAgree(needInit: Boolean = true) {
        if (needInit) {
            // 初始化第三方
            ThirdInitUtil.init(application)
            // 初始化手机号验证
            UVerifyUtils.init(false)
        }

        // Both callbacks fetch the config, so a failed OAID lookup does not stall startup. The
        // OAID value itself is not used here.
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                mViewModel.getInitConfig(application)
            }

            override fun onOAIDGetError(error: Exception) {
                mViewModel.getInitConfig(application)
            }
        })
    }

    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }

    /**
     * 进入主页或引导页
     */
    private fun enterOrNextActivity() {
        if (SplashViewModel.isGuide()) {
            // Waits 300 ms on the main thread before opening HomeActivity and closing this screen.
            // The empty handler drops any exception from the coroutine.
            CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                delay(300)
                ActivityUtils.startActivity(HomeActivity::class.java)
                finish()
            }
        } else {
            // Only an explicit false skips the open screen. A missing key gives null, and null !=
            // false is true, so the screen is shown.
            if (UserInfoManager.getInitConfig("client.open.screen.enable") != false) {
                // 开屏页面
                showOpenScreen()
            } else {
                ActivityUtils.startActivity(GuideActivity::class.java)
                finish()
            }
        }
    }

    private fun showOpenScreen() {
        mDatabind.root.visibility = View.VISIBLE
        // The screen then stays up until next is tapped, which leads to GuideActivity.
        mDatabind.nextTextView.setOnClickListener {
            ActivityUtils.startActivity(GuideActivity::class.java)
            finish()
        }
    }
}
