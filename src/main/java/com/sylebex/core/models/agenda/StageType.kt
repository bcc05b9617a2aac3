/*
 * Kinds of stage that a Stage reports through getType().
 */
package com.sylebex.core.models.agenda

enum class StageType {
    TRACK, ALL, NOW_AND_NEXT
}
