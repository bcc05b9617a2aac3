/*
 * Declares the network calls for the current user: fetching the Attendee, linking and unlinking
 * social accounts, editing the profile and both topic lists, phone number verification and avatar
 * upload. Each call returns an Rx Single or Completable, so the request is described by the return
 * value and results or errors arrive through it. Two SocialAccount types meet here: the one from
 * the social package is sent when linking, and the one from the user package comes back.
 */
package com.sylebex.data.user.repository

import com.sylebex.core.models.social.SocialAccount as ModelSocialAccount
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.PersonRequest
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody

interface UserRemoteDataSource : NetworkDataSource {
    fun fetchUser(): Single<Attendee>

    /**
     * Only completion or an error is reported; no updated data is returned.
     */
    fun unlinkSocialAccount(networkId: String): Completable

    fun linkSocialAccount(linkSocialAccountBody: ModelSocialAccount): Single<SocialAccount>

    /**
     * Unlike uploadAvatar, each update returns the full Attendee, so the caller gets the whole
     * updated user back.
     */
    fun updateUser(body: EditUserPut): Single<Attendee>

    fun updateOfferingTopics(body: EditUserOfferingTopicsPut): Single<Attendee>

    fun updateSeekingTopics(body: EditUserSeekingTopicsPut): Single<Attendee>

    fun verifyPhoneNumberCode(body: VerifyCodePut): Single<VerifyPhoneNumberResponse>

    fun verifyPhoneNumber(body: VerifyPhoneNumberPut): Single<VerifyPhoneNumberResponse>

    fun uploadAvatar(body: MultipartBody.Part): Single<PersonRequest>
}
