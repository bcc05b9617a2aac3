/*
 * Supplies StartupCompaniesPresenter with a connection manager, a search navigator, a loader of
 * stage appearances and an appearances clearer, each through a static setter that writes one
 * field. The setters check nothing and depend on nothing set before, so their order is free.
 */
package com.sylebex.ui.feature.home.startups;

import com.sylebex.domain.appearance.AppearancesClearer;
import com.sylebex.domain.appearance.GetStageAppearances;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.utils.network.ConnectionManager;

public final class FavoritesViewInjector {
    /**
     * setUtilsFav stores the ConnectionManager as networkStateController.
     */
    public static void setUtilsFav(StartupCompaniesPresenter startupCompaniesPresenter, ConnectionManager connectionManager) {
        startupCompaniesPresenter.networkStateController = connectionManager;
    }

    public static void setSearchFav(StartupCompaniesPresenter startupCompaniesPresenter, SearchNavigator searchNavigator) {
        startupCompaniesPresenter.searchRouter = searchNavigator;
    }

    /**
     * GetStageAppearances is kept in the field getStartupCompaniesUseCase, a name that differs
     * from its type.
     */
    public static void setStartupCompaniesUseCase(StartupCompaniesPresenter startupCompaniesPresenter, GetStageAppearances getStageAppearances) {
        startupCompaniesPresenter.getStartupCompaniesUseCase = getStageAppearances;
    }

    public static void setRefreshCompaniesUseCase(StartupCompaniesPresenter startupCompaniesPresenter, AppearancesClearer appearancesClearer) {
        startupCompaniesPresenter.refreshCompaniesUseCase = appearancesClearer;
    }
}
