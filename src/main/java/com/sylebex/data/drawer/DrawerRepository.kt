/*
 * Implements the navigation drawer provider by sending each call to one of three sources. The
 * Realm disk source holds the stored sections and menu, the remote source does conditional
 * fetches, and a static list serves as fallback. A refresh reads the stored menu first to obtain
 * its validators, then fetches with them and writes any returned menu back to disk. Observers of
 * fetchDrawerData therefore only see new data after a save has run.
 */
package com.sylebex.data.drawer

import com.sylebex.core.models.Optional
import com.sylebex.core.models.menu.Menu
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.data.drawer.source.DrawerDiskSource
import com.sylebex.data.drawer.source.DrawerMenuRemote
import com.sylebex.data.drawer.source.DrawerSectionSource
import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class DrawerRepository(networkDataSource: DrawerMenuRemote,
                       diskDataSource: DrawerDiskSource,
                       fallbackDataSource: DrawerSectionSource) : NavigationDrawerProvider {

    private val networkSource: DrawerMenuRemote = networkDataSource
    private val diskSource: DrawerDiskSource = diskDataSource
    private val fallbackSource: DrawerSectionSource = fallbackDataSource

    /**
     * Reads only from disk; sections appear here once saveMenu has stored a menu.
     */
    override fun fetchDrawerData(): Observable<out List<MenuSection>> {
        return diskSource.observeSections()
    }

    /**
     * Returns the hard-coded fallback sections, not anything read from the disk store.
     */
    override fun getCachedDrawerData(): List<MenuSection> {
        return fallbackSource.getSections()
    }

    override fun observeDrawerUser(): Single<Optional<Menu>> {
        return diskSource.observeOptionalMenu()
    }

    /**
     * Fetches only; the caller must pass the result to saveDrawerUser to keep it.
     */
    override fun fetchUserProfile(ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<Menu>>> {
        return networkSource.fetchDrawer(ifModifiedSince, ifNoneMatch)
    }

    override fun saveDrawerUser(configurableMenu: RefreshableList<Menu>) {
        diskSource.saveMenu(configurableMenu)
    }

    /**
     * If nothing is stored, both validators are null and the fetch is unconditional. Errors from
     * the disk read or the fetch are logged and still reach the subscriber. An empty Optional from
     * the fetch completes without writing to disk.
     */
    override fun reset(): Completable {
        return observeDrawerUser()
            .flatMapCompletable { optionalMenu ->
                networkSource.fetchDrawer(optionalMenu.value?.ifModifiedSince, optionalMenu.value?.ifNoneMatch)
                    .doOnSuccess { configurableMenu ->
                        if (configurableMenu.hasValue()) {
                            diskSource.saveMenu(configurableMenu.value!!)
                        } else {
                            Timber.w("Menu not found on refreshing NavigationDrawerDataSourceProvider")
                        }
                    }
                    .doOnError { error ->
                        Timber.e(error, "Failed to refresh content menu")
                    }
                    .ignoreElement()
            }
    }

    companion object
}
