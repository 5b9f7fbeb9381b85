/*
 * Shows the list of text records and sends fileType 4 with every refresh and load-more request.
 * The lazy ViewPager load triggers a refresh, scrolling to the end triggers loadMore, and the
 * results arrive through dataListResult.
 */
package com.brirarel.watermark.record

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.util.setEmptyView

class RecordTextFragment : RecordMaterialsFragment<RecordViewModel, LayoutNormalRecyclerBinding>() {

    private val baseParams: Map<String, Int> = mapOf("fileType" to 4)

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataListResult.observe(this) { dataMap ->
            dataMap.entries.forEach {
                // An entry keyed 1 replaces the adapter's list and any other key appends to it.
                // For example, {1:[a,b]} followed by {2:[c]} leaves a, b, c on screen.
                if (it.key == 1) {
                    recordAdapter.setList(it.value)
                } else {
                    recordAdapter.addData(it.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.setBackgroundColor(Color.parseColor("#EFF0F5"))

        recordAdapter = RecordTextAdapter()
        mDatabind.listRecyclerView.apply {
            setPadding(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f))
            adapter = recordAdapter
        }
        recordAdapter.setEmptyView()

        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }
        super.initView(savedInstanceState)
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }
}
