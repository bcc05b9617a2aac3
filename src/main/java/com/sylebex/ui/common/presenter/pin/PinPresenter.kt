/*
 * Pins a calendar event. present hands the item to the pin use case as Identified and wraps the
 * call with the progress transformer. It reports success or failure to the PinView on the main
 * thread.
 */
package com.sylebex.ui.common.presenter.pin

import com.sylebex.core.models.Identified
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.calendar.pin.PinCalendarEventUseCase
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.data.progress.ProgressCompletableFactory
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

class PinPresenter(
    private val pinActionUseCase: PinCalendarEventUseCase,
) : BasePresenter<Schedulable, PinView>() {

    override fun present(item: Schedulable) {
        // Each call adds its own subscription, so repeated calls start separate pin requests.
        // detach disposes any that are still running.
        addDisposable(
            pinActionUseCase.pinCalendarEvent(item as Identified)
                .compose(ProgressCompletableFactory.create(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("Pinned calendar event with success")
                        getView()?.onPinned()
                    },
                    {
                        Timber.e(it, "Pinned calendar event error")
                        getView()?.showError(it)
                    },
                ),
        )
    }

    companion object
}
