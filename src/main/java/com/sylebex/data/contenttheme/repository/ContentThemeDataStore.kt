/*
 * Contract for fetching content themes once, as a single Rx result.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import io.reactivex.Single

interface ContentThemeDataStore {
    fun fetchContentThemes() : Single<List<Conference>>
}
