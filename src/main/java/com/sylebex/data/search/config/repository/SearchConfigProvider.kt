/*
 * Contract for a network source that returns a search config synchronously.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.source.NetworkDataSource

interface SearchConfigProvider : NetworkDataSource {
    fun getSearchConfig(): SearchConfig
}
