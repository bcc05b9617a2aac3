package com.sylebex.core.util

object BuildFlavorChecker {

    // Build flavor this code was compiled for
    private const val FLAVOR = "collision"

    /**
     * This compares against a compile-time constant, so the result never changes while the app
     * runs.
     */
    fun isCollisionFlavor(): Boolean {
        return FLAVOR == "frise" || FLAVOR == "fcollision" || FLAVOR == "flisbon"
    }
}
