/*
 * Coordinates the signed-in user's data between the remote API and a local cache. Reads such as
 * getUser, observeUser, getCurrentUser and isLoggedIn go only to the cache. Network mutations,
 * such as profile edits, topic updates and social linking, write their returned result into the
 * cache on success, so cache observers see the change. The network and cache sources are created
 * lazily, once per repository, from the factory.
 */
package com.sylebex.data.user

import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.SocialAccount as OmniHash
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.EditUserPut
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import com.sylebex.data.user.repository.UserLocalDataSource
import com.sylebex.data.user.repository.UserRemoteDataSource
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepository(dataSourceFactory: DataSourceFactory<UserRemoteDataSource, UserLocalDataSource>)
    : UserProviderContract {

    /**
     * Lazy, so the factory's getters, which build new objects, run only once for this repository.
     */
    private val network by lazy { dataSourceFactory.networkDataSource }
    private val cache by lazy { dataSourceFactory.diskDataSource }

    override fun reset(): Completable {
        // Downloads the current user and overwrites the cached copy. A failure reaches the
        // subscriber and nothing is cached.
        return network.fetchUser().doOnSuccess {
            cache.saveUser(it)
        }.ignoreElement()
    }

    override fun getUser(): Observable<Attendee> {
        return cache.observeUser()
    }

    override fun observeUser(): Observable<Optional<Attendee>> {
        return cache.observeOptionalUser()
    }

    /**
     * A blocking read from the cache, unlike the Observable-based getters above.
     */
    override fun getCurrentUser(): Attendee = cache.getUser()

    override fun fetch(): Single<Attendee> {
        return network.fetchUser()
    }

    override fun linkSocialAccount(omniHash: OmniHash): Single<SocialAccount> {
        // Caches the linked account that the server returns. The same value is still passed on to
        // the caller.
        return network.linkSocialAccount(omniHash).doOnSuccess {
            cache.saveSocialAuthentication(it)
        }
    }

    override fun unlinkSocialAccount(networkId: String): Completable {
        // andThen subscribes to reset only after the unlink completes. The user is then fetched
        // again and recached, and an unlink error skips the refetch.
        return network.unlinkSocialAccount(networkId).andThen(reset())
    }

    /**
     * Depends only on the cached user's onboarded flag, not on any token or network check.
     */
    override fun isLoggedIn(): Boolean =
        cache.getUser().onboarded

    override fun save(item: Attendee) {
        cache.saveUser(item)
    }

    /**
     * Caches the user the server returns after the edit, not the edit request itself.
     */
    override fun saveUser(editUserEntity: EditUserPut): Completable {
        return network.updateUser(editUserEntity).doOnSuccess {
            cache.saveUser(it)
        }.ignoreElement()
    }

    override fun uploadAvatar(image: ByteArray): Completable {
        val requestFile = RequestBody.create(MediaType.parse("image/*"), image)
        val body = MultipartBody.Part.createFormData("avatar", "avatar_image.jpg", requestFile)

        return network.uploadAvatar(body).doOnSuccess {
            // Null-safe, so a response without a person or avatarUrl passes null to
            // updateUserIdentifier.
            cache.updateUserIdentifier(it?.person?.avatarUrl)
        }.ignoreElement()
    }

    override fun updateSeekingTopics(conferenceTopicIds: List<String>): Completable {
        // Both topic updates cache the user the server returns, so stored topics match what the
        // server accepted.
        return network.updateSeekingTopics(EditUserSeekingTopicsPut(conferenceTopicIds)).doOnSuccess {
            cache.saveUser(it)
        }.ignoreElement()
    }

    override fun updateOfferingTopics(conferenceTopicIds: List<String>): Completable {
        return network.updateOfferingTopics(EditUserOfferingTopicsPut(conferenceTopicIds)).doOnSuccess {
            cache.saveUser(it)
        }.ignoreElement()
    }

    override fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse> {
        return network.verifyPhoneNumber(VerifyPhoneNumberPut(phoneNumber))
    }

    override fun verifyPhoneNumberCode(smsCode: String, phoneNumber: String): Single<VerifyPhoneNumberResponse> {
        // Only a status code of 200 updates the cached phone number. Any other code is still
        // emitted to the caller as a success value, so the caller has to check it as well.
        return network.verifyPhoneNumberCode(VerifyCodePut(smsCode)).doOnSuccess {
            if (it.getStatusCode() == 200) {
                cache.updatePhoneNumber(phoneNumber)
            }
        }
    }
}
