/*
 * Generic single-method contract that maps a value of From to a value of To.
 */
package com.sylebex.core.models

interface Converter<From, To> {

    fun convert(from: From): To
}
