/*
 * Authenticates by handing the value to ActionProvider.stop, subscribed on the IO scheduler so the
 * work leaves the caller's thread.
 */
package com.sylebex.domain.login

import com.sylebex.domain.actions.ActionProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AuthenticationUseCase(private val authenticationProviderContract: ActionProvider) {

    fun authenticate(value: String): Completable =
        authenticationProviderContract
            .stop(value)
            .subscribeOn(Schedulers.io())
}
