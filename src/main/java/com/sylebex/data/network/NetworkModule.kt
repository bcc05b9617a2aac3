/*
 * Factory methods that wrap their dependencies into OkHttp interceptors: two base url rewriters, a
 * user agent and Accept header adder, and bearer authorization that reports 401 replies. Each call
 * builds a new interceptor instance, and nothing is cached here.
 */
package com.sylebex.data.network

import com.sylebex.core.j.Receiver
import com.sylebex.core.models.device.DeviceInfo
import com.sylebex.data.network.authorization.RequestAuthorization
import com.sylebex.data.apollo2.HttpError2
import com.sylebex.data.network.interceptor.AuthInterceptor
import com.sylebex.data.network.interceptor.FallbackBaseUrlInterceptor
import com.sylebex.data.network.interceptor.RemoteBaseUrlInterceptor
import com.sylebex.data.network.interceptor.UserAgentInterceptor
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.storage.StringStoreContract
import okhttp3.Interceptor

class NetworkModule {

    /**
     * Rewrites the placeholder base url using the getApiProductionUrl value from remote config.
     */
    fun provideRemoteBaseUrlInterceptor(
            remoteConfigController: RemoteConfigController
    ): Interceptor = RemoteBaseUrlInterceptor(remoteConfigController)

    /**
     * Rewrites the placeholder base url using the GraphQL production url from remote config.
     */
    fun provideFallbackBaseUrlInterceptor(
            remoteConfigController: RemoteConfigController
    ): Interceptor = FallbackBaseUrlInterceptor(remoteConfigController)

    fun provideDeviceInfoInterceptor(
            deviceInfo: DeviceInfo
    ): Interceptor = UserAgentInterceptor(deviceInfo)

    /**
     * The header comes from requestAuthorization, while authTokenProviderContract is read only to
     * decide whether a 401 gets published to publisherHttpError.
     */
    fun provideAuthInterceptor(
            requestAuthorization: RequestAuthorization,
            publisherHttpError: Receiver<HttpError2.Unauthorized>,
            authTokenProviderContract: StringStoreContract
    ): Interceptor = AuthInterceptor(requestAuthorization, publisherHttpError, authTokenProviderContract)
}
