/*
 * Implements UserRemoteDataSource by forwarding each call to MeApi. It moves the request onto
 * RxJava's IO scheduler and, for wrapped replies, unwraps ApiResponse.data so that callers get
 * only the model. No state is kept beyond the injected MeApi. Results arrive on the IO thread
 * because no observeOn is applied, so UI callers must switch threads themselves.
 */
package com.sylebex.data.user.repository

import com.sylebex.core.models.social.SocialAccount
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.PersonRequest
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.MeApi
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

class MeRepository(private val meApi: MeApi): UserRemoteDataSource {

    /**
     * There is no map step here because this endpoint replies with VerifyPhoneNumberResponse
     * itself, with no ApiResponse wrapper.
     */
    override fun verifyPhoneNumber(verifyPhoneNumberPut: VerifyPhoneNumberPut): Single<VerifyPhoneNumberResponse> =
        meApi.verifyPhoneNumber(verifyPhoneNumberPut)
            .subscribeOn(Schedulers.io())

    override fun verifyPhoneNumberCode(verifyCodePut: VerifyCodePut): Single<VerifyPhoneNumberResponse> =
        meApi.verifyPinCode(verifyCodePut)
            .subscribeOn(Schedulers.io())

    /**
     * If the reply's data were null, RxJava 2's map would end the Single with a
     * NullPointerException error.
     */
    override fun fetchUser(): Single<Attendee> = meApi.get()
        .subscribeOn(Schedulers.io())
        .map { it.data }

    override fun linkSocialAccount(omniHash: SocialAccount) = meApi.saveSocialNetwork(omniHash)
        .subscribeOn(Schedulers.io())
        .map { it.data }

    /**
     * Returns a Completable that completes on a successful delete, with no body to unwrap.
     */
    override fun unlinkSocialAccount(networkId: String) = meApi.removeSocialNetwork(networkId)
        .subscribeOn(Schedulers.io())

    override fun updateUser(editUserEntity: EditUserPut): Single<Attendee> = meApi.save(editUserEntity)
        .subscribeOn(Schedulers.io())
        .map { it.data }

    override fun uploadAvatar(image: MultipartBody.Part): Single<PersonRequest> {
        return meApi.saveImage(image)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }

    /**
     * Sends only seeking_topic_ids to PUT me and returns the updated Attendee.
     */
    override fun updateSeekingTopics(seekingTopicsPut: EditUserSeekingTopicsPut): Single<Attendee> = meApi.saveSeekingTopics(seekingTopicsPut)
        .subscribeOn(Schedulers.io())
        .map { it.data }

    override fun updateOfferingTopics(offeringTopicsPut: EditUserOfferingTopicsPut): Single<Attendee> = meApi.saveOfferingTopics(offeringTopicsPut)
        .subscribeOn(Schedulers.io())
        .map { it.data }

}
