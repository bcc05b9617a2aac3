/*
 * Network source contract that delivers all response statuses as one Single list.
 */
package com.sylebex.data.responsestatuses.source

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface ResponseStatusSource : NetworkDataSource {
    fun getAll(): Single<out List<Category>>
}
