package com.sylebex.ui.feature.onboarding.topics

import io.reactivex.functions.Consumer

/**
 * Consumer that casts whatever view it receives to SeekingTopicsFragment and hands it the error
 * captured at construction.
 */
internal class SeekingTopicsErrorHandler(private val error: Throwable) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(data: Any) {
        (data as SeekingTopicsFragment).notifySaveError(error)
    }
}
