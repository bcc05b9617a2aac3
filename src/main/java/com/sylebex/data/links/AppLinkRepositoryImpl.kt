/*
 * Domain-facing repository that hands each app-link body straight to its data source without
 * caching or transforming it. The Completable it returns is the data source's own.
 */
package com.sylebex.data.links

import com.sylebex.core.models.applinks.AppLinksRequestBody
import com.sylebex.domain.applink.AppLinksProviderContract
import io.reactivex.Completable

class AppLinkRepositoryImpl(private val networkDataSource: AppLinkDataSource) : AppLinksProviderContract {
    override fun storeAppLink(appLinksRequestBody: AppLinksRequestBody): Completable {
        return networkDataSource.postAppLinks(appLinksRequestBody)
    }
}
