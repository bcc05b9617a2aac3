/*
 * Declares the local perk store: observable queries over stored offers, marking offers by id, and
 * replacing stored offers with a new list.
 */
package com.sylebex.data.perks.datasource

import com.sylebex.core.models.redeem.Offer
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Completable
import io.reactivex.Observable

interface PerksDiskDataSource : DiskDataSource {
    fun getPerks(): Observable<List<Offer>>

    fun getPerksByAppearance(appearanceId: String): Observable<out List<Offer>>

    fun deletePerksByIds(perksIds: List<String>): Completable

    fun savePerks(perks: List<Offer>, appearanceId: String? = null)
}
