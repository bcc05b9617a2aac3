/*
 * Exposes a read-only list of string ids, whose contents implementers decide.
 */
package com.sylebex.domain.schedule.timeslot

interface ScheduleIdsProvider {

  val ids: List<String>
}
