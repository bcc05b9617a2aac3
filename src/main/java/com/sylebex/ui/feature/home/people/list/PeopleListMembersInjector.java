/*
 * Sets the six dependencies of a TrendingPeopleListPresenter: a content list source for
 * attendances, a discovery provider, chat and profile navigation, remote config and a chat
 * delegate. Each method is one field assignment with no validation, so a null argument is stored
 * as is, and the methods can run in any order.
 */
package com.sylebex.ui.feature.home.people.list;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.domain.chat.DiscoveryProviderContract;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.view.ErrorView;

import java.util.List;

public final class PeopleListMembersInjector {
    public static void injectAttendanceProvider(TrendingPeopleListPresenter instance, ContentListContract contentListContract) {
        instance.attendanceProviderContract = contentListContract;
    }

    public static void injectChatsRouter(TrendingPeopleListPresenter instance, ChannelRouter channelRouter) {
        instance.chatsRouter = channelRouter;
    }

    public static void injectDiscoveryProvider(TrendingPeopleListPresenter instance, DiscoveryProviderContract discoveryProviderContract) {
        instance.discoveryProviderContract = discoveryProviderContract;
    }

    public static void injectProfileRouter(TrendingPeopleListPresenter instance, ProfileNavigator profileNavigator) {
        instance.profileRouter = profileNavigator;
    }

    public static void injectRemoteConfigController(TrendingPeopleListPresenter instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }

    /**
     * The chatDelegate has the same generic type as the PeopleConnectionsPresenter delegate, a
     * BasePresenter over a List of Attendance with an ErrorView, so any object of that type can be
     * passed to either.
     */
    public static void injectChatDelegate(TrendingPeopleListPresenter instance, BasePresenter<List<Attendance>, ErrorView> basePresenter) {
        instance.chatDelegate = basePresenter;
    }
}
