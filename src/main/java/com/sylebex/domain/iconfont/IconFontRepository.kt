/*
 * Fetches the icon font from the remote-config URL, conditioned on previously saved metadata, and
 * saves the new font's metadata after each successful fetch.
 */
package com.sylebex.domain.iconfont

import com.sylebex.core.models.font.IconFont
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class IconFontRepository constructor(
    private val iconFontProviderContract: IconFontProviderContract,
    private val remoteConfigController: RemoteConfigController
) : SingleUseCase<Any, IconFont> {

    override fun execute(param: Any): Single<IconFont> {
        return iconFontProviderContract.fetchIconFontSet().flatMap {
            // With no saved metadata, value is null, so both conditional arguments are passed as
            // null.
            val fontMetadata = it.value
            iconFontProviderContract.fetchIconFontUrl(
                remoteConfigController.getIconFontUrl(),
                fontMetadata?.ifModifiedSince,
                fontMetadata?.ifNoneMatch
            )
        }.doOnSuccess {
            // A failed fetch never reaches this step, so saveIconFontSet is never called on error.
            iconFontProviderContract.saveIconFontSet(it.toFontMetadata())
        }
    }

}
