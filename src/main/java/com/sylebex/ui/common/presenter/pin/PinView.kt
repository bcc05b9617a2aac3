package com.sylebex.ui.common.presenter.pin

import com.sylebex.core.models.schedule2.Schedulable

/**
 * Pin results arrive through onPinned, unpin results through onUnpinned, and failures through
 * showError.
 */
interface PinView {
    fun onUnpinned(item: Schedulable)
    fun showError(throwable: Throwable)
    fun onPinned()
}
