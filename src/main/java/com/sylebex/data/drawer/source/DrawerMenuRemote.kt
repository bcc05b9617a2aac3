/*
 * Contract for the remote drawer-menu fetch: it takes optional conditional-request validators and
 * returns the menu list wrapped in Optional.
 */
package com.sylebex.data.drawer.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.menu.Menu
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Single

interface DrawerMenuRemote {

    fun fetchDrawer(ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<Menu>>>

}
