/*
 * Declares no members, so implementations provide no browser events.
 */
package com.sylebex.application.analytics.firebase.browser

interface BrowserEventFactory {
}
