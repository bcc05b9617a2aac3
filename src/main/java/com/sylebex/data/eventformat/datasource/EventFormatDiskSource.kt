package com.sylebex.data.eventformat.datasource

import com.sylebex.core.models.eventformat.EventFormat
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

/**
 * Disk data source for event format list
 */
interface EventFormatDiskSource : DiskDataSource {

    /**
     * observe event format list from disk
     * @return Reactive list of EventFormats
     */
    fun observeAll(): Observable<List<EventFormat>>

    /**
     * save event format list in disk
     * @param eventFormats list of event formats
     */
    fun saveAll(eventFormats: List<EventFormat>)

}
