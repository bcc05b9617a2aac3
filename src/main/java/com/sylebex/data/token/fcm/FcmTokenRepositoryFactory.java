/*
 * Resolves the FCM token API and both caches inside get() and hands them to the static
 * provideFcmTokenRepository. That method returns a new FcmTokenDataSourceFactory each time.
 */
package com.sylebex.data.token.fcm;

import com.sylebex.data.token.fcm.network.FcmTokenApi;

import dagger.internal.Factory;

/**
 * Builds FcmTokenDataSourceFactory from the FCM token API and two caches: a Boolean cache for the sent
 * status and a String cache for the token.
 */
public final class FcmTokenRepositoryFactory implements Factory<FcmTokenDataSourceFactory> {
    private final javax.inject.Provider<FcmTokenApi> fcmTokenApi;
    /**
     * Boolean-typed store, passed as the second constructor argument, ahead of the token cache.
     */
    private final javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> sentStatusCache;
    /**
     * String-typed store, passed last to the data source factory constructor.
     */
    private final javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> fcmTokenCache;

    public FcmTokenRepositoryFactory(javax.inject.Provider<FcmTokenApi> fcmTokenApiProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> sentStatusCacheProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> fcmTokenCacheProvider) {
        this.fcmTokenApi = fcmTokenApiProvider;
        this.sentStatusCache = sentStatusCacheProvider;
        this.fcmTokenCache = fcmTokenCacheProvider;
    }

    @Override
    public FcmTokenDataSourceFactory get() {
        // Providers are resolved in the order API, sent-status cache, token cache, matching the
        // constructor parameters.
        return FcmTokenRepositoryFactory.provideFcmTokenRepository(this.fcmTokenApi.get(), this.sentStatusCache.get(), this.fcmTokenCache.get());
    }

    public static FcmTokenRepositoryFactory create(javax.inject.Provider<FcmTokenApi> fcmTokenApiProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Boolean>> sentStatusCacheProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> fcmTokenCacheProvider) {
        return new FcmTokenRepositoryFactory(fcmTokenApiProvider, sentStatusCacheProvider, fcmTokenCacheProvider);
    }

    /**
     * The names cacheStore and cacheStore2 carry no meaning. Only their generic types, Boolean
     * then String, tell the two stores apart, and generics keep the compiler from accepting them
     * swapped.
     */
    public static FcmTokenDataSourceFactory provideFcmTokenRepository(FcmTokenApi fcmTokenApi, com.sylebex.domain.cache2.CacheStore<Boolean> cacheStore, com.sylebex.domain.cache2.CacheStore<String> cacheStore2) {
        return new FcmTokenDataSourceFactory(fcmTokenApi, cacheStore, cacheStore2);
    }
}
