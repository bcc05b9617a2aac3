/*
 * Fetches one appearance's detail from the repository, subscribing on an IO thread and delivering
 * results on the Android main thread.
 */
package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetAppearance(private val appearanceProviderContract: AppearanceRepository) {
    /**
     * Only param[0] is read, so callers must pass at least one string.
     */
    fun fetchElement(vararg param: String): Observable<out Appearance> {
        return appearanceProviderContract
            .getAppearanceDetail(param[0])
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
