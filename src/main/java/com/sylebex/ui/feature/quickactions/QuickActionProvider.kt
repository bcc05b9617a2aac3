/*
 * Builds the quick action items from a context and an Int callback.
 */
package com.sylebex.ui.feature.quickactions

import android.content.Context

interface QuickActionProvider {

    fun loadItems(context: Context, callback: (Int) -> Unit): List<QuickActionMenuItem>
}
