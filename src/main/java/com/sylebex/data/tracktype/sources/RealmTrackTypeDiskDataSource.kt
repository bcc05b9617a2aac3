/*
 * Replaces the stored track types with a given list, inside one Realm transaction.
 */
package com.sylebex.data.tracktype.sources

import com.sylebex.core.models.Identified
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.database.RealmTransactionRunner
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

class RealmTrackTypeDiskDataSource(private val realmConfiguration: RealmConfiguration): TrackTypeDiskDataSource  {

    private val transactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun save(trackTypes: List<Tag>) {
        // The ids of the incoming tags, used to keep matching rows and delete the others.
        val ids = Identified.toIds(trackTypes)

        // use closes this Realm instance once the transaction returns, including when it throws.
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction {
                // Delete stored track types that are not in the new list (all of them when it is empty)
                val query = it.where(Tag::class.java)
                if (ids.isNotEmpty()) {
                    query.not().oneOf("_id", ids)
                }
                query.findAll().deleteAllFromRealm()

                // Runs after the delete. Rows whose ids survived are updated and new ids are
                // inserted. For example, stored a, b, c saved over with b, d leaves b updated, d
                // added, and a, c removed.
                it.insertOrUpdate(trackTypes)
            }
        }
    }
}
