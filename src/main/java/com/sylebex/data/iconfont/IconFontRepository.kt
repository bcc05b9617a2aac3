/*
 * Routes icon font requests to two sources. Downloads go to the network source along with the
 * caller's conditional-request values. Loading and saving the stored font metadata go to the disk
 * source. The repository keeps no state of its own and adds no caching or fallback between the two
 * sources.
 */
package com.sylebex.data.iconfont

import com.sylebex.core.models.Optional
import com.sylebex.core.models.font.FontMetadata
import com.sylebex.core.models.font.IconFont
import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource
import com.sylebex.domain.iconfont.IconFontProviderContract
import io.reactivex.Single

class IconFontRepository(
    private val networkDataSource: IconFontNetworkDataSource,
    private val diskDataSource: IconFontDiskDataSource
) : IconFontProviderContract {

    override fun fetchIconFontUrl(
        url: String,
        ifModifiedSince: String?,
        ifNoneMatch: String?
    ): Single<IconFont> =
        networkDataSource.downloadIconFont2(url, ifModifiedSince, ifNoneMatch)

    override fun fetchIconFontSet(): Single<Optional<FontMetadata>> = diskDataSource.loadIconFonts()

    override fun saveIconFontSet(fontMetadata: FontMetadata?) = diskDataSource.saveIconFont(fontMetadata)
}
