/*
 * Looks up appearances by a list of ids and turns them into a result that can be capped at a
 * limit. The repository list goes through flatMap, which makes it either an error or one limited
 * result. The work is subscribed on an IO thread and delivered on the Android main thread.
 */
package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import com.sylebex.domain.appearance.model.GetAppearances as LimitedAppearances
import com.sylebex.domain.base.network.error.NoResultsException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetAppearances(private val appearanceProviderContract: AppearanceRepository) {

    fun fetchElement(vararg param: GetAppearancesData): Observable<out LimitedAppearances> {
        val request: GetAppearancesData = param[0]
        return appearanceProviderContract
            .getAppearancesByIds(request.ids)
            .flatMap({ t -> toResultOrError(t, request.limit) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun toResultOrError(t: List<Appearance>, limit: Int?): Observable<out LimitedAppearances> {
        // An empty lookup becomes a NoResultsException instead of an empty result.
        if (t.isEmpty()) {
            return Observable.error(NoResultsException())
        } else {
            return Observable.just(limitAppearances(t, limit))
        }
    }

    // Keeps at most `limit` appearances and tells whether more were available
    private fun limitAppearances(appearances: List<Appearance>, limit: Int?): LimitedAppearances {
        if (limit != null) {
            // With limit 3 and 5 appearances, the result holds the first 3 and the flag is true.
            // With limit 5 or more, the flag is false.
            return LimitedAppearances(appearances.take(limit), appearances.size > limit)
        } else {
            return LimitedAppearances(appearances)
        }
    }

    data class GetAppearancesData(val limit: Int? = null, val ids: List<String>)
}
