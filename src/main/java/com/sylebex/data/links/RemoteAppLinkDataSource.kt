/*
 * Sends app-link bodies to an address assembled from remote config on each call, so a change in
 * config applies to the next post.
 */
package com.sylebex.data.links

import com.sylebex.core.models.applinks.AppLinksRequestBody
import com.sylebex.domain.config.RemoteConfigController
import io.reactivex.Completable

class RemoteAppLinkDataSource(
    private val api: AppLinkApi,
    private val remoteConfigController: RemoteConfigController
) : AppLinkDataSource {

    override fun postAppLinks(appLinksRequestBody: AppLinksRequestBody): Completable {
        // The address is the production base, then the app name, then the fixed path. Nothing is
        // inserted between the base and the name, so the base needs its own trailing slash.
        return api.post("${remoteConfigController.getApiProductionUrl()}${remoteConfigController.getAppName()}/api/app_links/", appLinksRequestBody)
    }
}
