/*
 * Refreshes a queued schedule timeslot, links its message to the session, then emits the unchanged
 * item. It reports no progress events.
 */
package com.sylebex.features.cache

import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import com.sylebex.domain.schedule.timeslot.usecase.RefreshTimeslotUseCase
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action

class ScheduleTimeslotRefresher(private val refreshScheduleTimeslotUseCase: RefreshTimeslotUseCase, private val chatProviderContract: MessageRepository) : RemoteFetcher<AttachmentQueue.Item.ScheduleTimeslotItem, AttachmentQueue.Item.ScheduleTimeslotItem> {

    override fun fetch(item: AttachmentQueue.Item.ScheduleTimeslotItem): Single<AttachmentQueue.Item.ScheduleTimeslotItem> {
        // The linking runs only after the refresh completes. If the refresh fails, the link is
        // skipped and the Single errors without emitting the item.
        return refreshScheduleTimeslotUseCase.refreshTimeslot(item.scheduleTimeslotId)
                .doOnComplete(Action { chatProviderContract.linkMessageToSession(item.messageIndex) })
                .andThen(Single.just(item))
    }

    override val result: Observable<UploadState> get() {
        // An empty Observable completes at once with no values.
        return Observable.empty()
    }
}
