/*
 * Shows audio records in a list inside the record screens. initView builds a RecordAudioAdapter
 * and wires long-press and load-more, onViewPagerLazyLoad starts with refresh, and createObserver
 * writes each page from dataListResult into the adapter. The same baseParams go with every refresh
 * and loadMore, so every page is requested with the same fileType.
 */
package com.brirarel.watermark.record

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.event.RecordEditStatusChangeEvent
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.clearNotifyAnimator

class RecordAudioFragment : RecordMaterialsFragment<RecordViewModel, LayoutNormalRecyclerBinding>() {
    private val baseParams = mapOf<String, Int>(
        "fileType" to 2
    )

    override fun createObserver() {
        super.createObserver()
        // Each emission is iterated as page and list pairs.
        mViewModel.dataListResult.observe(this, Observer {
            // Page 1 replaces the whole list; any other page is appended.
            for ((page, list) in it) {
                if (page == 1) {
                    recordAdapter.setList(list)
                } else {
                    recordAdapter.addData(list)
                    // A non-empty appended page brings rows that are not in the selection, so the
                    // popup's select-all box is cleared.
                    if (list.isNotEmpty()) {
                        editPopup.setSelectAll(false)
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) = mDatabind.run {
        root.setBackgroundColor(Color.parseColor("#EFF0F5"))
        listRecyclerView.run {
            // Adds 6dp above and below the list contents.
            setPadding(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f))
            clearNotifyAnimator()
            recordAdapter = RecordAudioAdapter()
            adapter = recordAdapter
            recordAdapter.setEmptyView()

            // A long press posts a RecordEditStatusChangeEvent and returns true so the press is
            // consumed.
            recordAdapter.setOnItemLongClickListener { _, _, _ ->
                postEvent(RecordEditStatusChangeEvent())
                true
            }

            recordAdapter.loadMoreModule.run {
                setOnLoadMoreListener {
                    mViewModel.loadMore(baseParams)
                }
            }
        }
        // super.initView runs last, after recordAdapter has been created and attached to the list.
        super.initView(savedInstanceState)
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }
}
