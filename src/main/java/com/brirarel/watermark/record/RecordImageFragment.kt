/*
 * Lists image records in a two-column grid, paged through RecordViewModel with fileType 3. The
 * observer gets a map from page number to records. Page 1 replaces the list and any later page
 * appends to it. A tap opens the image viewer, or toggles selection while in edit mode. A long
 * press posts an event that the parent RecordFragment uses to enter edit mode.
 */
package com.brirarel.watermark.record

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.event.RecordEditStatusChangeEvent
import com.brirarel.lib.ui.ImageActivity
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.clearNotifyAnimator
import com.brirarel.watermark.entity.UrlType

/**
 * 高清图片
 */
class RecordImageFragment : RecordMaterialsFragment<RecordViewModel, LayoutNormalRecyclerBinding>() {

    /**
     * The same fileType filter goes with both refresh and loadMore, so every page holds only image
     * records.
     */
    private val baseParams = mapOf<String, Int>("fileType" to 3)

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataListResult.observe(this) { dataMap ->
            dataMap.forEach { entry ->
                val page = entry.key
                val list = entry.value
                // Page 1 comes from refresh and replaces the whole list; for example page 2 with
                // 10 records appends them after the first page.
                if (page == 1) {
                    recordAdapter.setList(list)
                } else {
                    recordAdapter.addData(list)
                    // New rows were never selected, so a prior select-all no longer covers
                    // everything and the popup's select-all state is reset.
                    if (list.isNotEmpty()) {
                        editPopup.setSelectAll(false)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.listRecyclerView.setPadding(
            SizeUtils.dp2px(9f),
            SizeUtils.dp2px(5f),
            SizeUtils.dp2px(9f),
            SizeUtils.dp2px(5f)
        )
        mDatabind.listRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mDatabind.listRecyclerView.clearNotifyAnimator()

        recordAdapter = RecordImageAdapter()
        mDatabind.listRecyclerView.adapter = recordAdapter
        recordAdapter.setEmptyView()
        // BRVAH keeps one item-click listener, so in edit mode taps go on to the adapter's selection.
        val selectListener = recordAdapter.getOnItemClickListener()!!
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            if (recordAdapter.isEdit) return@setOnItemClickListener selectListener.onItemClick(adapter, view, position)
            // The two lists are built in parallel, so referer i belongs to image i, and position
            // opens the viewer on the tapped image.
            val imageList = arrayListOf<String>()
            val refererList = arrayListOf<String>()
            recordAdapter.data.forEach {
                imageList.add(it.content)
                refererList.add(UrlType.getReferer(it.urlType))
            }
            ImageActivity.showImage(imageList, refererList, position)
        }
        recordAdapter.setOnItemLongClickListener { _, _, _ ->
            postEvent(RecordEditStatusChangeEvent())
            true
        }
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }

        super.initView(savedInstanceState)
    }

    /**
     * The first page is only requested when the pager makes this page visible, through refresh.
     */
    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }

}
