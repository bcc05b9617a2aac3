/*
 * Saves an edited user profile, first uploading the avatar as JPEG bytes when one is given.
 */
package com.sylebex.features.profile

import android.graphics.Bitmap
import com.sylebex.core.models.profile.form.UserProfileForm
import com.sylebex.domain.profile.UserDtoMapper
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.file.FileImageProcessor
import io.reactivex.Completable

class SaveUserAvatarUseCase(
    private val userProviderContract: UserProviderContract,
    private val editUserMapper: UserDtoMapper,
    private val bitmapUtils: FileImageProcessor
) {
    data class Params(
        val form: UserProfileForm,
        val avatar: Bitmap?
    )

    fun save(value: Params): Completable {
        /**
         * With an avatar, andThen starts saveUser only after the upload completes, and an upload
         * error skips the save; a null avatar saves only the user. JPEG encoding, form conversion
         * and the saveUser call happen when save runs, not at subscription.
         */
        return value.avatar?.let { bitmap ->
            val byteArray = bitmapUtils.toJpegBytes(bitmap)
            userProviderContract.uploadAvatar(byteArray)
                .andThen(userProviderContract.saveUser(editUserMapper.convert(value.form)))
        } ?: userProviderContract.saveUser(editUserMapper.convert(value.form))
    }
}
