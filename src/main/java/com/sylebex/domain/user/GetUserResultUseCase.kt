/*
 * Exposes the provider's observeUser stream unchanged. The vararg argument is never read, and no
 * scheduler is applied.
 */
package com.sylebex.domain.user

import com.sylebex.core.models.Optional
import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable

class GetUserResultUseCase(
    private val userProviderContract: UserProviderContract
) {
    fun execute(vararg param: Unit): Observable<out Optional<Attendee>> = userProviderContract.observeUser()
}
