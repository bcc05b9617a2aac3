/*
 * A Gson exclusion strategy that keeps every class but skips any field marked with NotSerialized,
 * once it is registered with Gson.
 */
package com.sylebex.core.h

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(NotSerialized::class.java) != null
    }
}
