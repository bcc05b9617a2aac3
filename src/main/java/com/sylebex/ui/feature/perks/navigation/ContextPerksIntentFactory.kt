/*
 * Builds the Perks screen intent through PerksActivity.newIntent, using the held context.
 */
package com.sylebex.ui.feature.perks.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.perks.PerksActivity

class ContextPerksIntentFactory(private val context: Context) : PerksIntentFactory {
    override fun createIntent(): Intent = PerksActivity.newIntent(context)
}
