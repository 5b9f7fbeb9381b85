package com.brirarel.lib.util

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * The picker's permission hook: no description is shown beside the system request.
 */
class ZZPermissionDescriptionListener : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
    }

    override fun onDismiss(fragment: Fragment) {
    }
}
