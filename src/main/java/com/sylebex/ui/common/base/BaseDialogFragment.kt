/*
 * Base for presenter dialogs that wrap a subclass-built view binding in an AlertDialog. Injection
 * goes through a FragmentComponent created from the host BaseActivity's shared ActivityComponent.
 * onCreateDialog creates the binding, builds the dialog, injects and then calls setupDialog, in
 * that order. onDestroy hands null to setBinding before the superclass destroys.
 */
package com.sylebex.ui.common.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.sylebex.ui.common.di.FragmentComponent
import nucleus5.presenter.Presenter

abstract class BaseDialogFragment<T : Presenter<*>>(private val layoutResId: Int? = null) : BaseMvpDialogFragment<T>() {

    /**
     * The host must be a BaseActivity, or the cast throws.
     */
    private val parentActivity: BaseActivity<*>
        get() = activity as BaseActivity<*>


    /**
     * Created once per fragment on first use, from the activity's lazily built component.
     */
    private val stateHolderLazy = lazy {
        FragmentComponent.Factory.create(parentActivity.activityComponent)
    }

    protected val stateHolder: FragmentComponent by stateHolderLazy

    abstract fun setBinding(binding: ViewBinding?)

    abstract fun createBinding(): ViewBinding?

    protected abstract fun injectComponent(component: FragmentComponent)

    protected abstract fun setupDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        // createBinding must return a binding here, or a NullPointerException is thrown.
        val binding = createBinding()!!
        alertDialogBuilder.setView(binding.root)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        // Injection comes after the binding exists and before setupDialog, so setupDialog can use
        // both the injected fields and the views.
        injectComponent(stateHolder)
        setupDialog()
        return alertDialog
    }

    override fun onDestroy() {
        // The binding is released before super.onDestroy, which destroys the presenter once the
        // dialog is gone for good and keeps it over a configuration change.
        setBinding(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
