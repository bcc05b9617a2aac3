/*
 * Perk list refresh: offers are fetched from the perks provider and saved back to it.
 */
package com.sylebex.domain.perks2

import com.sylebex.core.models.redeem.Offer
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.perks.PerksProvider

class RefreshPerksUseCase(
        perksProviderContract: PerksProvider
) : RefreshListUseCase<Offer>(perksProviderContract)
