/*
 * Produces the profile form by taking the current attendee and the stored social-login data once
 * each. It combines them and maps the pair through ProfileFormMapper. The parameter is ignored.
 */
package com.sylebex.domain.profile.form

import com.sylebex.core.models.Optional
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.Ticket
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ProfileFormUseCase(
    private val userProviderContract: UserProviderContract,
    private val userSocialPreference: CacheStore<Optional<UserSocialData>>,
    private val userDataMapper: ProfileFormMapper
) : SingleUseCase<Any, ProfileFormUseCase.ProfileForm> {

    /**
     * take(1).singleOrError() uses only the first emission of each stream. A stream that completes
     * without emitting fails the Single, and zip fails if either source fails.
     */
    override fun execute(param: Any): Single<out ProfileForm> {
        return Single.zip(
            userProviderContract.getUser().take(1).singleOrError(),
            userSocialPreference.observe().take(1).singleOrError(),
            object : BiFunction<Attendee, Optional<UserSocialData>, ProfileForm> {
                // The Optional's value is passed through, so the mapper receives null when no
                // social data is stored.
                override fun apply(user: Attendee, socialDataOptional: Optional<UserSocialData>): ProfileForm {
                    return userDataMapper.convert(
                        ProfileFormMapper.UserData(user, socialDataOptional.value)
                    )
                }
            }
        )
    }

    /**
     * The fields are nullable, but the mapper always fills the five text fields from firstName to
     * bio with non-null strings.
     */
    data class ProfileForm(
        val firstName: String?,
        val lastName: String?,
        val jobTitle: String?,
        val companyName: String?,
        val bio: String?,
        val industry: Industry?,
        val country: Country?,
        val city: String?,
        val avatarUrl: String?,
        val ticket: Ticket?,
        val publicRoleType: Role?
    )
}
