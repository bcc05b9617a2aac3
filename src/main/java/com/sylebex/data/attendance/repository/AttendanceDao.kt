package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.core.models.contact.UserStats
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.s
import io.realm.RealmList

/**
 * Local store for attendances, combining the disk data source with search-result paging over
 * Attendance.
 */
internal interface AttendanceDao: DiskDataSource, DiskSearchDataSource<Attendance> {
    override fun findAll(refresh: s<Boolean>): s<List<Attendance>>
    override fun findResultById(itemId: String): s<Optional<Attendance>>
    override fun findPage(page: Int): s<List<Attendance>>
    override fun count(): Long
    override fun findById(itemId: String): s<Attendance>
    override fun insert(item: Attendance)
    override fun fetchPage(refreshableList: RefreshableListOptional<Attendance>, page: Int)
    /**
     * Stores items under a result id, so a later lookup by that id can return the same list.
     */
    fun storeResults(resultId: String, items: RealmList<Attendance>)
    override fun delete(itemId: String)

    fun storeItems(resultId: String, items: List<User>)

    override fun getItemAt(index: Int): UserStats
}
