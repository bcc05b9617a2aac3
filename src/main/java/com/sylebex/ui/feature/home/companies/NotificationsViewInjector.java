/*
 * Fills two fields of TrendingCompaniesPresenter, the appearance repository and the discovery
 * provider, each by a static setter that writes one field. The setters can run in any order.
 */
package com.sylebex.ui.feature.home.companies;

import com.sylebex.domain.appearance3.AppearanceRepository;
import com.sylebex.domain.chat.DiscoveryProviderContract;

public final class NotificationsViewInjector {
    /**
     * The AppearanceRepository lands in appearanceProviderContract, so that field's declared type
     * must accept this repository.
     */
    public static void setAppearanceRepository(TrendingCompaniesPresenter trendingCompaniesPresenter, AppearanceRepository appearanceRepository) {
        trendingCompaniesPresenter.appearanceProviderContract = appearanceRepository;
    }

    public static void setDiscoveryProvider(TrendingCompaniesPresenter trendingCompaniesPresenter, DiscoveryProviderContract discoveryProviderContract) {
        trendingCompaniesPresenter.discoveryProviderContract = discoveryProviderContract;
    }
}
