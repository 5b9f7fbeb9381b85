/*
 * Shows a recharge screen: a price list to choose from, recent buyer lines, a fixed testimonial
 * grid and an image banner, plus WeChat and Alipay pay options. initView wires the adapters and
 * listeners, then asks the view model for buyer info and prices. createObserver fills the list and
 * preselects the first item marked checked. selectPrice, set by list taps or that preselection,
 * and payType, set by the pay buttons, are the state read by pay(). pay() passes them to the base
 * class's createOrder when the debounced apply button is tapped.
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
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityGuideRechargeBinding
import com.brirarel.watermark.home.HomeActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class GuideRechargeActivity :
    CommonRechargeActivity<AppRechargeViewModel, ActivityGuideRechargeBinding>() {
    /**
     * Stays null until the price list arrives with a checked item or the user taps a row; the
     * apply button refuses to pay while it is null.
     */
    private var selectPrice: RechargePriceEntity? = null
    private val praisedAdapter = PraisedAdapter()
    private val priceAdapter = GoodsPriceAdapter {
        selectPrice = it
    }
    /**
     * The config value counts only if it is a Double; any other type, or a missing value, yields
     * 0. Adding 0.01 before truncating turns 4.0 into 4 and 4.99 into 5, while 4.98 becomes 4.99
     * and truncates to 4. A result of 0 hides the subsidy text.
     */
    private val alipayDiscount =
        ((UserInfoManager.getInitConfig("client.alipay.discount.price") as? Double
            ?: 0.0) + 0.01).toInt()

    override fun createObserver() {
        // Only the first entry with checked set is preselected, both as selectPrice and as the
        // adapter's default choice. If none is checked, whatever selectPrice held before is kept.
        mViewModel.priceListResult.observe(this) {
            priceAdapter.setList(it)
            val selectList = it.filter { price -> price.checked }
            if (selectList.isNotEmpty()) {
                selectPrice = selectList.first()
                priceAdapter.addDefaultItems(listOf(selectList.first()))
            }
        }
        // Joins the buyer lines with HTML space entities into one string, parsed as legacy-mode
        // HTML, and marks the view selected.
        mViewModel.buyerInfoResult.observe(this) {
            mDatabind.rechargerInfoTextView.text =
                Html.fromHtml(
                    it.joinToString(separator = "&ensp;&emsp;") { info ->
                        info.info
                    }, Html.FROM_HTML_MODE_LEGACY
                )
            mDatabind.rechargerInfoTextView.isSelected = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        UserBehaviorUtil.postToService(StatEvent.进入支付页)
        mDatabind.prisedRecyclerView.adapter = praisedAdapter
        mDatabind.priceRecyclerView.adapter = priceAdapter
        if (alipayDiscount > 0) {
            mDatabind.alipayDiscountTextView.text = SpanUtils()
                .append("官方补贴立减")
                .append(alipayDiscount.toString())
                .setForegroundColor(Color.parseColor("#FFF600")).setFontSize(12, true)
                .setBold()
                .append("元").create()
        } else {
            mDatabind.alipayDiscountTextView.visibility = View.GONE
        }
        mDatabind.typeAlipayRadioButton.isSelected = true
        val payChannelList = UserInfoManager.getPayChannelList()
        mDatabind.typeWechatRadioButton.visibility =
            if (payChannelList.contains("weixin")) View.VISIBLE else View.GONE
        mDatabind.typeAlipayRadioButton.visibility =
            if (payChannelList.contains("alipay")) View.VISIBLE else View.GONE
        // payType becomes "weixin" only when the config value equals that string exactly; every
        // other value, including null, falls back to "alipay". Alipay's selected state is shown on
        // alipayImageView, which both click handlers toggle.
        val defaultPayTypeWeChat =
            UserInfoManager.getInitConfig("client.pay.default.type") == "weixin"
        payType = if (defaultPayTypeWeChat) "weixin" else "alipay"
        mDatabind.typeWechatRadioButton.isSelected = defaultPayTypeWeChat
        mDatabind.alipayImageView.isSelected = defaultPayTypeWeChat.not()
        mDatabind.typeWechatRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = true
            mDatabind.alipayImageView.isSelected = false
            payType = "weixin"
        }
        mDatabind.typeAlipayRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = false
            mDatabind.alipayImageView.isSelected = true
            payType = "alipay"
        }
        // Debounced so that quick repeated taps do not place several orders. A missing selection
        // shows an error toast instead of calling pay().
        ClickUtils.applySingleDebouncing(mDatabind.applyTextView) {
            if (selectPrice == null) {
                ZZWatermarkToast.showError("请选择会员类型")
                return@applySingleDebouncing
            }
            pay()
        }
        // Requested after the adapters are attached, so the observers always have an adapter to
        // fill.
        mViewModel.getNewestBuyerInfo()
        mViewModel.getPriceList()
        initBanner()
    }

    private fun initBanner() {
        mDatabind.indicator.setNormalWidth(ConvertUtils.dp2px(4f))
        mDatabind.indicator.setSelectedWidth(ConvertUtils.dp2px(16f))
        mDatabind.indicator.setHeight(ConvertUtils.dp2px(4f))
        mDatabind.indicator.setIndicatorSpace(ConvertUtils.dp2px(4f))
        // Banner items are drawable resource ids; a null id falls back to 0.
        mDatabind.banner.setAdapter(object : BannerImageAdapter<Int>(getBannerList()) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                holder?.imageView?.setImageResource(data?:0)
            }

        }).setIndicator(mDatabind.indicator, false)
            .setIndicatorSelectedWidth(ConvertUtils.dp2px(16F))
            .setIndicatorNormalWidth(ConvertUtils.dp2px(4F))
            .setIndicatorHeight(ConvertUtils.dp2px(4F))
            .addOnPageChangeListener(object :OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Positions 0 to 3 match the four banner images and swap the caption image below
                // the banner. Any other position leaves the caption unchanged.
                override fun onPageSelected(position: Int) {
                    when(position){
                        0->{
                            mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_1)
                        }
                        1->{
                            mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_2)
                        }
                        2->{
                            mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_3)
                        }
                        3->{
                            mDatabind.ivDesc.setImageResource(R.mipmap.icon_guide_recharge_banner_bottom_4)
                        }


                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
    }
    private fun getBannerList(): MutableList<Int> {
        return mutableListOf(
            R.mipmap.icon_guide_recharge_banner_1,
            R.mipmap.icon_guide_recharge_banner_2,
            R.mipmap.icon_guide_recharge_banner_3,
            R.mipmap.icon_guide_recharge_banner_4,
        )
    }

    /**
     * Does nothing if no price is selected. Otherwise it passes the item id, the current payType,
     * the item's price and the inherited source to the base class.
     */
    private fun pay() {
        selectPrice?.let {
            createOrder(
                it.id, payType, it.price, source, 0
            )
        }
    }

    /**
     * Supplies the home screen class to the base recharge activity.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeActivity::class.java
    }
}
