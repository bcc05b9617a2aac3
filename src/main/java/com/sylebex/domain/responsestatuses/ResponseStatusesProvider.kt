/*
 * Joins Resettable and ListProvider of Category into the one type that
 * RefreshAllResponseStatusesUseCase takes.
 */
package com.sylebex.domain.responsestatuses

import com.sylebex.core.models.category.Category
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider

interface ResponseStatusesProvider : Resettable, ListProvider<Category>
