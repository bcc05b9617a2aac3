/*
 * Rewrites requests onto the production API url from remote config, read anew for each request.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.domain.config.RemoteConfigController

class RemoteBaseUrlInterceptor(private val remoteConfigController: RemoteConfigController) : BaseUrlInterceptor() {
    override fun baseUrl(): String {
        return remoteConfigController.getApiProductionUrl()
    }
}
