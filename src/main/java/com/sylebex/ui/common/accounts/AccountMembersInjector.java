/*
 * Writes a DiscoveryProviderContract directly into a DiscoveryPresenter's field, so that field
 * must be reachable from this package.
 */
package com.sylebex.ui.common.accounts;

import com.sylebex.domain.chat.DiscoveryProviderContract;

public final class AccountMembersInjector {
    public static void injectAccount(DiscoveryPresenter discoveryPresenter, DiscoveryProviderContract discoveryProviderContract) {
        discoveryPresenter.discoveryProviderContract = discoveryProviderContract;
    }
}
