package com.sylebex.application.analytics.firebase.discover

class DiscoverEventFactoryImpl : DiscoverEventFactory {
}
