// Stand-in for the Alipay / WeChat pay SDKs (billing): every payment answers unpaid.
package paysdk

import android.app.Activity

object PaySdk {

    /** Hands the order's pay parameters to the channel ("weixin" / "alipay"); the answer is always "not paid". */
    fun pay(activity: Activity, channel: String, payInfo: String, callback: (paid: Boolean) -> Unit) {
        activity.runOnUiThread { callback(false) }
    }
}
