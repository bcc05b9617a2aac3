/*
 * Replaces the locally stored response statuses with a new list inside one Realm transaction. Each
 * call opens a Realm from the given configuration and closes it once the transaction returns.
 */
package com.sylebex.data.responsestatuses.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.category.Category
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmResponseStatusCache(private val realmConfiguration: RealmConfiguration) : ResponseStatusCache {

    override fun replaceAll(responseStatuses: List<Category>) {
        val statusIds = Identified.toIds(responseStatuses)
        Realm.getInstance(realmConfiguration).use { realm -> realm.executeTransaction(RealmResponseStatusCache.SaveTransaction(statusIds, responseStatuses)) }
    }

    // Deletes stored statuses that are not in the new list, then upserts the new list
    private class SaveTransaction internal constructor(private val statusIds: Array<String>, private val responseStatuses: List<Category>) : Realm.Transaction {

        override fun execute(db: Realm) {
            val query = db.where(Category::class.java)

            // With no ids there is no filter, so an empty input list deletes every stored Category
            // and inserts nothing.
            if (statusIds.isNotEmpty()) {
                // Keeps only rows whose _id is in the new list. For example, stored a, b, c and
                // new b, d deletes a and c, then b and d are upserted.
                query.not().`in`("_id", statusIds)
            }
            query.findAll().deleteAllFromRealm()
            db.insertOrUpdate(responseStatuses)
        }
    }
}
