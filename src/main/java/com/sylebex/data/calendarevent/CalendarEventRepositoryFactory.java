/*
 * Builds a CalendarEventDataSourceFactory from five injected collaborators: the calendar event
 * API, a Realm configuration, a DateFormatter, an InvitationLinker and a UserProviderContract. The
 * constructor and create() only hold the providers. get() resolves each one at call time and
 * forwards the values, in a fixed positional order, to newInstance, which calls the constructor.
 */
package com.sylebex.data.calendarevent;

import com.sylebex.data.DateFormatter;
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker;
import com.sylebex.data.calendarevent.network.CalendarEventApi;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CalendarEventRepositoryFactory implements Factory {
    private final Provider<CalendarEventApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;
    /**
     * Supplies the DateFormatter, which newInstance passes as the third constructor argument.
     */
    private final Provider<DateFormatter> dataSourceProvider;
    private final Provider<InvitationLinker> invitationMapperProvider;
    /**
     * Supplies the UserProviderContract, which is passed as the last constructor argument.
     */
    private final Provider<UserProviderContract> domainModelProvider;

    public CalendarEventRepositoryFactory(Provider<CalendarEventApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<DateFormatter> dataSourceProvider, Provider<InvitationLinker> invitationMapperProvider, Provider<UserProviderContract> domainModelProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.invitationMapperProvider = invitationMapperProvider;
        this.domainModelProvider = domainModelProvider;
    }

    @Override
    public CalendarEventDataSourceFactory get() {
        // Each provider is resolved on every call, in declaration order. Because newInstance
        // always uses new, each call yields a new data source factory, even when the providers
        // themselves return shared objects.
        return newInstance(this.apiProvider.get(), this.realmProvider.get(), this.dataSourceProvider.get(), this.invitationMapperProvider.get(), this.domainModelProvider.get());
    }

    public static CalendarEventRepositoryFactory create(Provider<CalendarEventApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<DateFormatter> dataSourceProvider, Provider<InvitationLinker> invitationMapperProvider, Provider<UserProviderContract> domainModelProvider) {
        return new CalendarEventRepositoryFactory(apiProvider, realmProvider, dataSourceProvider, invitationMapperProvider, domainModelProvider);
    }

    public static CalendarEventDataSourceFactory newInstance(CalendarEventApi api, RealmConfiguration realm, DateFormatter dateFormatter, InvitationLinker invitationMapper, UserProviderContract domainModel) {
        return new CalendarEventDataSourceFactory(api, realm, dateFormatter, invitationMapper, domainModel);
    }
}
