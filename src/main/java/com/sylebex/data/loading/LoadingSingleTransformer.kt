/*
 * Marks an id IN_PROGRESS in the registry when a Single is subscribed, and IDLE when it succeeds,
 * fails or is disposed; EventLatestTransformer reads this status.
 */
package com.sylebex.data.loading

import com.sylebex.core.j.Receiver
import com.sylebex.data.store.ProgressStatus
import com.sylebex.data.store.ProgressStatusRegistry
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class LoadingSingleTransformer<T>(id: Int) : SingleTransformer<T, T> {

    private val progress: Receiver<ProgressStatus> = ProgressStatusRegistry.statusFor(id)

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream
                .doOnSubscribe { progress.accept(ProgressStatus.IN_PROGRESS) }
                .doFinally { progress.accept(ProgressStatus.IDLE) }
    }
}
