/*
 * Gives each fragment its binding and view model from its type arguments, split by lifecycle. The
 * view model is made in onCreate and outlives view recreation, while the binding and the loading
 * observers are redone for each view on viewLifecycleOwner. onResume and onHiddenChanged both
 * funnel into onFirstShown, which runs the lazy-load hooks once per view.
 */
package com.brirarel.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The view model and the binding are created from the type arguments; initView → createObserver
 * run once the view exists, and lazyLoadData → onViewPagerLazyLoad the first time the fragment is
 * shown.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var bindInit = false
    private var isFirstLoad = true

    private val loadingDialog by lazy { LoadingDialogFragment() }
    private var isLoadingShown = false

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    /** 懒加载, the first time the fragment is shown */
    open fun lazyLoadData() {}

    /** 懒加载, the first time the page is shown in a ViewPager */
    open fun onViewPagerLazyLoad() {}

    open fun initData() {}

    /** Whether the binding exists (between onCreateView and onDestroyView). */
    fun isBindInit(): Boolean = bindInit

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseFragment::class.java, 0) as Class<VM>]
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Index 1 is DB, whose static three-argument inflate is called; attachToRoot is false
        // because the fragment manager adds the returned root itself.
        mDatabind = typeArgument(javaClass, BaseFragment::class.java, 1)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        // The view owner, not the fragment, so binding observers stop when the view is destroyed
        // while the fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        bindInit = true
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view on viewLifecycleOwner, so a recreated view does not leave duplicate
        // observers behind.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // A fragment added hidden skips this and loads later when shown, through
        // onHiddenChanged(false) while resumed, since show and hide do not call onResume.
        if (!isHidden) {
            onFirstShown()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            onFirstShown()
        }
    }

    private fun onFirstShown() {
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
            onViewPagerLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindInit = false
        // Reset so that a recreated view, for example after returning from the back stack, runs
        // lazyLoadData again.
        isFirstLoad = true
    }

    fun showLoading(message: String) {
        loadingDialog.tips = message
        if (!isLoadingShown) {
            isLoadingShown = true
            // The child manager, so the dialog belongs to this fragment rather than to its
            // activity.
            loadingDialog.show(childFragmentManager, "loading")
        }
    }

    fun dismissLoading() {
        if (isLoadingShown) {
            isLoadingShown = false
            loadingDialog.dismissAllowingStateLoss()
        }
    }
}
