/*
 * Fetches the membership price list and creates pay orders, posting each result to LiveData for
 * the recharge page to observe. getPriceList passes no error callback. An order failure shows an
 * error toast, and the order call shows a loading dialog and sends its five arguments as the
 * request map.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.ZZWatermarkToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

open class RechargeViewModel : BaseViewModel() {

    val priceListResult = MutableLiveData<List<RechargePriceEntity>>()

    /** The created order's pay parameters for the pay SDK. */
    val orderResult = MutableLiveData<String>()

    /** 会员价格列表 */
    fun getPriceList() {
        request({ NetworkApi.service.getPriceList() }, {
            priceListResult.postValue(it)
        })
    }

    /** 创建订单 */
    fun createOrder(goodsId: Long, payType: String, price: Double, source: String, couponId: Int) {
        request({
            NetworkApi.service.createOrder(
                mapOf("goodsId" to goodsId, "payType" to payType, "price" to price, "source" to source, "couponId" to couponId)
            )
        }, {
            orderResult.postValue(it)
        }, {
            ZZWatermarkToast.showError(it.message)
        }, isShowDialog = true, loadingMessage = "订单创建中...")
    }
}
