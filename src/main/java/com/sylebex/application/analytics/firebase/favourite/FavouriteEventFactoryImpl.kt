/*
 * Implements FavouriteEventFactory, which has no members, so it builds nothing.
 */
package com.sylebex.application.analytics.firebase.favourite

class FavouriteEventFactoryImpl : FavouriteEventFactory {
}
