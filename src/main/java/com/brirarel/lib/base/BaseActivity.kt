/*
 * Gives each screen its binding and view model from the subclass's type arguments. typeArgument
 * walks the supertypes to find the concrete classes. onCreate inflates the binding reflectively
 * and fetches an activity-scoped view model. The view model's loadingChange LiveData then drives
 * one shared loading dialog through showLoading and dismissLoading.
 */
package com.brirarel.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The view model and the binding are created from the type arguments; the order is
 * onBeforeInit → initView → createObserver.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private val loadingDialog by lazy { LoadingDialogFragment() }
    private var isLoadingShown = false

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun onBeforeInit() {
        onBeforeInit(true)
    }

    /**
     * Transparent status bar with dark or light font.
     */
    fun onBeforeInit(darkFont: Boolean) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 is DB; for BaseActivity<SomeViewModel, ActivityAboutUsBinding> this calls the
        // static ActivityAboutUsBinding.inflate(LayoutInflater), hence the null receiver.
        mDatabind = typeArgument(javaClass, BaseActivity::class.java, 1)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        setContentView(mDatabind.root)
        // The about, web and list bindings pass this owner on to their included layouts.
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseActivity::class.java, 0) as Class<VM>]
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        onBeforeInit()
        initView(savedInstanceState)
        createObserver()
    }

    /** 返回, also the onClick of the title bars' back arrow */
    fun goBack(view: View) {
        // The View parameter only matches the XML onClick signature; dispatcher callbacks run
        // before the default finish.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * tips changes on every call, but the dialog is shown once until dismissLoading; calls with
     * "A" then "B" show it once with tips "B".
     */
    fun showLoading(message: String) {
        loadingDialog.tips = message
        if (!isLoadingShown) {
            isLoadingShown = true
            loadingDialog.show(supportFragmentManager, "loading")
        }
    }

    fun dismissLoading() {
        if (isLoadingShown) {
            isLoadingShown = false
            loadingDialog.dismissAllowingStateLoss()
        }
    }
}

/**
 * The class given as type argument [index] of [base], walking up from [clazz] through generic
 * intermediate classes that pass their own type parameters on.
 */
internal fun typeArgument(clazz: Class<*>, base: Class<*>, index: Int): Class<*> {
    val bindings = HashMap<TypeVariable<*>, Type>()
    var current: Class<*> = clazz
    // The loop exits only by the return, so base must be reached through parameterized supertypes.
    while (true) {
        val superType = current.genericSuperclass
        val superClass = current.superclass
        if (superType is ParameterizedType) {
            // Binds variables from the step below: with Screen : Middle<SomeViewModel> and
            // Middle<V> : BaseActivity<V, SomeBinding>, the second step turns [V, SomeBinding]
            // into [SomeViewModel, SomeBinding].
            val args = superType.actualTypeArguments.map { if (it is TypeVariable<*>) bindings[it] ?: it else it }
            if (superClass == base) {
                val arg = args[index]
                return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
            }
            superClass.typeParameters.forEachIndexed { i, variable -> bindings[variable] = args[i] }
        }
        current = superClass
    }
}
