/*
 * Persists the navigation drawer menu in Realm and exposes it as Rx streams. Reads go through a
 * lazily built RealmTransactionRunner that runs the nested query objects. Writes open their own
 * Realm instance and replace the stored menu wholesale. Because saveMenu deletes and then
 * re-inserts inside one transaction, observers of SectionsQuery see the new sections in a single
 * change.
 */
package com.sylebex.data.drawer.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.menu.Menu
import com.sylebex.core.models.menu.MenuItem
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration

class DrawerDiskSource(private val realmConfiguration: RealmConfiguration) {

    /**
     * Built on first read, so creating this source does not yet touch the runner.
     */
    private val lazyStore: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }

    fun observeSections(): Observable<out List<MenuSection>> {
        return getStore()
            .executeObservable(SectionsQuery)
    }

    fun observeOptionalMenu(): Single<Optional<Menu>> {
        return getStore()
            .executeSingle(OptionalMenuQuery)
    }

    /**
     * The Realm is closed by use when the block ends, even if the transaction throws. Inside
     * executeTransaction, a failure rolls back the deletes as well as the inserts.
     */
    fun saveMenu(configurableMenu: RefreshableList<Menu>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transactionRealm ->
                // Replace the whole stored menu with the received one
                val menuItems = realm.where(MenuItem::class.java).findAll()
                // Items, then sections, then menus are cleared, so nothing from a previous menu
                // survives the save.
                menuItems.deleteAllFromRealm()
                val menuSections = realm.where(MenuSection::class.java).findAll()
                menuSections.deleteAllFromRealm()
                val menus = realm.where(Menu::class.java).findAll()
                menus.deleteAllFromRealm()
                for (menu in configurableMenu.refreshableList) {
                    menu.menuSectionList
                    // primary is always overwritten, even with null. secondary keeps the value
                    // from the received menu unless ifModifiedSince is non-null.
                    menu.primary = configurableMenu.ifNoneMatch
                    configurableMenu.ifModifiedSince?.let { menu.secondary = it }
                    // copyToRealm stores the menu together with the objects it references.
                    transactionRealm.copyToRealm(menu)
                }
            }
        }
    }

    private fun getStore(): RealmTransactionRunner {
        return lazyStore.value
    }

    object SectionsQuery : Function<Realm, Observable<List<MenuSection>>> {

        /**
         * findAllAsync first emits results that are not yet loaded; the isLoaded filter drops
         * those. isValid drops results from a closed Realm. copyFromRealm hands out unmanaged
         * lists that can be used after the Realm closes.
         */
        override fun apply(realm: Realm): Observable<List<MenuSection>> {
            return realm.where(MenuSection::class.java)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { items -> items.isLoaded }
                .filter { items -> items.isValid }
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * take(1) ends the stream after the first loaded emission. singleOrError fails if the upstream
     * completes without emitting anything.
     */
    object OptionalMenuQuery : Function<Realm, Single<Optional<Menu>>> {

        override fun apply(realm: Realm): Single<Optional<Menu>> {
            return realm.where(Menu::class.java)
                .findFirstAsync()
                .asFlowable<Menu>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .take(1)
                .singleOrError()
        }
    }
}
