/*
 * Declares the local storage contract for Attendance data, joining DiskDataSource with
 * DiskSearchDataSource<Attendance>. Reads come back as RxJava Observables, including a paged read
 * and an Optional-wrapped lookup by result id. The count, insert, delete and store methods are
 * plain synchronous calls. Besides Attendance, it also stores User lists keyed by a result id and
 * returns UserStats by position.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.core.models.contact.UserStats
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable
import io.realm.RealmList

interface AttendanceDao: DiskDataSource, DiskSearchDataSource<Attendance> {
    fun findAll(refresh: Observable<Boolean>): Observable<out List<Attendance>>
    fun findResultById(itemId: String): Observable<Optional<Attendance>>
    fun findPage(page: Int): Observable<out List<Attendance>>
    fun count(): Long
    fun findById(itemId: String): Observable<Attendance>
    fun insert(item: Attendance?)
    fun fetchPage(refreshableList: RefreshableListOptional<Attendance>, page: Int)
    fun storeResults(resultId: String, items: RealmList<Attendance>)
    fun delete(itemId: String)

    fun storeItems(resultId: String, items: List<User>)

    fun getItemAt(index: Int): UserStats?
}
