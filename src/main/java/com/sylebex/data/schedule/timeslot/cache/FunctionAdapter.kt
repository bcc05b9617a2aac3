/*
 * Wraps a Kotlin lambda as an RxJava Function, forwarding each apply call to it.
 */
package com.sylebex.data.schedule.timeslot.cache

import io.reactivex.functions.Function

internal class FunctionAdapter(private val mapper: (Any) -> Any) : Function<Any, Any>{
    override fun apply(value: Any): Any {
        return mapper(value)
    }
}
