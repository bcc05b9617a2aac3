/*
 * Sets ten collaborators on a ConnectionsPresenter, one static method per field. They cover
 * connection data, profile and chat navigation, date formatting, social network linking, the
 * phonebook sync record and channel creation from attendance ids. Each method overwrites its field
 * with the argument as given, null included. None depends on another having run, so they can be
 * called in any order, and calling one twice keeps the last value.
 */
package com.sylebex.ui.feature.home.people.connections;

import com.sylebex.data.DateFormatter;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.connection.ConnectionProvider;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.chat.channels2.AttendanceChannelAssigner;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;

public final class PeopleDetailsInjector {
    public static void injectConnectionProvider(ConnectionsPresenter instance, ConnectionProvider connectionProvider) {
        instance.connectionsProvider = connectionProvider;
    }

    public static void injectProfileRouter(ConnectionsPresenter instance, ProfileNavigator profileNavigator) {
        instance.profileRouter = profileNavigator;
    }

    public static void injectChatsRouter(ConnectionsPresenter instance, ChannelRouter channelRouter) {
        instance.chatsRouter = channelRouter;
    }

    public static void injectDateUtils(ConnectionsPresenter instance, DateFormatter dateFormatter) {
        instance.dateUtils = dateFormatter;
    }

    public static void injectSocialNetworksConnectController(ConnectionsPresenter instance, SocialConnectionInteractor socialConnectionInteractor) {
        instance.socialNetworksConnectController = socialConnectionInteractor;
    }

    /**
     * socialNetworkController receives a ProfileRepository, while the SocialConnectionInteractor
     * goes to the separate socialNetworksConnectController field, so keep the two apart when
     * changing either.
     */
    public static void injectSocialNetworkController(ConnectionsPresenter instance, ProfileRepository profileRepository) {
        instance.socialNetworkController = profileRepository;
    }

    /**
     * The store is typed on Long, so a store of any other value type will not compile here.
     */
    public static void injectLastPhonebookSyncPreference(ConnectionsPresenter instance, CacheStore<Long> cacheStore) {
        instance.lastPhonebookSyncPreference = cacheStore;
    }

    public static void injectContactsUseCase(ConnectionsPresenter instance, UserProviderContract userProviderContract) {
        instance.contactsUseCase = userProviderContract;
    }

    public static void injectSyncPhoneBookController(ConnectionsPresenter instance, SyncPhoneBookFeature syncPhoneBookFeature) {
        instance.syncPhoneBookController = syncPhoneBookFeature;
    }

    public static void injectCreateChannelFromAttendanceIdsUseCase(ConnectionsPresenter instance, AttendanceChannelAssigner attendanceChannelAssigner) {
        instance.createChannelFromAttendanceIdsUseCase = attendanceChannelAssigner;
    }
}
