/*
 * Wires a PeopleConnectionsPresenter with the use cases it needs for connection links and
 * requests, missing attendances and contact scan counts, along with profile navigation, remote
 * config, a chat delegate and a cached warning flag. Each of the twelve methods takes the
 * presenter and one dependency and writes it to a single field. None checks its argument or
 * returns a value. There is no order between them, and a later call replaces the earlier value.
 */
package com.sylebex.ui.feature.home.people.connections2;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.connection.usecase.links.ConnectionLinksStream;
import com.sylebex.domain.connection.usecase.links.GetConnectionList;
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.contactscount.ContactsScanCountUseCase;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.view.ErrorView;

import java.util.List;

public final class ConnectionsMembersInjector {
    /**
     * The field exportContactsUseCase takes a ContactsScanCountUseCase, so trace its uses by the
     * field name, because the type name differs.
     */
    public static void injectExportContactsUseCase(PeopleConnectionsPresenter instance, ContactsScanCountUseCase contactsScanCountUseCase) {
        instance.exportContactsUseCase = contactsScanCountUseCase;
    }

    /**
     * Links and requests each come from two separate objects: the refresh fields take
     * ConnectionLinksStream and GetRequestsStream, while the observe fields below take
     * GetConnectionList and GetPendingRequests.
     */
    public static void injectRefreshConnectionLinksUseCase(PeopleConnectionsPresenter instance, ConnectionLinksStream connectionLinksStream) {
        instance.refreshConnectionLinksUseCase = connectionLinksStream;
    }

    public static void injectRefreshConnectionRequestsUseCase(PeopleConnectionsPresenter instance, GetRequestsStream requestsStream) {
        instance.refreshConnectionRequestsUseCase = requestsStream;
    }

    public static void injectMissingAttendancesUseCase(PeopleConnectionsPresenter instance, FetchMissingAttendancesUseCase fetchMissingAttendancesUseCase) {
        instance.missingAttendancesUseCase = fetchMissingAttendancesUseCase;
    }

    public static void injectObserveAttendanceConnectionsUseCase(PeopleConnectionsPresenter instance, GetConnectionList connectionList) {
        instance.observeAttendanceConnectionsUseCase = connectionList;
    }

    public static void injectObservePendingConnectionRequestsUseCase(PeopleConnectionsPresenter instance, GetPendingRequests pendingRequests) {
        instance.observePendingConnectionRequestsUseCase = pendingRequests;
    }

    public static void injectProfileRouter(PeopleConnectionsPresenter instance, ProfileNavigator profileNavigator) {
        instance.profileRouter = profileNavigator;
    }

    public static void injectRemoteConfigController(PeopleConnectionsPresenter instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }

    /**
     * The delegate is a BasePresenter over a List of Attendance with an ErrorView, the same
     * generic type the trending people list presenter takes as its chat delegate.
     */
    public static void injectChatDelegate(PeopleConnectionsPresenter instance, BasePresenter<List<Attendance>, ErrorView> basePresenter) {
        instance.chatDelegate = basePresenter;
    }

    /**
     * The field holds the Boolean store itself, not a boolean value.
     */
    public static void injectIsWarningConnectShown(PeopleConnectionsPresenter instance, CacheStore<Boolean> cacheStore) {
        instance.isWarningConnectShown = cacheStore;
    }

    /**
     * Rejecting and accepting a request use separate objects, DeclineConnectionRequest and
     * AcceptConnectionRequest, and each is set by its own method.
     */
    public static void injectRejectConnectionRequestUseCase(PeopleConnectionsPresenter instance, DeclineConnectionRequest declineConnectionRequest) {
        instance.rejectConnectionRequestUseCase = declineConnectionRequest;
    }

    public static void injectAcceptConnectionRequestUseCase(PeopleConnectionsPresenter instance, AcceptConnectionRequest acceptConnectionRequest) {
        instance.acceptConnectionRequestUseCase = acceptConnectionRequest;
    }
}
