package com.sylebex.ui.common.navigation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import nucleus5.view.OptionalView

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
    fun <T> unwrapOptional(): ObservableTransformer<OptionalView<T>, T> = ObservableTransformer<OptionalView<T>, T> {
        upstream: Observable<OptionalView<T>> ->
        upstream
            .filter { optInt -> optInt.view != null }
            .take(1)
            .map { maybeInt -> maybeInt.view as T }
    }

    /** Same as [unwrapOptional]: the attached view, once. */
    @JvmStatic
    fun <T> unwrap(): ObservableTransformer<OptionalView<T>, T> = unwrapOptional()

    /** Same as [unwrapOptional]: the attached view, once. */
    @JvmStatic
    fun <T> asOptional(): ObservableTransformer<OptionalView<T>, T> = unwrapOptional()

    /** The attached view, once, delivered on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<OptionalView<T>, T> = ObservableTransformer { upstream ->
        upstream.compose(unwrapOptional<T>()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Same as [propagateError]. */
    @JvmStatic
    fun error(view: Any?, throwable: Throwable) = propagateError(view, throwable)

    /** Same as [propagateError]. */
    @JvmStatic
    fun handleError(view: Any?, throwable: Throwable) = propagateError(view, throwable)

    /** Same as [propagateError]. */
    @JvmStatic
    fun sneakyThrow(view: Any?, throwable: Throwable) = propagateError(view, throwable)

    enum class Singleton {

        INSTANCE
    }
}

/** Same as [RxOptionals.propagateError]. */
fun sneakyThrow(view: Any?, throwable: Throwable) = RxOptionals.propagateError(view, throwable)

/** Same as [RxOptionals.unwrapOptional]. */
fun <T> unwrapObservable(): ObservableTransformer<OptionalView<T>, T> = RxOptionals.unwrapOptional()
