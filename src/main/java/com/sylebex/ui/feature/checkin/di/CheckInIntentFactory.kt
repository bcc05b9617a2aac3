/*
 * Contract for building the Intent that opens the check-in screen.
 */
package com.sylebex.ui.feature.checkin.di

import android.content.Intent

interface CheckInIntentFactory {
    fun createIntent(): Intent
}
