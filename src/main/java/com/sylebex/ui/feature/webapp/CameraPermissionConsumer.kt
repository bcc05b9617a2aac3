/*
 * Tells the fragment to check camera permission, which either starts the camera or requests
 * access.
 */
package com.sylebex.ui.feature.webapp

import io.reactivex.functions.Consumer

object CameraPermissionConsumer : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.checkCameraPermission()
    }
}
