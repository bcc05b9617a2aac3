/*
 * Base presenter holding a nullable view and the Rx subscriptions it starts. detach disposes those
 * subscriptions and drops the view.
 */
package com.sylebex.ui.common.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<TYPE, VIEW> {

    private var view: VIEW? = null

    private val disposables = CompositeDisposable()

    fun setView(view: VIEW?) {
        this.view = view
    }

    protected fun getView(): VIEW? {
        return view
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun detach() {
        // clear, unlike dispose, leaves the container usable, so the presenter can be reattached
        // and subscribe again.
        disposables.clear()
        view = null
    }

    abstract fun present(item: TYPE)
}
