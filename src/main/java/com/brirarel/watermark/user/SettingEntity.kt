package com.brirarel.watermark.user

/**
 * One settings row: name is the label (and the action key), value the page address of an agreement entry.
 */
data class SettingEntity(val name: String, val value: String = "")
