/*
 * Checks runtime permission state, either live for one permission or from a grantResults array.
 */
package com.sylebex.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An empty array, which a cancelled request can yield, counts as not granted.
     */
    fun isFirstResultGranted(grantResults: IntArray) =
        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    /**
     * all returns true for an empty array, unlike isFirstResultGranted.
     */
    fun areAllGranted(grantResults: IntArray): Boolean =
        grantResults.all { permissionResult -> permissionResult == PackageManager.PERMISSION_GRANTED }
}
