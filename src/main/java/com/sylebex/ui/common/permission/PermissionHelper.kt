/*
 * Checks and requests both read and write external storage permissions, and recognises their
 * result by its request code.
 */
package com.sylebex.ui.common.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.sylebex.utils.PermissionHelper as Helper

open class PermissionHelper(private val context: Context) {

    open fun hasStoragePermissions(): Boolean {
        return Helper.isPermissionGranted(context,Manifest.permission.READ_EXTERNAL_STORAGE) &&
                Helper.isPermissionGranted(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    open fun requestStoragePermissions() {
        // The stored context must be an Activity here, or the cast throws ClassCastException.
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE
        )
    }

    open fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        // This is true only for the storage request code when areAllGranted accepts the results.
        // Any other request code gives false.
        return if (requestCode == STORAGE && Helper.areAllGranted(grantResults)) {
            true
        } else false
    }

    companion object {

        private const val STORAGE = 1
    }

}
