package com.sylebex.ui.common.presenter.pin

import com.sylebex.core.models.schedule2.Schedulable

/**
 * Pin results arrive through onSuccess, unpin results through showItem, and failures through
 * showError.
 */
interface PinView {
    fun showItem(item: Schedulable)
    fun showError(throwable: Throwable)
    fun onSuccess()
}
