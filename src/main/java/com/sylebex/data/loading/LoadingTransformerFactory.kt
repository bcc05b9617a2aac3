/*
 * Builds a transformer that reports a Single's progress under the given id.
 */
package com.sylebex.data.loading

import io.reactivex.SingleTransformer

object LoadingTransformerFactory {

    fun <T> loadingTransformer(id: Int): SingleTransformer<T, T> {
        return LoadingSingleTransformer(id)
    }
}
