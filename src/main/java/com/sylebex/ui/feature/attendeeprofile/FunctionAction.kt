package com.sylebex.ui.feature.attendeeprofile

import io.reactivex.functions.Action

/**
 * Helper for creating Action object from Function0
 */
internal class FunctionAction(private val function: () -> (Unit)) : Action {

    /**
     * Adapts a Kotlin lambda to RxJava's Action so it can be passed where Rx expects one.
     */
    override fun run() {
        function.invoke()
    }

}
