package com.sylebex.domain.appearance

import com.sylebex.domain.appearance3.AppearanceRepository
import io.reactivex.Completable

class AppearancesClearer(private val appearanceProviderContract: AppearanceRepository) {
    /**
     * The argument is ignored; the Completable clears the repository's cache when subscribed.
     */
    fun run(value: Any): Completable {
        return Completable.fromAction { appearanceProviderContract
            .clearCache() }
    }
}
