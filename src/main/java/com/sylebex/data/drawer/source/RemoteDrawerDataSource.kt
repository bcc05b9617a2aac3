/*
 * Fetches the drawer menu from NavigationDrawerApi, passing the caller's validators through
 * unchanged. The request runs on the io scheduler. The response is then turned into an Optional
 * refreshable list.
 */
package com.sylebex.data.drawer.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.menu.Menu
import com.sylebex.data.drawer.network.NavigationDrawerApi
import com.sylebex.data.refreshable.optionalRefreshableList
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteDrawerDataSource(api: NavigationDrawerApi) : DrawerMenuRemote {

    private val api: NavigationDrawerApi = api

    override fun fetchDrawer(ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<Menu>>> {

        return api.getDrawer(
                ifModifiedSince,
                ifNoneMatch
        )
            .subscribeOn(Schedulers.io())
            .optionalRefreshableList()
    }
}
