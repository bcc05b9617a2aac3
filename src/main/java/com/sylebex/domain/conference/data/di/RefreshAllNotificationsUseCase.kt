/*
 * Fetches every notification via the repository, stores the list on success and completes either
 * way, without emitting the list.
 */
package com.sylebex.domain.conference.data.di

import com.sylebex.core.models.notification.Notification
import com.sylebex.domain.notification.NotificationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class RefreshAllNotificationsUseCase(
    private val contract: NotificationRepository
) {

    // A failed fetch falls back to an empty list, so the refresh still completes.
    fun refreshAll(value: Unit): Completable =
        contract.fetchAll()
            .doOnSuccess {
                // Errors thrown by saveAll also reach the fallback below.
                contract.saveAll(it)
            }
            .onErrorResumeNext(
                Function<Throwable, Single<List<Notification>>> {
                    // Nothing is saved here, since doOnSuccess sits upstream.
                    Single.just(listOf<Notification>())
                }
            )
            .ignoreElement()
}
