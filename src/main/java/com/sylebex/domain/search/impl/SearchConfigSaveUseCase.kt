package com.sylebex.domain.search.impl

import com.sylebex.domain.search.SearchConfigProviderContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class SearchConfigSaveUseCase constructor(private val searchConfigProviderContract: SearchConfigProviderContract) {
    // Falls back to the currently stored config when loading fails, then stores the result
    fun refreshSearchConfig(value: Unit): Completable {
        // The returned Completable never fails because loading failed: it writes the current
        // searchConfig back through setSearchConfig and completes.
        return searchConfigProviderContract.fetchSearchConfig()
                .onErrorResumeNext(Function { Single.just(searchConfigProviderContract.searchConfig) })
                .doOnSuccess { searchConfigProviderContract.setSearchConfig(it) }
                .ignoreElement()
    }

}
