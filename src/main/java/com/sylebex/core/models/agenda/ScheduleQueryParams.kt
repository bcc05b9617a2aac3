/*
 * Parcelable bundle of schedule query filters: nullable track and location ids, string userId, and
 * boolean flags that default to false.
 */
package com.sylebex.core.models.agenda

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScheduleQueryParams(val trackId: String? = null, val locationId: String? = null, val isRecommendedOnly: Boolean = false, val userId: String = "", var isNowNext: Boolean = false, val isCalendarEventOnly: Boolean = false, val isPublicAvailableCalendarEventOnly: Boolean = false, val isMeetingsOnly: Boolean = false) : Parcelable
