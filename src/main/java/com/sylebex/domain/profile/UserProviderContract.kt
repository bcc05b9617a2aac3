/*
 * Declares the user operations the profile code depends on. These cover reading the attendee once,
 * as a stream or synchronously, saving edits, linking and unlinking social accounts, phone
 * verification, topic updates and avatar upload. The interface also extends Resettable and
 * ItemProvider of Attendee, so an implementation must meet those contracts too.
 */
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

interface UserProviderContract : Resettable, ItemProvider<Attendee> {
    fun getUser(): Observable<Attendee>
    /**
     * Unlike getUser, each emission is wrapped in Optional, so the stream can report a missing
     * user.
     */
    fun observeUser(): Observable<Optional<Attendee>>
    fun saveUser(user: EditUserPut): Completable
    fun getCurrentUser(): Attendee?
    fun isLoggedIn(): Boolean
    /**
     * The request type and the response type are both named SocialAccount, so the response is
     * imported under an alias.
     */
    fun linkSocialAccount(socialAccount: SocialAccount): Single<SocialAccountResponse>
    /**
     * Shares its response type with verifyPhoneNumber; this one sends the SMS code for the phone number.
     */
    fun verifyPhoneNumberCode(smsCode: String, phoneNumber: String): Single<VerifyPhoneNumberResponse>
    /**
     * Takes only the number, while verifyPhoneNumberCode also takes the SMS code.
     */
    fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse>
    fun updateOfferingTopics(topicIds: List<String>): Completable
    fun unlinkSocialAccount(networkId: String): Completable
    fun uploadAvatar(photoFile: ByteArray): Completable
    fun updateSeekingTopics(topicIds: List<String>): Completable
}
