package com.brirarel.lib.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAppWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页（协议等）: shows [url] in a WebView with [title] in the title bar.
 */
class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = intent.getStringExtra("title")
        mDatabind.appWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this page instead of an outside browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mDatabind.progressBar.progress = newProgress
                    mDatabind.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            loadUrl(intent.getStringExtra("url").orEmpty())
        }
    }

    override fun onDestroy() {
        mDatabind.appWebView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Callers may be dialogs or adapters, so the page is started from the top activity.
         */
        fun openActivity(url: String, title: String) {
            ActivityUtils.startActivity(bundleOf("url" to url, "title" to title), AppWebActivity::class.java)
        }
    }
}
