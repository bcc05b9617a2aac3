/*
 * Contract for objects with a string id; toIds blocks to collect each item's id into an array, in
 * list order.
 */
package com.sylebex.core.models

import io.reactivex.Observable

interface Identified {
    val id: String

    companion object {

        fun toIds(list: List<Identified>) = Observable.fromIterable(list)
                .map { it.id }
                .toList()
                .blockingGet()
                .toTypedArray()
    }
}
