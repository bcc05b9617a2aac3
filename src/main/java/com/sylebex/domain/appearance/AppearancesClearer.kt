package com.sylebex.domain.appearance

import com.sylebex.domain.appearance3.AppearanceRepository
import io.reactivex.Completable

class AppearancesClearer(private val appearanceProviderContract: AppearanceRepository) {
    /**
     * The argument is ignored; the result is the repository's clearCache Completable itself.
     */
    fun run(value: Any): Completable {
        return appearanceProviderContract
            .clearCache()
    }
}
