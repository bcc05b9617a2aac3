/*
 * Declares a resettable list provider of Company items that also streams industry lists and looks
 * up industry names by id.
 */
package com.sylebex.domain.industry

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Observable

interface IndustryProviderContract : Resettable, ListProvider<Company> {

    val industries: Observable<List<Industry>>

    /**
     * Returns a stream rather than a plain value, so callers must subscribe to get the name.
     */
    fun getIndustryName(id: String): Observable<String>
}
