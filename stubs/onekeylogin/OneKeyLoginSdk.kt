// Stand-in for the carrier one-key login SDK (sign-in service): the service is never available here.
package onekeylogin

object OneKeyLoginSdk {

    /** Carrier environment check before a one-key login: always unavailable. */
    fun checkEnvAvailable(callback: (available: Boolean) -> Unit) {
        callback(false)
    }

    /** Closes the authorisation page; none is ever shown. */
    fun quitLoginPage() {}
}
