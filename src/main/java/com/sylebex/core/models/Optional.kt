package com.sylebex.core.models

/**
 * Class representing optional data, as a sort of Java 8 Optional.
 *
 * @param <T> The type of data stored in the optional.
 */
class Optional<T>(val value: T?) {

    fun hasValue() = value != null

    companion object {

        fun <T> empty() = Optional<T>(null)

        /**
         * of(null) behaves the same as empty(): hasValue() is false and value is null.
         */
        fun <T> of(value: T?): Optional<T> = if (value == null) empty() else Optional(value)
    }
}
