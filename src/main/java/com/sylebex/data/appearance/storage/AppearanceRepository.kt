package com.sylebex.data.appearance.storage

import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Link
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable

/**
 * Local store for appearances, also searchable from disk. loadById emits an Optional so
 * absence can be signalled, while loadAppearance emits the entity itself.
 */
interface AppearanceLocalSource : DiskDataSource, DiskSearchDataSource<Appearance> {

    fun count(): Long

    fun save(entity: Appearance?)

    fun saveAt(response: RefreshableListOptional<Appearance>, index: Int)

    fun loadById(id: String): Observable<Optional<Appearance>>

    fun loadAppearance(id: String): Observable<Appearance>

    fun clear()

    fun getByIndex(index: Int): Link?

    fun getTrackTypes(): Observable<out List<Tag>>

    fun getAppearances(locale: String): Observable<out List<Appearance>>
}
