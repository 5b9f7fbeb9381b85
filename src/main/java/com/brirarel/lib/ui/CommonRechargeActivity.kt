package com.brirarel.lib.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.postEvent
import paysdk.PaySdk

/**
 * 会员充值: the order is created on the server and handed to the pay SDK of [payType]. Leaving the
 * page from the guide ("bootpage") goes on to the home page.
 */
abstract class CommonRechargeActivity<VM : RechargeViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    companion object {
        fun openActivity(source: String, clazz: Class<out Activity>) {
            ActivityUtils.startActivity(bundleOf("source" to source), clazz)
        }
    }

    /** 来源: "bootpage" (guide) or "center" (user tab) */
    val source: String by lazy { intent.getStringExtra("source").orEmpty() }

    /** 支付方式: "weixin" or "alipay" */
    var payType = "alipay"

    abstract fun getHomeActivityClass(): Class<out Activity>

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.orderResult.observe(this) { payInfo ->
            PaySdk.pay(this, payType, payInfo) { paid ->
                if (paid) {
                    ZZWatermarkToast.showOk("支付成功")
                    postEvent(UserInfoRefreshEvent(true))
                    leave()
                } else {
                    ZZWatermarkToast.showError("支付未完成")
                }
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            leave()
        }
    }

    fun createOrder(goodsId: Long, payType: String, price: Double, source: String, couponId: Int) {
        mViewModel.createOrder(goodsId, payType, price, source, couponId)
    }

    private fun leave() {
        if (source == "bootpage") {
            ActivityUtils.startActivity(getHomeActivityClass())
        }
        finish()
    }
}
