package com.sylebex.domain.profile

import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.SocialAccount
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.SocialAccount as SocialAccountResponse
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ItemProvider
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * One implementation serves as user source, as something that can be reset, and as an ItemProvider
 * of Attendee.
 */
interface UserProviderContract : Resettable, ItemProvider<Attendee> {
    fun getUser(): Observable<Attendee>
    fun observeUser(): Observable<Optional<Attendee>>
    fun saveUser(user: EditUserPut): Completable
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
    fun removeInterests(interestsList: List<String>): Completable
    fun updateAvatar(avatarUrl: String): Completable
    fun uploadAvatar(photoFile: ByteArray): Completable
    fun updateInterests(interestsList: List<String>): Completable
}
