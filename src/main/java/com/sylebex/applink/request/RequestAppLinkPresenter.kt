/*
 * Sends a calendar event through the save use case and reports the outcome to the attached view:
 * success dismisses it, failure shows the API error.
 */
package com.sylebex.applink.request

import com.sylebex.core.models.schedule.CalendarEvent
import com.sylebex.domain.applink.SaveAppLinkUseCase
import com.sylebex.ui.common.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class RequestAppLinkPresenter(private val joinCallRequestUseCase: SaveAppLinkUseCase) :
        BasePresenter<CalendarEvent, AppLinkView>() {

    override fun present(item: CalendarEvent) {
        // Results are observed on the Android main thread so the view callbacks run there; if no
        // view is attached, the ?. calls do nothing.
        val disposable = joinCallRequestUseCase.execute(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Success app link!")
                    getView()?.dismiss()
                }, {
                    Timber.e(it, "Error on request app link")
                    getView()?.showApiError(it)
                })
        // Handing the subscription to addDisposable lets BasePresenter manage its lifetime.
        addDisposable(disposable)
    }

    companion object
}
