/*
 * Declares an empty public class with no members of its own.
 */
package com.brirarel.watermark;

public class DataBindingTriggerClass {
}
