/*
 * Declares icon font access: fetching the font from a URL with optional If-Modified-Since and
 * If-None-Match values, and reading and saving the stored FontMetadata.
 */
package com.sylebex.domain.iconfont

import com.sylebex.core.models.Optional
import com.sylebex.core.models.font.FontMetadata
import com.sylebex.core.models.font.IconFont
import io.reactivex.Single

interface IconFontProviderContract {

    fun fetchIconFontUrl(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont>

    fun fetchIconFontSet(): Single<Optional<FontMetadata>>

    fun saveIconFontSet(fontMetadata: FontMetadata?)
}
