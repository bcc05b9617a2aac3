/*
 * Stores public role tags in Realm so that the stored set matches the latest list passed to save.
 */
package com.sylebex.data.publicroles.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.database.RealmTransactionRunner
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmPublicRolesSource(private val realmConfiguration: RealmConfiguration) : PublicRolesWriteSource {

    private val daoLazy: Lazy<RealmTransactionRunner> = lazy {
        RealmTransactionRunner(realmConfiguration)
    }

    override fun save(publicRoles: List<Tag>) {
        // The new ids decide which stored tags survive: with stored a, b, c and a new list b, c,
        // d, only a is deleted, then b, c, d are inserted or updated.
        val ids = Identified.toIds(publicRoles)
        val transaction = RealmSaveTransaction(ids, publicRoles)
        val realm = Realm.getInstance(realmConfiguration)
        // use closes the Realm instance after the transaction, also when it throws.
        realm.use {
            realm.executeTransaction(transaction)
        }
    }

    // Deletes stored roles (and their values) missing from the new list, then stores the new list.
    private class RealmSaveTransaction(val ids: Array<String>,
                                         val publicRoles: List<Tag>) : Realm.Transaction {

        override fun execute(realm: Realm) {
            val query = realm.where(Tag::class.java)
            // With an empty id list no filter is added, so every stored tag is deleted and nothing
            // is inserted.
            if (ids.isNotEmpty()) {
                query.not().`in`("id", ids)
            }
            val results = query.findAll()
            results.map {
                // The tag's linked publicRoleType object is deleted along with the tag itself.
                it.publicRoleType?.deleteFromRealm()
                it.deleteFromRealm()
            }
            realm.insertOrUpdate(publicRoles)
        }

    }

}
