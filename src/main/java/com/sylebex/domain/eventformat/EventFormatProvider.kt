package com.sylebex.domain.eventformat

import com.sylebex.core.models.eventformat.Label
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.s

/**
 * Event-format labels, with the list operations inherited from ListProvider.
 */
interface EventFormatProvider : ListProvider<Label> {
    fun fetchEventFormats(): s<List<Label>>
}
