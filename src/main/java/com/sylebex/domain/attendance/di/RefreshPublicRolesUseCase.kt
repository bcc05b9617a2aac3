/*
 * Wires the generic list refresh to public role tags, which are fetched from the provider and
 * saved back to it.
 */
package com.sylebex.domain.attendance.di

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.publicroles.PublicRolesProvider

class RefreshPublicRolesUseCase(
        publicRolesProviderContract: PublicRolesProvider
) : RefreshListUseCase<Tag>(publicRolesProviderContract)
