package com.sylebex.ui.common.base

import android.os.Bundle
import a.b.b_2

abstract class BaseInitActivity<T : b_2<*>> : BaseActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs after the base onCreate, so the content view and injection are already in
        // place.
        initViews()
    }

    protected abstract fun initViews()
}
