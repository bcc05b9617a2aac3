/*
 * Declares no members, so implementations provide no favourite events.
 */
package com.sylebex.application.analytics.firebase.favourite

interface FavouriteEventFactory {
}
