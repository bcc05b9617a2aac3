/*
 * Public role tag source that combines list fetch-and-save with the Resettable contract.
 */
package com.sylebex.domain.publicroles

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider

interface PublicRolesProvider : Resettable, ListProvider<Tag>
