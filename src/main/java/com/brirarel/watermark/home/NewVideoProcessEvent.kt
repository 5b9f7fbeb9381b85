/*
 * Empty marker event, posted after each materials result reaches the pages.
 */
package com.brirarel.watermark.home

class NewVideoProcessEvent
