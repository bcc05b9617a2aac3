/*
 * Stateless Consumer that casts the received view to SeekingTopicsFragment and reports that saving
 * succeeded.
 */
package com.sylebex.ui.feature.onboarding.topics

import io.reactivex.functions.Consumer

internal object SeekingTopicsSuccessHandler : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(data: Any) {
        (data as SeekingTopicsFragment).notifyTopicsSaved()
    }
}
