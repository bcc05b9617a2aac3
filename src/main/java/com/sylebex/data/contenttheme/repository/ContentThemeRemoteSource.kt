/*
 * Contract for a synchronous fallback list of content themes.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference

interface ContentThemeRemoteSource {
    fun getFallbackContentThemes() : List<Conference>
}
