// Stand-in for JetpackMvvm's extra delegates: an intent extra / fragment argument by name, else the default; activity assignments are kept.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityExtras<T>(private val extraName: String, private val defaultValue: T) : ReadWriteProperty<Activity, T> {
    private var value: Any? = null
    private var hasValue = false

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (!hasValue) {
            // Read once the intent is there; the value is then kept, so a Bundle read twice is the same instance.
            val extras = thisRef.intent?.extras ?: return defaultValue
            value = extras.read(extraName, defaultValue)
            hasValue = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
        hasValue = true
    }
}

class FragmentExtras<T>(private val extraName: String, private val defaultValue: T) : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.read(extraName, defaultValue) ?: defaultValue) as T
}

@Suppress("DEPRECATION")
private fun Bundle.read(name: String, defaultValue: Any?): Any? = if (containsKey(name)) get(name) ?: defaultValue else defaultValue
