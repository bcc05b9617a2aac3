/*
 * Loads appearances for four stage names and emits them as one list of string-and-appearances
 * pairs, leaving out pairs whose list is empty. combineLatest emits nothing until all four
 * repository streams have emitted. After that, it recombines on every later emission from any of
 * them.
 */
package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import io.reactivex.Observable
import io.reactivex.functions.Function4

class GetStageAppearances(private val appearanceProviderContract: AppearanceRepository) {

    private object StagesCombiner : Function4<Pair<String, List<Appearance>>, Pair<String, List<Appearance>>, Pair<String, List<Appearance>>, Pair<String, List<Appearance>>, List<Pair<String, List<Appearance>>>> {
        override fun apply(
            growth: Pair<String, List<Appearance>>,
            beta: Pair<String, List<Appearance>>,
            alpha: Pair<String, List<Appearance>>,
            startup: Pair<String, List<Appearance>>
        ): List<Pair<String, List<Appearance>>> {
            // The output order is growth, beta, alpha, then startup, which is the reverse of the
            // enum's declaration order. If only ALPHA has items, the list holds that one pair.
            return listOf(growth, beta, alpha, startup).filter { it.second.isNotEmpty() }
        }
    }

    /**
     * The arguments are not read.
     */
    fun fetchElement(vararg param: String): Observable<List<Pair<String, List<Appearance>>>> {
        return Observable
            .combineLatest(
                appearanceProviderContract.getAppearancesByName(StageType.GROWTH.value),
                appearanceProviderContract.getAppearancesByName(StageType.BETA.value),
                appearanceProviderContract.getAppearancesByName(StageType.ALPHA.value),
                appearanceProviderContract.getAppearancesByName(StageType.STARTUP.value),
                StagesCombiner
            )
    }

    enum class StageType(val value: String) {
        STARTUP("STARTUP"),
        ALPHA("ALPHA"),
        BETA("BETA"),
        GROWTH("GROWTH")
    }
}
