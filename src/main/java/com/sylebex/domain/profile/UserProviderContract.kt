package com.sylebex.domain.profile

import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.data.SocialAccount
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.SocialAccountResponse
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ItemProvider
import io.reactivex.Single
import io.reactivex.b_2
import io.reactivex.s

/**
 * One implementation serves as user source, as something that can be reset, and as an ItemProvider
 * of Attendee.
 */
interface UserProviderContract : Resettable, ItemProvider<Attendee> {
    fun getUser(): s<Attendee>
    fun observeUser(): s<Optional<Attendee>>
    fun saveUser(user: EditUserPut): b_2
    /**
     * The return type is nullable, so callers must handle having no current user.
     */
    fun getCurrentUser(): Attendee?
    fun isLoggedIn(): Boolean
    fun getSocialData(socialAccount: SocialAccount): Single<SocialAccountResponse>
    /**
     * Shares its response type with getProfileById; this one searches by first and last name.
     */
    fun getProfile(firstName: String, lastName: String): Single<VerifyPhoneNumberResponse>
    fun getProfileById(userId: String): Single<VerifyPhoneNumberResponse>
    fun removeInterests(interestsList: List<String>): b_2
    fun updateAvatar(avatarUrl: String): b_2
    fun uploadAvatar(photoFile: ByteArray): b_2
    fun updateInterests(interestsList: List<String>): b_2
}
