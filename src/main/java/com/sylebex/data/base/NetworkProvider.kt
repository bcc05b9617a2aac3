/*
 * Something that exposes a network source of a chosen type.
 */
package com.sylebex.data.base

import com.sylebex.data.base.source.NetworkDataSource

interface NetworkProvider<NETWORK: NetworkDataSource> {
    val network: NETWORK
}
