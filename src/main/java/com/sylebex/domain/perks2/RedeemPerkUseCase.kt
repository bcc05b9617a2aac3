/*
 * Builds a redeem request from the current user's name, booking reference and email, plus the
 * given company and perk id, then sends it to the perk's URL on the io scheduler.
 */
package com.sylebex.domain.perks2

import com.sylebex.core.models.redeem.RedeemUrlRequestBody
import com.sylebex.domain.perks.PerksProvider
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RedeemPerkUseCase(
        userProviderContract: UserProviderContract,
        perksProviderContract: PerksProvider
) {

    private val userProvider: UserProviderContract = userProviderContract
    private val perksProvider: PerksProvider = perksProviderContract

    fun redeem(value: Param): Completable {
        // This check runs before any stream exists, so a null URL throws IllegalStateException
        // straight to the caller instead of erroring the Completable.
        if (value.perkUrl == null) error("Perk redeem url cant be null")
        // Throws NullPointerException when there is no current user. A missing person or ticket
        // only leaves those body fields null.
        val attendee = userProvider.getCurrentUser()!!
        val body = RedeemUrlRequestBody()
        body.firstName = attendee.person?.firstName
        body.lastName = attendee.person?.lastName
        body.bookingReference = attendee?.ticket?.bookingReference
        body.email = attendee?.ticket?.email

        body.companyName = value.companyName
        body.eventIds = listOf(value.perkId)
        return perksProvider.redeemPerk(value.perkUrl!!, body)
                .subscribeOn(Schedulers.io())
    }

    data class Param(
            var companyName: String?,
            var perkId: String,
            var perkUrl: String?
    )
}
