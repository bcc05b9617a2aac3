/*
 * Realm-backed store for conferences used as content themes. Reads emit the whole stored set,
 * sorted by order, each time Realm reports a loaded and valid result. Writes replace the stored
 * set in one transaction. A write deletes themes missing from the new list, numbers the rest by
 * position, resolves their topic entries through ContentThemeStore and then upserts them.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.realm.kotlin.oneOf
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.Realm

class ContentThemeCache(
    private val conferenceTopicResolver: ContentThemeStore,
    private val realmConfiguration: RealmConfiguration
) : ContentThemeLocalSource {

    private val transactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun getContentThemes(): Observable<out List<Conference>> {
        // findAllAsync first emits a result that is not yet loaded, and the isLoaded filter drops
        // it so subscribers only see real data.
        return transactionRunner.executeObservable { realm ->
            realm.where(Conference::class.java)
                .findAllAsync()
                .sort("order", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }
    }

    override fun setContentThemes(items: List<Conference>) {
        // The Realm instance is closed by use once the transaction has finished.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                deleteStaleThemes(items, db)
                // order is the position in the given list, starting at 0, so it follows the
                // caller's order.
                items.forEachIndexed { idx, conferenceTopic ->
                    conferenceTopic.order = idx.toLong()
                    // Topics are resolved before the upsert, so stored topic entries take the
                    // place of the incoming ones before anything is written.
                    conferenceTopicResolver.update(conferenceTopic, db)
                }
                db.insertOrUpdate(items)
            }
        }
    }

    private fun deleteStaleThemes(items: List<Conference>, db: Realm) {
        val query = db.where(Conference::class.java)

        // with new items, only the stored themes missing from them are deleted
        if (items.isNotEmpty()) {
            // Example: with stored ids a, b, c and new items b, d, only a and c are deleted.
            query.not()
                .oneOf("_id", Identified.toIds(items))
        }

        // With an empty list no condition is added, so every stored theme is deleted.
        query.findAll()
            .deleteAllFromRealm()
    }
}
