/*
 * Field marker kept at runtime so that AnnotationExclusionStrategy can find it through reflection.
 */
package com.sylebex.core.h

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class NotSerialized
