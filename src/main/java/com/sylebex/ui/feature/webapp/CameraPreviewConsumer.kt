/*
 * Makes the fragment start the camera and show its preview view.
 */
package com.sylebex.ui.feature.webapp

import io.reactivex.functions.Consumer

object CameraPreviewConsumer : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.showCameraPreview()
    }
}
