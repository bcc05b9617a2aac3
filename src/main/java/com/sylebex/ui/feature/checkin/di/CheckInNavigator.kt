/*
 * Contract for an action that takes the user to check-in.
 */
package com.sylebex.ui.feature.checkin.di

interface CheckInNavigator {
    fun navigate()
}
