package com.sylebex.domain.navigationdrawer.usecase

import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider
import io.reactivex.Completable

class NavigationDrawerUseCase(private val navigationDrawerProviderContract: NavigationDrawerProvider) {

    fun refreshDrawerData(value: Any): Completable =
        navigationDrawerProviderContract.observeDrawerUser().flatMapCompletable {
            // The cached user's Last-Modified and ETag values are the lookup arguments; both are null
            // when no user is cached.
            navigationDrawerProviderContract.fetchUserProfile(
                it.value?.ifModifiedSince,
                it.value?.ifNoneMatch
            ).doOnSuccess {
                // An empty result completes without saving, leaving the cached user untouched.
                if (it.hasValue()) {
                    navigationDrawerProviderContract.saveDrawerUser(it.value!!)
                }
            }.ignoreElement()
        }
}
