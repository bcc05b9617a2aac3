package com.sylebex.ui.feature.attendeeprofile

import io.reactivex.functions.Consumer

/**
 * Helper for creating Consumer object from Function1
 */
internal class FunctionConsumer(private val function: (Any) -> (Unit))
    : Consumer<Any> {

    /**
     * The value is typed Any, so the lambda must cast it if it needs a specific type.
     */
    override fun accept(value: Any) {
        function.invoke(value)
    }

}
