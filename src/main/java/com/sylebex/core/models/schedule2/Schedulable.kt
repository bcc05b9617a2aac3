/*
 * Describes identified, named items with optional start and end dates and an enabled flag.
 */
package com.sylebex.core.models.schedule2

import com.sylebex.core.models.Identified
import java.util.Date

interface Schedulable : Identified, Nameable {
    val startsAt: Date?
    val endsAt: Date?
    val isEnabled: Boolean
}
