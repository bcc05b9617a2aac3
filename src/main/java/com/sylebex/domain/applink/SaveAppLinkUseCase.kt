/*
 * Builds an app link body from a calendar event and stores it, with the work subscribed on the IO
 * scheduler.
 */
package com.sylebex.domain.applink

import com.sylebex.core.models.schedule.CalendarEvent
import com.sylebex.domain.link.DeepLinkContract
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SaveAppLinkUseCase(
    private val appLinksProviderContract: AppLinksProviderContract,
    private val appLinkFactory: DeepLinkContract
) {
    fun execute(value: CalendarEvent): Completable {
        // The event's id and type go to the factory, and the factory's result is what storeAppLink
        // receives.
        return appLinkFactory.buildLink(value.id, value.type)
            .let(appLinksProviderContract::storeAppLink)
            .subscribeOn(Schedulers.io())
    }
}
