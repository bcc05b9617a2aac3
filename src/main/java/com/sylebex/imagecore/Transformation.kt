package com.sylebex.imagecore

/**
 * Marks a transformation applied to a loaded resource.
 */
interface Transformation<T> {
    fun transform(src: T): T
}
