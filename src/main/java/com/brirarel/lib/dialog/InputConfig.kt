package com.brirarel.lib.dialog

/**
 * What ZZInputDialog shows: with [mustInput] an empty input is refused.
 */
class InputConfig {
    var title: String = ""
    var hint: String = ""
    var content: String = ""
    var mustInput: Boolean = false
}
