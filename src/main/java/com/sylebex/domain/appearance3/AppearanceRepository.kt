/*
 * Gathers appearance data operations: lookups by id, name and id list, paged search, character
 * tags, storing a page of results, a count and cache clearing. Job creation and reset are
 * inherited from JobCreator and Resettable.
 */
package com.sylebex.domain.appearance3

import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Link
import com.sylebex.core.models.tag.Tag
import com.sylebex.domain.base.JobCreator
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable

interface AppearanceRepository : JobCreator, Resettable {

    /**
     * Unlike the other lookups, this one is synchronous, taking an Int id and returning a nullable
     * Link.
     */
    fun getAppearance(id: Int): Link?

    fun getCharacters(): Observable<out List<Tag>>

    fun getAppearancesByName(name: String): Observable<Pair<String, List<Appearance>>>

    fun searchAppearances(
        query: String,
        pageNum: Long,
        etagId: String?,
        category: String?
    ): Observable<RefreshableListOptional<Appearance>>

    fun getAppearancesByIds(ids: List<String>): Observable<out List<Appearance>>

    fun saveAppearances(list: RefreshableListOptional<Appearance>, pageNum: Int)

    fun getAppearanceDetail(id: String): Observable<Appearance>

    fun getCount(): Long

    fun clearCache()

}
