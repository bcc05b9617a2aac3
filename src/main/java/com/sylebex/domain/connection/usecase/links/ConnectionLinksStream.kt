/*
 * Specializes RefreshPaginatedUseCase for CheckIn items by handing it the links provider, adding
 * no behaviour of its own.
 */
package com.sylebex.domain.connection.usecase.links

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.domain.cache.base.RefreshPaginatedUseCase
import com.sylebex.domain.connection.links.ConnectionLinksProvider

class ConnectionLinksStream(connectionLinksProvider: ConnectionLinksProvider) : RefreshPaginatedUseCase<CheckIn>(connectionLinksProvider)
