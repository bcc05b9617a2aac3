/*
 * Disk-backed contract for saving and reading a search config; reads return null when nothing is
 * stored.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.source.DiskDataSource

interface SearchConfigStore : DiskDataSource {
    fun saveSearchConfig(searchConfig: SearchConfig?)
    fun getSearchConfig(): SearchConfig?
}
