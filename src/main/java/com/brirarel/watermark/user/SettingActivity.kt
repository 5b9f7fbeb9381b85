/*
 * Shows the settings screen, whose list is rebuilt on every resume from three sources: agreement
 * entries in the init config, an account-deletion item when the user is logged in, and an
 * update-check item that is always last. Taps on list items and on the separate logout button all
 * go through `onOptionClick`, which picks a branch by the entry's name. The view model's deletion
 * and logout results are observed in `createObserver`, and both end in `restartApp`, which clears
 * the recharge receive state and finishes the activity.
 */
package com.brirarel.watermark.user

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.AppUpdateUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.widget.CommonItemDecoration
import com.brirarel.watermark.databinding.ActivitySettingBinding
import com.brirarel.watermark.recharge.AppRechargeViewModel

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Kept as a field because `onResume` replaces its list and the click listener reads entries
     * back from it by position.
     */
    private val settingAdapter = SettingAdapter()

    override fun createObserver() {
        // Fires after `mViewModel.close()` (account deletion); the emitted value is ignored. The
        // guide is cleared only when the open-guide flag is set.
        mViewModel.closeResult.observe(this) {
            ZZWatermarkToast.showInfo("注销成功")
            if (UserInfoManager.isOpenGuide()) {
                SplashViewModel.clearGuide()
            }
            restartApp()
        }
        mViewModel.logoutResult.observe(this) {
            restartApp()
        }
    }

    /**
     * Shared by both the deletion and the logout paths, so anything added here runs after either
     * one.
     */
    private fun restartApp() {
        AppRechargeViewModel.clearReceive()
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "设置"
        mDatabind.settingRecyclerView.adapter = settingAdapter
        // Turns the clicked position back into its entity so that list taps and the logout button
        // share one dispatch.
        settingAdapter.setOnItemClickListener { _, _, position ->
            onOptionClick(settingAdapter.getItem(position))
        }
        mDatabind.settingRecyclerView.addItemDecoration(CommonItemDecoration.createVertical(
            decorationView = object : CommonItemDecoration.DecorationView() {
                // Converted to pixels once, when the decoration is created, and applied to the
                // left and right of every item.
                private val padding = SizeUtils.dp2px(8f)
                override fun getPaddingLeft(position: Int): Int {
                    return padding
                }
                override fun getPaddingRight(position: Int): Int {
                    return padding
                }
            }))

        mDatabind.logoutTextView.setOnClickListener {
            // The logout button is not a list item, so it builds a name-only entity that hits the
            // "退出登录" (log out) branch of `onOptionClick`.
            onOptionClick(SettingEntity("退出登录"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume so the logout button and the deletion item match the current login
        // state.
        val isLogin = UserInfoManager.isLogin()
        mDatabind.logoutTextView.visibility = if (isLogin) View.VISIBLE else View.GONE
        val settingList = ArrayList<SettingEntity>()
        val agreementList = UserInfoManager.getInitConfig("client.app.agreement")
        // The config value is untyped; only a `List` contributes, and within it only `Map`
        // elements. Each element's "name" and "url" values become strings, so a missing key turns
        // into the text "null".
        if (agreementList is List<*>) {
            for (item in agreementList) {
                if (item is Map<*, *>) {
                    settingList.add(SettingEntity(item["name"].toString(), item["url"].toString()))
                }
            }
        }
        if (isLogin) {
            settingList.add(SettingEntity("注销账号"))
        }
        settingList.add(SettingEntity("检查更新"))
        settingAdapter.setList(settingList)
    }

    private fun onOptionClick(setting: SettingEntity) {
        // Matches on the display name. Any name not among the fixed labels falls to `else` and
        // opens its value as a web page titled with that name, which is how agreement entries
        // work. An agreement named like a fixed label would take that label's branch instead.
        when (setting.name) {
            "注销账号" -> {
                // Deletion goes through a confirmation dialog; its positive button calls `close`,
                // whose result arrives at the `closeResult` observer.
                ZZDialogUtil.showMessageDialog(this, "注销账号", "账户注销后不可找回，会员状态与数据都将丢失，是否确定注销?", "确定注销", onPositive = { mViewModel.close() }, "取消")
            }
            "确定注销" -> {
                mViewModel.close()
            }
            "退出登录" -> {
                ZZDialogUtil.showMessageDialog(this, "温馨提示", "是否退出登录?", "确定", onPositive = { mViewModel.logout() }, "取消")
            }
            "检查更新" -> {
                // Asks the update check to show its messages; the completion callback does
                // nothing.
                AppUpdateUtil.checkVersion(showMessage = true) {}
            }
            else -> {
                AppWebActivity.openActivity(setting.value, setting.name)
            }
        }
    }

}
