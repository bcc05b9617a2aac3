/*
 * Supplies PartnerCompaniesPresenter with four collaborators: the loader of partner appearances,
 * the clearer used for refresh, the search navigator and the connection manager. Each static
 * setter writes one field and reads nothing, so the setters may run in any order and null is
 * stored as given.
 */
package com.sylebex.ui.feature.home.company.partners;

import com.sylebex.domain.appearance.AppearancesClearer;
import com.sylebex.domain.appearance.GetPartnerAppearances;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.utils.network.ConnectionManager;

public final class DiscoveryViewInjector {
    public static void setPartnersUseCase(PartnerCompaniesPresenter partnerCompaniesPresenter, GetPartnerAppearances getPartnerAppearances) {
        partnerCompaniesPresenter.getPartnerCompaniesUseCase = getPartnerAppearances;
    }

    /**
     * The AppearancesClearer is stored as refreshCompaniesUseCase.
     */
    public static void setRefreshCompaniesUseCase(PartnerCompaniesPresenter partnerCompaniesPresenter, AppearancesClearer appearancesClearer) {
        partnerCompaniesPresenter.refreshCompaniesUseCase = appearancesClearer;
    }

    public static void setSearchNavigator(PartnerCompaniesPresenter partnerCompaniesPresenter, SearchNavigator searchNavigator) {
        partnerCompaniesPresenter.searchRouter = searchNavigator;
    }

    /**
     * setUtils stores the ConnectionManager in networkStateController.
     */
    public static void setUtils(PartnerCompaniesPresenter partnerCompaniesPresenter, ConnectionManager connectionManager) {
        partnerCompaniesPresenter.networkStateController = connectionManager;
    }
}
