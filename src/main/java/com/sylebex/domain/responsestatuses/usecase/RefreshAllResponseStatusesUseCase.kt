/*
 * Fixes RefreshListUseCase to Category and hands it the ResponseStatusesProvider. The class has no
 * body, so all refresh behaviour comes from the base class.
 */
package com.sylebex.domain.responsestatuses.usecase

import com.sylebex.core.models.category.Category
import com.sylebex.domain.responsestatuses.ResponseStatusesProvider
import com.sylebex.domain.cache.base.RefreshListUseCase

class RefreshAllResponseStatusesUseCase(responseStatusesProviderContract: ResponseStatusesProvider) :
    RefreshListUseCase<Category>(responseStatusesProviderContract)
