/*
 * Produces the fallback content themes by parsing the JSON held in remote config, and throws a
 * Throwable when the parser yields null.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.contenttheme.parser.ContentThemeParser
import com.sylebex.domain.config.RemoteConfigController

class ContentThemeDataSource(
    private val remoteConfigController: RemoteConfigController,
    private val converter: ContentThemeParser
) : ContentThemeRemoteSource {

    override fun getFallbackContentThemes(): List<Conference> {
        return converter
            .parseContentThemes(remoteConfigController.getContentThemesJson())
            ?: throw Throwable("Content ThemeS fallback cannot be parsed")
    }
}
