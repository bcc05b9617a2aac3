package com.sylebex.ui.common.navigation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.exceptions.Exceptions
import util.optional.Optional

object RxOptionals {

    /**
     * This emits INSTANCE once, then completes.
     */
    fun justInstance(): Observable<Singleton> = Observable.just(Singleton.INSTANCE)

    // Rethrows the error as an unchecked exception
    @JvmStatic
    fun propagateError(source: Any?, throwable: Throwable) {
        throw Exceptions.propagate(throwable)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> unwrapOptional(): ObservableTransformer<Optional<T>, T> = ObservableTransformer<Optional<T>, T> {
        upstream: Observable<Optional<T>> ->
        upstream
            .filter { optInt -> optInt.value != null }
            .take(1)
            .map { maybeInt -> maybeInt.value as T }
    }

    enum class Singleton {

        INSTANCE
    }
}
