/*
 * Finishes the activity that hosts the given fragment.
 */
package com.sylebex.ui.feature.webapp

import io.reactivex.functions.Consumer

object CloseScreenConsumer : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.closeScreen()
    }
}
