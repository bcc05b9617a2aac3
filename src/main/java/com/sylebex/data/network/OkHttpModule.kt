/*
 * Builds the shared OkHttp client and an authorized variant of it. provideOkHttpClient sets
 * 60-second connect, read and write timeouts and registers network and then application
 * interceptors. addAuthorizationInterceptor derives a copy of an existing client with one more
 * application interceptor after those already present.
 */
package com.sylebex.data.network

import com.sylebex.data.network.authorization.BearerAuthorization
import com.sylebex.data.network.authorization.RequestAuthorization
import com.sylebex.domain.storage.StringStoreContract
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpModule {

    /**
     * The token is not captured here; BearerAuthorization reads the store again on every request.
     */
    fun provideAuthorization(authTokenProviderContract: StringStoreContract): RequestAuthorization =
            BearerAuthorization(authTokenProviderContract)

    fun provideOkHttpClient(
            netInterceptors: Set<Interceptor>,
            appInterceptors: Set<Interceptor>
    ): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addNetworkInterceptors(netInterceptors)
            .addInterceptors(appInterceptors)
            .build()

    /**
     * The passed client is left unchanged; the copy restates the 60-second timeouts that
     * newBuilder already carries over.
     */
    fun addAuthorizationInterceptor(okHttpClient: OkHttpClient, authorizationInterceptor: Interceptor): OkHttpClient = okHttpClient
            .newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .build()
}
