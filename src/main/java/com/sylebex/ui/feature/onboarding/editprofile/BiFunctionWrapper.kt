/*
 * Adapts a Kotlin two-argument lambda to RxJava's BiFunction by forwarding each apply call to it
 * unchanged.
 */
package com.sylebex.ui.feature.onboarding.editprofile

import io.reactivex.functions.BiFunction

internal class BiFunctionWrapper<First, Second, Third>(private val function: (First, Second) -> Third)
    : BiFunction<First, Second, Third> {

    override fun apply(first: First, second: Second): Third {
        return function.invoke(first, second)
    }
}
