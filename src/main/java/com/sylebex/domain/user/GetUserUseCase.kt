/*
 * Wraps the provider's user stream so that subscribing starts the work on the RxJava io scheduler.
 */
package com.sylebex.domain.user

import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class GetUserUseCase(
    private val userProviderContract: UserProviderContract
) {
    /**
     * With no observeOn here, items arrive on io threads unless the caller switches threads.
     */
    fun execute(vararg param: Unit): Observable<Attendee> =
        userProviderContract.getUser()
            .subscribeOn(Schedulers.io())
}
