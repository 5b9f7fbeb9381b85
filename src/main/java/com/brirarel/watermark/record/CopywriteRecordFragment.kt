/*
 * Shows one category of saved copywriting records in a paged, pull-to-refresh list. The category
 * comes from the "type" argument and is sent as "recordType" with every refresh and load-more
 * request. View-model results keyed by page either replace the list (page 1) or append to it. A
 * delete result clears select-all, broadcasts that, and reloads. Edit and select-all state arrive
 * through ChangeRecordEvent on the main thread, registered in initView and unregistered in
 * onDestroy. Outside edit mode, tapping a record opens the screen for its category, parsing the
 * record's stored JSON params where needed.
 */
package com.brirarel.watermark.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.event.ChangeRecordEvent
import com.brirarel.lib.event.ChangeSelectAllEvent
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.watermark.copywrite.CopywriteContentActivity
import com.brirarel.watermark.copywrite.CopywriteFromImageResultActivity
import com.brirarel.watermark.copywrite.IllegalWordCheckActivity
import com.brirarel.watermark.copywrite.SecondCreateType
import com.brirarel.watermark.databinding.FragmentCopyWriteRecordBinding
import com.brirarel.watermark.entity.CopywriteRecordBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CopywriteRecordFragment :
    BaseFragment<CopywriteRecordViewModel, FragmentCopyWriteRecordBinding>() {

    /**
     * Falls back to 1 when there are no arguments or the key is absent; newInstance is what
     * normally supplies it.
     */
    private val type: Int by lazy { arguments?.getInt("type", 1) ?: 1 }
    private val recordAdapter by lazy { CopywriteRecordAdapter() }

    /**
     * The setter pushes the flag into the adapter and redraws every row, even when the value is
     * unchanged.
     */
    var isEdit = false
        set(value) {
            field = value
            recordAdapter.isEdit = value
            recordAdapter.notifyDataSetChanged()
        }
    var isSelectAll = false
        set(value) {
            field = value
            recordAdapter.isSelectAll = value
            recordAdapter.notifyDataSetChanged()
        }

    companion object {
        const val TAG = "CopywriteRecordFragment"
        fun newInstance(type: Int): CopywriteRecordFragment {
            return CopywriteRecordFragment().apply {
                val args = Bundle()
                args.putInt("type", type)
                arguments = args
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataListResult.observe(this) {
            it.forEach { (page, list) ->
                // key 1 is a refresh result, anything else is a load-more page
                when (page) {
                    1 -> {
                        if (list.isEmpty()) {
                            recordAdapter.setList(list)
                            // On an empty first page the old rows are still cleared before the
                            // empty view is shown.
                            recordAdapter.setEmptyView()
                        } else {
                            recordAdapter.setList(list)
                        }
                        mDatabind.srlRecord.finishRefresh()
                    }
                    else -> {
                        recordAdapter.loadMoreModule.loadMoreComplete()
                        // An empty page marks the end of the data; passing the empty list to
                        // addData afterwards adds no rows.
                        if (list.isEmpty()) {
                            recordAdapter.loadMoreModule.loadMoreEnd()
                        }
                        recordAdapter.addData(list)
                    }
                }
            }
        }
        mViewModel.deleteResult.observe(this) {
            // Going through the setter redraws the rows before the refresh reloads page 1.
            isSelectAll = false
            postEvent(ChangeSelectAllEvent(false))
            mViewModel.refresh(baseParams)
            ZZWatermarkToast.showOk("删除成功")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.rvRecord.adapter = recordAdapter
        mDatabind.rvRecord.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        initListener()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initData()
    }

    override fun initData() {
        super.initData()
        mViewModel.refresh(baseParams)
    }

    private fun initListener() {
        mDatabind.srlRecord.setOnRefreshListener {
            mViewModel.refresh(baseParams)
        }
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }
        recordAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= recordAdapter.data.size) return@setOnItemClickListener
            val item = recordAdapter.data[position]
            if (isEdit) {
                // In select-all mode the individual flags may be unset, so every row is marked
                // first. Toggling the tapped row then leaves exactly one row unselected. For
                // example, with 5 rows, 4 stay selected and select-all turns off.
                if (isSelectAll) recordAdapter.data.forEach { it.isSelect = true }
                item.isSelect = !item.isSelect
                // A null result means every row is selected, so the header checkbox is told to
                // show full selection; isSelectAll itself is left unchanged.
                val firstUnselected = recordAdapter.data.firstOrNull { !it.isSelect }
                if (firstUnselected != null) {
                    //非全选，通知全选checkbox更新为非全选
                    isSelectAll = false
                    postEvent(ChangeSelectAllEvent(isSelectAll))
                } else {
                    //全选，通知全选checkbox更新为全选
                    postEvent(ChangeSelectAllEvent(true))
                }
                recordAdapter.notifyItemChanged(position)
            } else {
                if (type == CopywriteRecordType.文案创作.id) {
                    CopywriteContentActivity.openActivity(
                        content = item.content ?: "",
                        params = item.params ?: "",
                        secondCreateType = SecondCreateType.NONE
                    )
                } else if (type == CopywriteRecordType.文案二创.id) {
                    jumpToSecondResultAct(item)
                } else if (type == CopywriteRecordType.违禁词检测.id) {
                    IllegalWordCheckActivity.openActivity(item.content ?: "")
                } else if (type == CopywriteRecordType.链接转文案.id) {
                    jumpToSecondResultAct(item)
                } else if (type == CopywriteRecordType.视频转文案.id) {
                    jumpToSecondResultAct(item)
                } else if (type == CopywriteRecordType.图片转文案.id) {
                    // Null params become an empty string, and a result that is not a map becomes
                    // an empty map, so a missing "images" entry yields "".
                    val map = GsonUtils.fromJson(item.params ?: "", HashMap::class.java)
                            as? HashMap<String, Any?> ?: HashMap()
                    CopywriteFromImageResultActivity.openActivity(
                        item.content ?: "",
                        map["images"] as String? ?: ""
                    )
                }
            }
        }
    }

    /**
     * The theme is supplementaryContent when it is non-empty, otherwise originalContent, otherwise
     * the record's content. For example, supplementaryContent "" with originalContent "abc" gives
     * theme "abc". The updated map is re-serialized and sent as second-create params.
     */
    private fun jumpToSecondResultAct(item: CopywriteRecordBean) {
        val map = GsonUtils.fromJson(item.params ?: "", HashMap::class.java)
                as? HashMap<String, Any?> ?: HashMap()
        val theme = map["supplementaryContent"] as String? ?: ""
        map["theme"] = theme.ifEmpty { map["originalContent"] as String? ?: item.content ?: "" }
        CopywriteContentActivity.openActivity(
            content = item.content ?: "",
            params = GsonUtils.toJson(map),
            isSecond = true,
            secondCreateType = SecondCreateType.SECOND_SECOND_CREATE
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditEvent(event: ChangeRecordEvent) {
        this@CopywriteRecordFragment.isEdit = event.isEdit
        this@CopywriteRecordFragment.isSelectAll = event.isSelectAll
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    /**
     * Builds a fresh map on each access from the category resolved from the arguments.
     */
    private val baseParams: Map<String, Int>
        get() = mapOf("recordType" to type)

    /**
     * In select-all mode every loaded row's id is sent whatever its flag; otherwise only flagged
     * rows are sent. Ids are joined with commas, and the result is empty when nothing is selected.
     * Only rows already loaded into the adapter are included.
     */
    fun deleteSelect() {
        var selectIds = ""
        if (isSelectAll) {
            selectIds = recordAdapter.data.joinToString(",") { "${it.id}" }
        } else {
            selectIds =
                recordAdapter.data.filter { it.isSelect }.joinToString(",") { "${it.id}" }
        }
        mViewModel.deleteRecord(selectIds)
    }
}
