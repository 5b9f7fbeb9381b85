package com.brirarel.lib.util

import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirarel.lib.databinding.LayoutEmptyBinding

/**
 * Shows the common empty view (layout_empty) with [text] when the list is empty.
 */
fun BaseQuickAdapter<*, *>.setEmptyView(text: String = "暂无数据") {
    val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(recyclerViewOrNull?.context ?: Utils.getApp()))
    binding.tvEmptyHint.text = text
    setEmptyView(binding.root)
}
