package com.sylebex.application.analytics.firebase.discover

interface DiscoverEventFactory {
}
