/*
 * Single-method callback contract that accepts one value of type T.
 */
package com.sylebex.core.j

interface Receiver<T> {

    fun accept(value: T)
}
