/*
 * Extends the two-source factory with a memory source, so subclasses must supply network, disk and
 * memory sources.
 */
package com.sylebex.data.base

import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.MemoryDataSource
import com.sylebex.data.base.source.NetworkDataSource

abstract class MemoryDataSourceFactory<NETWORK: NetworkDataSource, DISK: DiskDataSource, MEMORY: MemoryDataSource>
    : DataSourceFactory<NETWORK, DISK>() {
    abstract val memoryDataSource: MEMORY
}
