package com.sylebex.core.models.editable

import com.sylebex.core.models.common.Editable2
import java.util.Date

/**
 * An agenda item stored with the cache headers of the reply it came from (summary holds the ETag,
 * notes the Last-Modified date, which the refreshable replies write as primary and secondary),
 * with the dates and the public flag that its screens show.
 */
interface Editable : Editable2 {
    var summary: String?
    var notes: String?

    override var primary: String?
        get() = summary
        set(value) {
            summary = value
        }

    override var secondary: String?
        get() = notes
        set(value) {
            notes = value
        }

    fun getEndDate(): Date?

    fun getStartDate(): Date?

    fun isPublicAvailable(): Boolean
}
