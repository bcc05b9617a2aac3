/*
 * Applies the shared RefreshListUseCase refresh behaviour to Company items from an industry
 * provider, without adding logic.
 */
package com.sylebex.domain.industry.usecase

import com.sylebex.core.models.industry.Company
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.industry.IndustryProviderContract

class IndustryUseCase(
    industryProviderContract: IndustryProviderContract
) : RefreshListUseCase<Company>(industryProviderContract)
