package com.sylebex.ui.common.validation

import io.reactivex.s
import io.reactivex.v
import io.reactivex.w

/**
 * Subclasses supply only isValid, which a() applies to the upstream input.
 */
abstract class ValidityTransformer<T: Any> : Validator<T>, w<T, Boolean> {

    override fun a(upstream: s<T>): v<Boolean> {
        return upstream.k { input: T -> isValid(input) }
    }

}
