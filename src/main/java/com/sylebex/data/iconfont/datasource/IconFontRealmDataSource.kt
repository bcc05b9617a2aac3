/*
 * Stores font metadata in Realm. Loading runs an asynchronous first-record query through a lazily
 * created transaction runner and emits the first loaded record, or an empty Optional. Saving opens
 * its own Realm on the calling thread and replaces the stored records in one transaction.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.core.models.Optional
import com.sylebex.core.models.font.FontMetadata
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration

class IconFontRealmDataSource(private val realmConfiguration: RealmConfiguration) :
        IconFontDiskDataSource {

    /**
     * This runner is created on the first load only, because saving does not use it.
     */
    private val daoLazy: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }

    override fun loadIconFonts(): Single<Optional<FontMetadata>> =
            getDao().executeSingle { realm -> IconFontQuery.queryIconFonts(realm) }

    // Replaces any stored font metadata with the given one
    override fun saveIconFont(fontMetadata: FontMetadata?) {
        // The use block closes the Realm afterwards. Because the delete and the insert run in one
        // transaction, readers see either the old records or the new one. A null argument leaves
        // nothing stored.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transactionRealm ->
                realm.where(FontMetadata::class.java).findAll().deleteAllFromRealm()
                fontMetadata?.let { transactionRealm.copyToRealmOrUpdate(it) }
            }
        }
    }

    private fun getDao(): RealmTransactionRunner = daoLazy.value

    private object IconFontQuery {
        /**
         * Records not yet loaded are skipped. Then take(1) and first(Optional.empty()) make a
         * Single that yields the first match, or an empty Optional if the stream completes without
         * one.
         */
        fun queryIconFonts(realm: Realm): Single<Optional<FontMetadata>> =
                realm.where(FontMetadata::class.java).findFirstAsync().asFlowable<FontMetadata>().toObservable()
                        .filter(SavedFilter)
                        .compose(realm.firstRealmObject())
                        .take(1)
                        .first(Optional.empty())

        private object SavedFilter : Predicate<FontMetadata> {
            override fun test(t: FontMetadata): Boolean = t.isLoaded
        }
    }
}
