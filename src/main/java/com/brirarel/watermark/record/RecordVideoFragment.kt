/*
 * Shows the video records in a two-column grid and sends fileType 1 with every refresh and
 * load-more request. A long press on any cell posts an event that changes the edit status. Results
 * arriving through dataListResult either replace the list or extend it.
 */
package com.brirarel.watermark.record

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.event.RecordEditStatusChangeEvent
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.clearNotifyAnimator

class RecordVideoFragment : RecordMaterialsFragment<RecordViewModel, LayoutNormalRecyclerBinding>() {

    private val baseParams: Map<String, Int> = mapOf("fileType" to 1)

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataListResult.observe(this) { dataMap ->
            dataMap.entries.forEach {
                // An entry keyed 1 replaces the list and other keys append to it. Only an append
                // with at least one item resets the popup's select-all flag to false, so a refresh
                // or an empty page leaves the flag unchanged.
                if (it.key == 1) {
                    recordAdapter.setList(it.value)
                } else {
                    recordAdapter.addData(it.value)
                    if (it.value.isNotEmpty()) {
                        editPopup.setSelectAll(false)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listRecyclerView.apply {
            setPadding(SizeUtils.dp2px(9f), SizeUtils.dp2px(5f), SizeUtils.dp2px(9f), SizeUtils.dp2px(5f))
            layoutManager = GridLayoutManager(requireContext(), 2)
            clearNotifyAnimator()
        }

        recordAdapter = RecordVideoAdapter().apply {
            mDatabind.listRecyclerView.adapter = this
            setEmptyView()
            setOnItemLongClickListener { _, _, _ ->
                postEvent(RecordEditStatusChangeEvent())
                // Returning true consumes the long press.
                true
            }
        }
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }
        super.initView(savedInstanceState)
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }
}
