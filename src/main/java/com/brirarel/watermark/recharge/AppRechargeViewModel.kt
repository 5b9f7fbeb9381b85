/*
 * Adds the latest buyer list to the shared recharge view model and keeps a received timestamp in
 * the RechargeCoupon preferences file.
 */
package com.brirarel.watermark.recharge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.watermark.entity.RechargeUserEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class AppRechargeViewModel: RechargeViewModel() {

    companion object {
        fun saveReceive() {
            SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis())
        }

        /**
         * Returns SPUtils' default when nothing was saved.
         */
        fun getReceiveTime(): Long {
            return SPUtils.getInstance("RechargeCoupon").getLong("receiveTime")
        }

        /**
         * Clears the whole RechargeCoupon file, not only receiveTime.
         */
        fun clearReceive() {
            SPUtils.getInstance("RechargeCoupon").clear()
        }
    }

    val buyerInfoResult = MutableLiveData<List<RechargeUserEntity>>()

    /**
     * 获取最新购买者信息
     */
    fun getNewestBuyerInfo() {
        request({ AppNetworkApi.service.getRechargeBuyerList() }, {
            // postValue lets the result be delivered from any thread.
            buyerInfoResult.postValue(it)
        })
    }
}
