/*
 * Base factory exposing one network source and one disk source, each typed by its own parameter.
 */
package com.sylebex.data.base

import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource

abstract class DataSourceFactory<NETWORK: NetworkDataSource, DISK : DiskDataSource> {
    abstract val networkDataSource: NETWORK
    abstract val diskDataSource: DISK
}
