/*
 * Calls the subclass's initViews right after BaseActivity.onCreate, once the content view is set
 * and injection is done.
 */
package com.sylebex.ui.common.base

import android.os.Bundle
import nucleus5.presenter.Presenter

abstract class BaseInitActivity<T : Presenter<*>> : BaseActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    protected abstract fun initViews()
}
