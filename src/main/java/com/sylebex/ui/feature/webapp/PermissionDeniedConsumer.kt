/*
 * Shows the camera permission-denied message through the fragment's helper.
 */
package com.sylebex.ui.feature.webapp

import io.reactivex.functions.Consumer

object PermissionDeniedConsumer : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.showPermissionDenied()
    }
}
