/*
 * Supplies the public role sources: a network read source built on PublicRolesApi and a Realm
 * write source built on the given configuration.
 */
package com.sylebex.data.publicroles

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.publicroles.network.PublicRolesApi
import com.sylebex.data.publicroles.source.NetworkPublicRolesSource
import com.sylebex.data.publicroles.source.PublicRolesReadSource
import com.sylebex.data.publicroles.source.PublicRolesWriteSource
import com.sylebex.data.publicroles.source.RealmPublicRolesSource
import io.realm.RealmConfiguration

class PublicRolesSourceFactory(private val publicRolesApi: PublicRolesApi,
                               private val realmConfiguration: RealmConfiguration) : DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>() {

    /**
     * Both getters construct a new source on every access, so a caller wanting one instance must
     * keep it, as PublicRolesRepository does through its lazy fields.
     */
    override val networkDataSource: PublicRolesReadSource get() = createRemoteSource()

    override val diskDataSource: PublicRolesWriteSource get() = createLocalSource()

    fun createRemoteSource(): NetworkPublicRolesSource = NetworkPublicRolesSource(publicRolesApi)

    fun createLocalSource(): RealmPublicRolesSource = RealmPublicRolesSource(realmConfiguration)

}
