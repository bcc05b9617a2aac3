package com.sylebex.ui.common.validation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Subclasses supply only isValid, which apply() applies to the upstream input.
 */
abstract class ValidityTransformer<T: Any> : Validator<T>, ObservableTransformer<T, Boolean> {

    override fun apply(upstream: Observable<T>): ObservableSource<Boolean> {
        return upstream.map { input: T -> isValid(input) }
    }

}
