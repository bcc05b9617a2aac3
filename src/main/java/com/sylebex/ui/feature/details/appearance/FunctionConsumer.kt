/*
 * Wraps a Kotlin function as an RxJava Consumer, forwarding each item to it.
 */
package com.sylebex.ui.feature.details.appearance

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(item: Any) {
        function.invoke(item)
    }
}
