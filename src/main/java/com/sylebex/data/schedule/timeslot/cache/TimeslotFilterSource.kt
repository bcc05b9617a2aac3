/*
 * Supplies schedule ids by reading the meeting filter from remote config and parsing it into
 * status ids. This happens again on every read of ids, and a null parse result becomes an empty
 * list.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser
import com.sylebex.domain.schedule.timeslot.ScheduleIdsProvider
import com.sylebex.domain.config.RemoteConfigController

class TimeslotFilterSource(
    private val remoteConfigController: RemoteConfigController,
    private val scheduleMeetingFilterConverter: ScheduleMeetingFilterParser
) : ScheduleIdsProvider {

    override val ids: List<String> get() = getMeetingFilters()

    fun getMeetingFilters() : List<String> {
        return remoteConfigController.getScheduleMeetingFilter()
            .let { scheduleMeetingFilterConverter.parseResponseStatusIds(it) }.orEmpty()
    }
}
