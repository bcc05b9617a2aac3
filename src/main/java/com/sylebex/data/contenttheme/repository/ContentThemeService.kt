/*
 * Fetches all content themes from ContentThemeApi on the io scheduler and unwraps the response's
 * data field, without caching anything.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.contenttheme.network.ContentThemeApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContentThemeService(
    private val api: ContentThemeApi
) : ContentThemeDataStore {

    override fun fetchContentThemes(): Single<List<Conference>> {
        return api.getAll()
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
