/*
 * Declares a ListProvider of Label values that can also fetch them as an Observable stream.
 */
package com.sylebex.domain.eventformat

import com.sylebex.core.models.eventformat.Label
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Observable

interface EventFormatProvider : ListProvider<Label> {
    fun fetchEventFormats(): Observable<List<Label>>
}
