/*
 * Shows a message when a permission is refused. Each refusal type carries the string resource used
 * as its text.
 */
package com.sylebex.ui.feature.helper

import android.app.Activity

import androidx.annotation.StringRes

import com.collision.R

interface PermissionDeniedPresenter {

    fun showPermissionDenied(activity: Activity?, type: PermissionType)

    /**
     * To support a new refused permission, add a constant with its message string.
     */
    enum class PermissionType(@StringRes val messageResId: Int) {
        CAMERA_AND_STORAGE_FOR_SELFIE(R.string.permission_denied_camera_and_storage),
        STORAGE_FOR_SELFIE(R.string.permission_denied_storage),
        CAMERA_FOR_QR_CODE(R.string.permission_denied_camera_for_qr_code),
        CONTACTS_FOR_ADDRESS_BOOK(R.string.permission_denied_contacts);
    }
}
