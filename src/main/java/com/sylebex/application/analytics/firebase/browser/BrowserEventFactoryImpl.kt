/*
 * Implements BrowserEventFactory, which has no members, so it builds nothing.
 */
package com.sylebex.application.analytics.firebase.browser

class BrowserEventFactoryImpl : BrowserEventFactory {
}
