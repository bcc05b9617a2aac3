package com.sylebex.data.appearance.storage

import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Link
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.s

/**
 * Local store for appearances, also searchable from disk. getAppearance emits an Optional so
 * absence can be signalled, while loadAppearance emits the entity itself.
 */
interface AppearanceRepository : DiskDataSource, DiskSearchDataSource<Appearance> {

    fun count(): Long

    fun save(entity: Appearance)

    fun saveAt(response: RefreshableListOptional<Appearance>, index: Int)

    fun getAppearance(id: String): s<Optional<Appearance>>

    fun loadAppearance(id: String): s<Appearance>

    fun clear()

    fun getByIndex(index: Int): Link?

    fun getTrackTypes(): s<out List<Tag>>

    fun getAppearances(locale: String): s<out List<Appearance>>
}
