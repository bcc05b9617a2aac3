/*
 * Cache contract whose one operation swaps the stored statuses for a new list.
 */
package com.sylebex.data.responsestatuses.source

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.source.DiskDataSource

interface ResponseStatusCache : DiskDataSource {
    fun replaceAll(responseStatuses: List<Category>)
}
