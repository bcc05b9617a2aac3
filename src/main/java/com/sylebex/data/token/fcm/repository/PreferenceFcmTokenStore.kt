package com.sylebex.data.token.fcm.repository

import com.sylebex.domain.cache2.CacheStore

/**
 * Stores the fcm token and whether it has been sent
 * @param isFcmTokenSentPreference boolean cache that stores whether the fcm token has been sent successfully or not
 * @param provideFcmTokenPreference cache that stores the fcm token
 */
class PreferenceFcmTokenStore(
    isFcmTokenSentPreference: CacheStore<Boolean>,
    provideFcmTokenPreference: CacheStore<String>
) : FcmTokenPreferences {

    private val tokenSentPreference = isFcmTokenSentPreference
    private val fcmTokenPreference = provideFcmTokenPreference
    /**
     * Fcm is sent or not
     * @return true if the fcm token has been sent successfully
     */
    override fun isTokenSent(): Boolean = tokenSentPreference.get()

    /**
     * Sets whether token sent or not
     * @param tokenSent true if token sent successfully
     */
    override fun setTokenSent(tokenSent: Boolean) = tokenSentPreference.put(tokenSent)

    /**
     * Sets fcm token to the cache
     * @param token fcm token to store
     */
    override fun setFcmToken(token: String) = fcmTokenPreference.put(token)
}
