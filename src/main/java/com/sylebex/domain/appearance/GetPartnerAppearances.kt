/*
 * Loads partner appearances for three names and emits them as one list of string-and-appearances
 * pairs, leaving out pairs whose list is empty. combineLatest emits nothing until each of the
 * three repository streams has emitted once. After that, it re-runs PartnersCombiner whenever any
 * of them emits again.
 */
package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import io.reactivex.Observable
import io.reactivex.functions.Function3

class GetPartnerAppearances(private val appearanceProviderContract: AppearanceRepository) {

    private object PartnersCombiner : Function3<Pair<String, List<Appearance>>, Pair<String, List<Appearance>>, Pair<String, List<Appearance>>, List<Pair<String, List<Appearance>>>> {
        override fun apply(
            exhibitors: Pair<String, List<Appearance>>,
            mediaPartners: Pair<String, List<Appearance>>,
            partners: Pair<String, List<Appearance>>
        ): List<Pair<String, List<Appearance>>> {

            // The order is fixed as exhibitors, media partners, then partners, matching the
            // combineLatest argument order rather than the enum order. If only partners has items,
            // the list holds that one pair.
            return listOf(exhibitors, mediaPartners, partners).filter { it.second.isNotEmpty() }
        }

    }

    /**
     * The arguments are not read.
     */
    fun fetchElement(vararg param: String): Observable<List<Pair<String, List<Appearance>>>> {
        return Observable
            .combineLatest(
                appearanceProviderContract.getAppearancesByName(PartnerType.EXHIBITOR.value),
                appearanceProviderContract.getAppearancesByName(PartnerType.MEDIA_PARTNER.value),
                appearanceProviderContract.getAppearancesByName(PartnerType.PARTNER.value),
                PartnersCombiner
            )
    }

    enum class PartnerType(val value: String) {
        PARTNER("Partner"),
        EXHIBITOR("Exhibitor"),
        MEDIA_PARTNER("Media partner")
    }
}
