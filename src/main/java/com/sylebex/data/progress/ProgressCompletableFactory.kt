/*
 * Builds a transformer that reports a Completable's progress under the given id.
 */
package com.sylebex.data.progress

import io.reactivex.CompletableTransformer

object ProgressCompletableFactory {

    fun create(id: Int): CompletableTransformer {
        return ProgressCompletableTransformer(id)
    }
}
