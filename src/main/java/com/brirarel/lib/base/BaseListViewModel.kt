package com.brirarel.lib.base

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 分页列表: dataListResult maps the page number (1 = refresh) to its rows.
 */
abstract class BaseListViewModel<T> : BaseViewModel() {

    val dataListResult = MutableLiveData<Map<Int, List<T>>>()

    private var page = 1
    private var loadingPage = 1

    abstract fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean)

    fun refresh(params: Map<String, Any>?) {
        loadingPage = 1
        getDataList(1, params, false)
    }

    fun loadMore(params: Map<String, Any>?) {
        loadingPage = page + 1
        getDataList(loadingPage, params, false)
    }

    /**
     * The rows of the page in flight; null (a failed load) posts an empty list and keeps the page.
     */
    fun postValue(list: List<T>?) {
        if (list != null) {
            page = loadingPage
        }
        dataListResult.postValue(mapOf(loadingPage to list.orEmpty()))
    }
}
