/*
 * Fills the about page with the installed app's name and its version name prefixed with "V", so
 * 1.2.0 shows as V1.2.0. The two agreement rows open AppWebActivity with URLs read from H5Url at
 * click time, so they follow the current host.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAboutUsBinding
import com.brirarel.lib.util.H5Url
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 关于我们: app name, version and the agreement links.
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "关于我们"
        mDatabind.nameTextView.text = AppUtils.getAppName()
        mDatabind.versionTextView.text = "V" + AppUtils.getAppVersionName()
        mDatabind.userTextView.setOnClickListener {
            AppWebActivity.openActivity(H5Url.用户协议, "用户协议")
        }
        mDatabind.privacyTextView.setOnClickListener {
            AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策")
        }
    }
}
