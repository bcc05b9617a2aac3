/*
 * Supplies the settings navigator with an Intent for BlocksActivity, built from the Context given
 * at construction.
 */
package com.sylebex.ui.feature.settings.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.blocks.BlocksActivity

class BlocksIntentFactory(private val context: Context) : SettingsIntentFactory {

    override fun createIntent(): Intent {
        return BlocksActivity.createIntent(context)
    }
}
