/*
 * Pairs groups of Android permissions with a reason text, and requests a whole group through
 * PermissionUtils after showing that reason as a toast.
 */
package com.brirarel.lib.util

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

enum class Permission(val permissions: Array<String>, val desc: String) {
    存储权限(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        "我们需要您授予文件存储权限，才能保存文件到您的手机中"
    )
}

object ZZPermissionUtil {

    /**
     * Tells the user why ([desc]) before the system asks, then reports the answer to [callback].
     */
    fun requestPermission(
        permission: Permission,
        desc: String = permission.desc,
        callback: PermissionUtils.SimpleCallback
    ) {
        // The reason shows only while some permission in the group is still missing; the request
        // below runs either way.
        if (!PermissionUtils.isGranted(*permission.permissions)) {
            ZZWatermarkToast.showInfo(desc)
        }
        PermissionUtils.permission(*permission.permissions).callback(callback).request()
    }
}
