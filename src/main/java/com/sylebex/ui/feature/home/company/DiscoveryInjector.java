/*
 * Hands a CompanyPresenter its DiscoverySections by storing them in the presenter's tabFactory
 * field.
 */
package com.sylebex.ui.feature.home.company;

import com.sylebex.data.discovery.sections.DiscoverySections;

public final class DiscoveryInjector {
    public static void setDiscoveryData(CompanyPresenter companyPresenter, DiscoverySections discoverySections) {
        companyPresenter.tabFactory = discoverySections;
    }
}
