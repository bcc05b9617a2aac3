/*
 * Declares a single-result icon font download from a URL that carries two optional
 * conditional-request values.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.core.models.font.IconFont
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface IconFontNetworkDataSource : NetworkDataSource {
    fun downloadIconFont2(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont>
}
