/*
 * Keeps perks in Realm as the disk side behind PerksDiskDataSource. Reads are Observables over
 * Realm results, the redeem update is an asynchronous transaction wrapped in a Completable, and
 * saving replaces stored offers in one synchronous transaction.
 */
package com.sylebex.data.perks.datasource

import com.sylebex.core.models.Identified
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.redeem.Offer
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

internal class RealmPerksDataSource(private val realmConfiguration: RealmConfiguration) : PerksDiskDataSource {

    private val store by lazy {
        RealmTransactionRunner(realmConfiguration)
    }

    override fun getPerks(): Observable<List<Offer>> {
        // Emits detached copies, so subscribers can keep the offers after the query's Realm is
        // closed.
        return store.executeObservable { realm ->
            realm.where(Offer::class.java)
                .findAll().asFlowable().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
        }
    }

    override fun getPerksByAppearance(appearanceId: String): Observable<out List<Offer>> {
        // Runs the query asynchronously and emits the managed results themselves; the isLoaded
        // filter drops the emission that comes before the query finishes.
        return store.executeObservable { realm ->
            realm.where(Offer::class.java)
                .equalTo("owner._id", appearanceId)
                .findAllAsync()
                .asFlowable().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }
    }

    // Marks the given perks as already responded
    override fun deletePerksByIds(perksId: List<String>): Completable {
        // The update runs off the calling thread; the success callback completes the Completable
        // and the error callback passes the failure on.
        return store.executeCompletable { realm ->
            Completable.create { emitter ->
                realm.executeTransactionAsync({
                    val results = it.where(Offer::class.java)
                        .oneOf("id", perksId.toTypedArray())
                        .findAll()
                    results.forEach { offer ->
                        offer.updateAlreadyResponded(true)
                    }
                }, {
                    emitter.onComplete()
                }, {
                    emitter.onError(it)
                })
            }
        }
    }

    override fun savePerks(perks: List<Offer>, appearanceId: String?) {
        // Example: stored A, B, C and a new list B, D with no appearance delete A and C, then
        // insert D and update B; with an appearance id only that appearance's offers are deleted.
        val ids = Identified.toIds(perks)
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Drop stored perks missing from the new list, limited to the appearance when given
                val results = it.where(Offer::class.java)
                // An empty list skips the id exclusion, so every offer in scope is deleted.
                if (ids.isNotEmpty()) {
                    results.not().oneOf("id", ids)
                }
                if (!appearanceId.isNullOrEmpty()) {
                    results.equalTo("owner._id", appearanceId)
                }
                results.findAll().deleteAllFromRealm()

                // Each offer is pointed at the stored Appearance first, so the saved row links to
                // that existing record.
                perks.forEach { offer ->
                    linkAppearance(it, offer)
                }

                it.insertOrUpdate(perks)
            }
        }
    }

    private fun linkAppearance(realm: Realm, offer: Offer) {
        // Leaves the offer unchanged when it has no appearance id or no stored Appearance has that
        // _id.
        val appearanceId = offer.appearance?.id ?: return
        val appearance = realm.where(Appearance::class.java)
            .equalTo("_id", appearanceId)
            .findFirst() ?: return

        offer.updateAppearance(appearance)
    }
}
