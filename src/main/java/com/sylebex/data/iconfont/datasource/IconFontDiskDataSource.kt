/*
 * Declares local storage of font metadata: an asynchronous load that can yield an empty Optional,
 * and a save that accepts null.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.core.models.Optional
import com.sylebex.core.models.font.FontMetadata
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Single

interface IconFontDiskDataSource : DiskDataSource {
    fun loadIconFonts(): Single<Optional<FontMetadata>>
    fun saveIconFont(fontMetadata: FontMetadata?)
}
