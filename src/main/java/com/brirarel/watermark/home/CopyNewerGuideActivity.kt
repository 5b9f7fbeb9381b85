/*
 * Screen that shows the new-user guide layout; its only setup sets the title bar text, with no
 * view-model logic of its own.
 */
package com.brirarel.watermark.home

import android.os.Bundle

import com.brirarel.lib.base.BaseActivity
import com.brirarel.watermark.databinding.ActivityCopyNewerGuideBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CopyNewerGuideActivity : BaseActivity<BaseViewModel, ActivityCopyNewerGuideBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "新手指导"
    }
}
