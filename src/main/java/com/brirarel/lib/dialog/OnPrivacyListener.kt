/*
 * Outcome callbacks that AppPrivacyDialog fires after closing its dialogs.
 */
package com.brirarel.lib.dialog

interface OnPrivacyListener {
    fun onAgree()

    fun onRefuse()
}
