/*
 * Unpins a calendar event. present passes the item as Identified to the unpin use case and wraps
 * the call with the loading transformer. It reports the result to the PinView on the main thread.
 */
package com.sylebex.ui.common.presenter.pin

import com.sylebex.core.models.Identified
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.calendar.pin.UnpinCalendarEventUseCase
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.data.loading.LoadingTransformerFactory
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

class UnpinPresenter(
    private val unPinActionUseCase: UnpinCalendarEventUseCase,
) : BasePresenter<Schedulable, PinView>() {

    override fun present(item: Schedulable) {
        addDisposable(
            unPinActionUseCase.execute(item as Identified)
                .compose(LoadingTransformerFactory.loadingTransformer(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("Unpinned calendar event with success")
                        // onUnpinned receives the value emitted by the use case, not the original
                        // item.
                        getView()?.onUnpinned(it)
                    },
                    {
                        Timber.e(it, "Unpinned calendar event error")
                        getView()?.showError(it)
                    },
                ),
        )
    }

    companion object
}
