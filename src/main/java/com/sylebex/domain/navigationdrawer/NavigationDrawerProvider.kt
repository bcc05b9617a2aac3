/*
 * Declares the navigation drawer's data source: menu sections are fetched as a stream or read from
 * cache, and the drawer user is read, fetched and saved.
 */
package com.sylebex.domain.navigationdrawer

import com.sylebex.core.models.Optional
import com.sylebex.core.models.menu.Menu2
import com.sylebex.core.models.menu.MenuSection
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Single
import io.reactivex.Observable

interface NavigationDrawerProvider : Resettable {
    fun observeDrawerUser(): Single<Optional<Menu2>>
    fun fetchDrawerData(): Observable<out List<MenuSection>>
    fun getCachedDrawerData(): List<MenuSection>?
    fun saveDrawerUser(user: RefreshableList<Menu2>)
    /**
     * NavigationDrawerUseCase passes the cached user's ifModifiedSince and ifNoneMatch values into
     * email and emailFontNameBase, in that order.
     */
    fun fetchUserProfile(email: String?, emailFontNameBase: String?): Single<Optional<RefreshableList<Menu2>>>
}
