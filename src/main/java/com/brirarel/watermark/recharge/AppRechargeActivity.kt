/*
 * Builds the membership payment screen on top of a shared recharge activity, filling it from the
 * view model's price list and recent buyer list. initView sets up the user header, discount label,
 * pay channel buttons and banner, then starts both requests; the observers registered in
 * createObserver fill the price list and the buyer ticker when results arrive. The price chosen in
 * the adapter and the current payType are shared state that pay reads when the debounced apply
 * button is tapped.
 */
package com.brirarel.watermark.recharge

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.StatEvent
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityAppRechargeBinding
import com.brirarel.watermark.home.HomeActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class AppRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityAppRechargeBinding>() {

    /**
     * Stays null until the server marks a price as checked or the user taps one; the apply button
     * refuses to pay while it is null.
     */
    private var selectPrice: RechargePriceEntity? = null

    private val priceAdapter = GoodsPriceAdapter {
        selectPrice = it
    }

    /**
     * Adding 0.01 before truncating keeps a value such as 4.999 from dropping to 4 (it becomes 5);
     * a missing or non-Double config gives 0.01, which truncates to 0 and hides the label.
     */
    private val alipayDiscount: Int = ((UserInfoManager.getInitConfig("client.alipay.discount.price") as? Double ?: 0.0) + 0.01).toInt()

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        // 价格列表
        mViewModel.priceListResult.observe(this) {
            priceAdapter.setList(it)

            // Only the first checked entry becomes the selection; if none is checked, the previous
            // selection is kept.
            it.filter { price -> price.checked }.apply {
                if (isNotEmpty()) {
                    selectPrice = this[0]
                    priceAdapter.addDefaultItems(listOf(this[0]))
                }
            }
        }

        // 购买者信息
        mViewModel.buyerInfoResult.observe(this) {
            // Entries are joined with HTML en and em spaces into one line, and setting selected
            // lets a marquee ellipsize scroll without focus.
            mDatabind.rechargerInfoTextView.text = Html.fromHtml(it.joinToString("&ensp;&emsp;") { u -> u.info }, Html.FROM_HTML_MODE_LEGACY)
            mDatabind.rechargerInfoTextView.isSelected = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.titleLayout.titleTextView.text = ""

        UserInfoManager.getUserInfo()?.apply {
            mDatabind.usernameTextView.text = name
            ZZWebImage.display(mDatabind.avatarImageView, avatar)
            mDatabind.idTextView.text = "ID:$userId"
        }

        if (alipayDiscount > 0) {
            mDatabind.alipayDiscountTextView.text = SpanUtils()
                .append("官方补贴立减")
                .append(alipayDiscount.toString()).setForegroundColor(Color.parseColor("#FFF600")).setFontSize(12, true).setBold()
                .append("元")
                .create()
        } else {
            mDatabind.alipayDiscountTextView.visibility = View.GONE
        }

        // 进入支付页
        UserBehaviorUtil.postToService(StatEvent.进入支付页)

        mDatabind.priceRecyclerView.adapter = priceAdapter
        mDatabind.typeAlipayRadioButton.isSelected = true

        val payChannelList = UserInfoManager.getPayChannelList()

        mDatabind.typeWechatRadioButton.visibility = if (payChannelList.contains("weixin")) View.VISIBLE else View.GONE
        mDatabind.typeAlipayRadioButton.visibility = if (payChannelList.contains("alipay")) View.VISIBLE else View.GONE

        // 默认支付方式由配置决定，未配置微信时为支付宝
        val defaultIsWechat = "weixin" == UserInfoManager.getInitConfig("client.pay.default.type")
        // Set before any click so pay works even if the user never touches a channel button.
        this.payType = if (defaultIsWechat) "weixin" else "alipay"
        mDatabind.typeWechatRadioButton.isSelected = defaultIsWechat
        mDatabind.alipayImageView.isSelected = !defaultIsWechat

        mDatabind.typeWechatRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = true
            mDatabind.alipayImageView.isSelected = false
            this.payType = "weixin"
        }
        mDatabind.typeAlipayRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = false
            mDatabind.alipayImageView.isSelected = true
            this.payType = "alipay"
        }

        // Debouncing stops rapid taps from creating several orders.
        ClickUtils.applySingleDebouncing(mDatabind.applyTextView) {
            if (selectPrice == null) {
                ZZWatermarkToast.showError("请选择会员类型")
                return@applySingleDebouncing
            }

            pay()
        }

        // Both results come back through the observers registered in createObserver.
        mViewModel.getNewestBuyerInfo()
        mViewModel.getPriceList()

        initBanner()
    }


    private fun initBanner() {

        mDatabind.indicator.run {
            setNormalWidth(ConvertUtils.dp2px(4f))
            setSelectedWidth(ConvertUtils.dp2px(16f))
            setHeight(ConvertUtils.dp2px(4f))
            setIndicatorSpace(ConvertUtils.dp2px(4f))
        }

        mDatabind.banner.setAdapter(object : BannerImageAdapter<Int>(getBannerList()) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                // A null entry falls back to resource id 0.
                holder?.imageView?.setImageResource(data ?: 0)
            }
        })
            .setIndicator(mDatabind.indicator, false)
            .setIndicatorSelectedWidth(ConvertUtils.dp2px(16f))
            .setIndicatorNormalWidth(ConvertUtils.dp2px(4f))
            .setIndicatorHeight(ConvertUtils.dp2px(4f))

        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Positions 0 to 3 match the four banner images from getBannerList; any other position
            // leaves the description image unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_1)
                    1 -> mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_2)
                    2 -> mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_3)
                    3 -> mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_4)
                }
            }

        })
    }

    private fun getBannerList(): MutableList<Int> {
        return mutableListOf(
            R.mipmap.icon_guide_recharge_banner_1,
            R.mipmap.icon_guide_recharge_banner_2,
            R.mipmap.icon_guide_recharge_banner_3,
            R.mipmap.icon_guide_recharge_banner_4
        )
    }

    private fun pay() {
        selectPrice?.apply {
            // Uses the payType chosen at the moment of the tap, not the one at selection time.
            createOrder(id, payType, price, source, 0)
        }
    }

    /**
     * Lets the shared base activity open this app's home screen.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeActivity::class.java
    }

}
