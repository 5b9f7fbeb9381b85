/*
 * Renders the user tab: the header (avatar, name, ID, VIP area and expiry) is filled from
 * `UserInfoManager`, and taps in the function area are routed by each view's displayed text.
 * `updateUserView` runs in three cases: on init, when the view model's `userInfoResult` emits, and
 * when a `UserInfoRefreshEvent` arrives over EventBus. The event either starts a fetch
 * (`needRefresh`) or redraws from cached data. The EventBus registration made in `initView` is
 * removed in `onDestroyView`, so events are handled only while the view exists. When the user is
 * not logged in, login is requested by posting `LogoutEvent` from the login button, the avatar and
 * the customer-service entry.
 */
package com.brirarel.watermark.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.ui.model.UserViewModel
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.VipRole
import com.brirarel.lib.util.display
import com.brirarel.lib.util.openService
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.lib.widget.findAllTextView
import com.brirarel.watermark.databinding.FragmentUserBinding
import com.brirarel.watermark.invoice.InvoiceListActivity
import com.brirarel.watermark.recharge.AppRechargeActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import org.greenrobot.eventbus.Subscribe

class UserFragment : BaseFragment<UserViewModel, FragmentUserBinding>() {

    override fun createObserver() {
        // The emitted value is ignored; `updateUserView` reads everything from `UserInfoManager`
        // instead.
        mViewModel.userInfoResult.observe(this) {
            updateUserView()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.btnLogin.setOnClickListener {
            postEvent(LogoutEvent())
        }
        // Every `TextView` found under `functionLayout` gets the same listener. Because
        // `onFunctionClick` matches on the text, relabelling a view changes which action it
        // triggers.
        mDatabind.functionLayout.findAllTextView().forEach { it.setOnClickListener{onFunctionClick(it)} }
        mDatabind.vipLayout.setOnClickListener {
            // VIP users get no action here; everyone else is sent to the recharge screen with the
            // "center" argument.
            if (UserInfoManager.isVip()) {
                return@setOnClickListener
            }
            CommonRechargeActivity.openActivity(
                "center", AppRechargeActivity::class.java
            )
        }
        mDatabind.avatarImageView.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                ActivityUtils.startActivity(UserInfoActivity::class.java)
            } else {
                postEvent(LogoutEvent())
            }
        }
        updateUserView()
    }

    private fun onFunctionClick(view: View) {
        // The cast relies on the listeners being attached only to views from `findAllTextView`;
        // any other view type would throw here.
        val text = (view as TextView).text
        when (text) {
            "关于我们" -> {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }
            "用户协议" -> {
                AppWebActivity.openActivity(H5Url.用户协议, text.toString())
            }
            "会员协议" -> {
                AppWebActivity.openActivity(H5Url.会员付费协议, text.toString())
            }
            "发票申请" -> {
                ActivityUtils.startActivity(InvoiceListActivity::class.java)
            }
            "设置" -> {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
            "文案历史记录" -> {
                ActivityUtils.startActivity(CopywriteRecordActivity::class.java)
            }
            "分享好友" -> {}
            "联系客服" -> {
                // Customer service requires login; otherwise a login request is posted and nothing
                // else happens.
                if (UserInfoManager.isNotLogin()) {
                    postEvent(LogoutEvent())
                    return
                }
                // If no service info is configured, the tap does nothing. Otherwise its "cropid"
                // and "url" values are passed on as strings.
                UserInfoManager.getWxServiceInfo()?.let {
                    requireContext().openService(it["cropid"].toString(), it["url"].toString())
                }
            }
        }
    }

    private fun updateUserView() {
        // With no cached user info, the header is left unchanged, but the description text below
        // is still updated.
        UserInfoManager.getUserInfo()?.let {
            mDatabind.avatarImageView.display(it.avatar)
            mDatabind.usernameTextView.text = it.name
            // The prefix depends on login state; for example, userId 123 shows "ID:123" when
            // logged in and "未登录临时ID:123" (temporary ID) otherwise.
            mDatabind.idTextView.text = (if (UserInfoManager.isLogin()) {"ID:"} else {"未登录临时ID:"}) + it.userId
            if (UserInfoManager.isLogin()) {
                mDatabind.usernameTextView.visibility = View.VISIBLE
                mDatabind.btnLogin.visibility = View.GONE
            } else {
                mDatabind.usernameTextView.visibility = View.GONE
                mDatabind.btnLogin.visibility = View.VISIBLE
            }
            // The whole VIP area is hidden when payment is not enabled, whatever the user's role.
            mDatabind.vipLayout.visibility = if (UserInfoManager.isOpenPay()) View.VISIBLE else View.GONE
            mDatabind.openVipTextView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE
            // Only roles with an end date show an expiry; non-members and lifetime members hide
            // it.
            when (UserInfoManager.getVipRole()) {
                VipRole.非会员 -> {
                    mDatabind.expireTextView.visibility = View.GONE
                }
                VipRole.终生会员 -> {
                    mDatabind.expireTextView.visibility = View.GONE
                }
                else -> {
                    mDatabind.expireTextView.visibility = View.VISIBLE
                    // `vipExpireTime` is treated as seconds and multiplied by 1000 for
                    // milliseconds (for example, 86400 becomes 86,400,000). It is then formatted
                    // as yyyy-MM-dd with "到期" (expires) appended.
                    mDatabind.expireTextView.text = TimeUtils.millis2String(it.vipExpireTime * 1000, "yyyy-MM-dd") + "到期"
                }
            }
        }
        // Any role not listed falls back to the non-member wording.
        mDatabind.describeTextView.text = when(UserInfoManager.getVipRole()) {
            VipRole.非会员 -> "您还未开通会员，开通会员享专属权益"
            VipRole.月度会员 -> "月度VIP会员，专属会员权益"
            VipRole.年度会员 -> "年度VIP会员，专属会员权益"
            VipRole.终生会员 -> "永久VIP会员，专属会员权益"
            else -> "您还未开通会员，开通会员享专属权益"
        }
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, and it touches views,
     * so the event must be posted from the main thread.
     */
    @Subscribe
    fun onUserRefresh(event: UserInfoRefreshEvent) {
        // When `needRefresh` is set, rendering is deferred to the `userInfoResult` observer after
        // the fetch; otherwise the cached info is redrawn at once.
        if (event.needRefresh) {
            mViewModel.getUserInfo()
        } else {
            updateUserView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in `initView`; once the view is destroyed, handling an event
        // here would touch the destroyed binding.
        unregisterEvent(this)
    }

}
