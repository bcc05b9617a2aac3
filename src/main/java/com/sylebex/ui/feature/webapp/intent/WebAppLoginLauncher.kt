/*
 * Single-action contract for starting web-app login without callers handling Intents.
 */
package com.sylebex.ui.feature.webapp.intent

interface WebAppLoginLauncher {
    fun launch()
}
