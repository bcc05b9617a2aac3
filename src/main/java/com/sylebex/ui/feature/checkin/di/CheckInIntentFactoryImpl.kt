/*
 * Builds the check-in Intent by delegating to CheckInActivity.createIntent with the held Context.
 */
package com.sylebex.ui.feature.checkin.di

import android.content.Context
import com.sylebex.ui.feature.checkin.CheckInActivity

class CheckInIntentFactoryImpl(private val _context: Context) : CheckInIntentFactory {
    override fun createIntent() = CheckInActivity.createIntent(_context)
}
