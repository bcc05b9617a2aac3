/*
 * The Completable counterpart of LoadingSingleTransformer: it marks the id IN_PROGRESS on
 * subscribe and IDLE once the Completable completes, errors or is disposed.
 */
package com.sylebex.data.progress

import com.sylebex.core.j.Receiver
import com.sylebex.data.store.ProgressStatus
import com.sylebex.data.store.ProgressStatusRegistry
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

class ProgressCompletableTransformer(id: Int) : CompletableTransformer {

    /**
     * The holder is looked up once, at construction, so every subscription reports to this same
     * holder.
     */
    private val progress: Receiver<ProgressStatus> = ProgressStatusRegistry.statusFor(id)

    override fun apply(upstream: Completable): CompletableSource {
        return upstream
                .doOnSubscribe { progress.accept(ProgressStatus.IN_PROGRESS) }
                .doFinally { progress.accept(ProgressStatus.IDLE) }
    }
}
