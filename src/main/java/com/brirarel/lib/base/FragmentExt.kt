package com.brirarel.lib.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment of [clazz] the manager already holds (tag = class name), else a new one with [args].
 */
fun <T : Fragment> getFragment(fragmentManager: FragmentManager, clazz: Class<T>, args: Bundle? = null): T {
    @Suppress("UNCHECKED_CAST")
    return fragmentManager.findFragmentByTag(clazz.name) as? T
        ?: clazz.newInstance().apply { arguments = args }
}

@JvmName("getFragmentFrom")
fun <T : Fragment> FragmentManager.getFragment(clazz: Class<T>, args: Bundle? = null): T =
    getFragment(this, clazz, args)

