/*
 * Fills a PendingConnectionsPresenter with what it needs to list, refresh, accept and decline
 * connection requests. It also supplies helpers for missing attendances, a cached warning flag,
 * remote config and profile routing. Each static setter is a single field assignment, so values
 * are stored as given, nulls included, and calling one again overwrites the field.
 */
package com.sylebex.ui.feature.connections.injection;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;

public final class ConnectionsViewInjector {
  /**
   * A GetPendingRequests use case fills observePendingConnectionRequestsUseCase.
   */
  public static void setObservePendingConnectionRequestsUseCase(
      PendingConnectionsPresenter instance,
      GetPendingRequests observePendingConnectionRequestsUseCase) {
    instance.observePendingConnectionRequestsUseCase = observePendingConnectionRequestsUseCase;
  }

  public static void setMissingAttendancesUseCase(PendingConnectionsPresenter instance,
      FetchMissingAttendancesUseCase missingAttendancesUseCase) {
    instance.missingAttendancesUseCase = missingAttendancesUseCase;
  }

  /**
   * GetRequestsStream is stored as refreshConnectionRequestsUseCase, apart from the
   * GetPendingRequests set above.
   */
  public static void setRefreshConnectionRequestsUseCase(PendingConnectionsPresenter instance,
      GetRequestsStream refreshConnectionRequestsUseCase) {
    instance.refreshConnectionRequestsUseCase = refreshConnectionRequestsUseCase;
  }

  /**
   * DeclineConnectionRequest backs the field named rejectConnectionRequestUseCase.
   */
  public static void setRejectConnectionRequestUseCase(PendingConnectionsPresenter instance,
      DeclineConnectionRequest rejectConnectionRequestUseCase) {
    instance.rejectConnectionRequestUseCase = rejectConnectionRequestUseCase;
  }

  public static void setAcceptConnectionRequestUseCase(PendingConnectionsPresenter instance,
      AcceptConnectionRequest acceptConnectionRequestUseCase) {
    instance.acceptConnectionRequestUseCase = acceptConnectionRequestUseCase;
  }

  /**
   * The presenter gets the CacheStore<Boolean> itself rather than a boolean, so it reads whatever
   * value the store holds at the time.
   */
  public static void setIsWarningConnectShown(PendingConnectionsPresenter instance,
      CacheStore<Boolean> isWarningConnectShown) {
    instance.isWarningConnectShown = isWarningConnectShown;
  }

  public static void setRemoteConfigController(PendingConnectionsPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void setProfileRouter(PendingConnectionsPresenter instance,
      ProfileNavigator profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
