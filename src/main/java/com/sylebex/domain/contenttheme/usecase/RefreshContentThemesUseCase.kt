/*
 * Fetches content themes and stores them, or stores the cached themes again when the fetch fails,
 * so the Completable fails only if storing throws.
 */
package com.sylebex.domain.contenttheme.usecase

import com.sylebex.domain.contenttheme.ContentThemeProviderContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class RefreshContentThemesUseCase(
    private val providerContract: ContentThemeProviderContract
) {
    fun refreshContentThemes(value: Unit): Completable {
        // Single.defer reads cachedContentThemes only once the error occurs, not when the chain is
        // built.
        return providerContract.fetchContentThemes()
            // On a failed fetch, fall back to the cached themes
            .onErrorResumeNext(Function { Single.defer { Single.just(providerContract.cachedContentThemes) } })
            .doOnSuccess { providerContract.setContentThemes(it) }
            .ignoreElement()
    }
}
