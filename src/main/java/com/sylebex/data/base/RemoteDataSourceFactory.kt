/*
 * Extends the two-source factory with a second network-typed source, so subclasses supply network,
 * disk and remote sources.
 */
package com.sylebex.data.base

import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource

abstract class RemoteDataSourceFactory<NETWORK: NetworkDataSource, DISK : DiskDataSource, REMOTE: NetworkDataSource>
    : DataSourceFactory<NETWORK, DISK>() {
    abstract val remoteDataSource: REMOTE
}
