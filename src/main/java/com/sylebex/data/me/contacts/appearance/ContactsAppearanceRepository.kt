/*
 * Supplies the network and disk data sources for contact appearance records, wrapping the injected
 * API client and Realm configuration.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.appearance.source.ApiAppearanceRemoteSource
import com.sylebex.data.me.contacts.appearance.source.AppearanceLocalSource
import com.sylebex.data.me.contacts.appearance.source.AppearanceRemoteSource
import com.sylebex.data.me.contacts.appearance.source.RealmAppearanceLocalSource
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi

import io.realm.RealmConfiguration

internal class ContactsAppearanceRepository(
    private val contactsAppearanceApi: ContactsAppearanceApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>() {

    /**
     * This is a custom getter, so every read builds a new API-backed source; callers wanting one
     * instance must keep it, as the syncer does with lazy.
     */
    override val networkDataSource: AppearanceRemoteSource
        get() = ApiAppearanceRemoteSource(contactsAppearanceApi)

    /**
     * Likewise, each read builds a new Realm-backed source, and all of them share the same
     * configuration.
     */
    override val diskDataSource: AppearanceLocalSource
        get() = RealmAppearanceLocalSource(realmConfiguration)
}
