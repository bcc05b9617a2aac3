/*
 * Declares a store of Attendance items. Items are fetched per category with optional string offset
 * and limit, saved and read by id, flagged, deleted and listed in pages. The interface only
 * declares signatures, so behaviour depends on the implementing class.
 */
package com.sylebex.domain.paged

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.base.JobCreator
import com.sylebex.domain.base.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ContentListContract : JobCreator, Resettable {

    /**
     * By default refresh is false and offset and limit are null. A call with only a category id
     * therefore leaves paging to the implementation.
     */
    fun fetch(
        categoryId: String,
        refresh: Boolean = false,
        offset: String? = null,
        limit: String? = null
    ): Single<Optional<Attendance>>

    fun saveItem(item: Attendance)

    fun saveItems(items: List<Attendance>)

    fun observeItem(id: String): Observable<Attendance>

    fun getItem(id: String):  Observable<Optional<Attendance>>

    fun getNotFetchedPaged(limit: Int = 500): Observable<out List<Attendance>>

    fun getItemsByIds(ids: List<String>): Observable<out List<Attendance>>

    fun setFlag(id: String, isFlagged: Boolean): Completable

    fun clearFlag(id: String): Completable

    fun delete(id: String)

    fun getFilteredPaged(filter: Observable<Boolean>): Observable<out List<Attendance>>
}
