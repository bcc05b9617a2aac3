/*
 * Binds RefreshItemUseCase to Attendee by passing the user provider up. All behaviour comes from
 * the base class.
 */
package com.sylebex.domain.user

import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.cache3.RefreshItemUseCase
import com.sylebex.domain.profile.UserProviderContract

class GetUserSingleUseCase(
    private val userProviderContract: UserProviderContract
) : RefreshItemUseCase<Attendee>(userProviderContract)
