/*
 * Assembles this package's CalendarEventRepository from three parts: a DataSourceFactory keyed by
 * the remote data source type and the repository-package CalendarEventRepository, and two
 * converters that turn EventData into a POST body and into a PUT body. get() pulls all three from
 * their providers on each call and passes them to newInstance, which invokes the constructor.
 */
package com.sylebex.data.calendarevent;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.schedule.Event;
import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.repository.CalendarEventRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventStoreFactory implements Factory {
    /**
     * The fully qualified repository.CalendarEventRepository in this type argument is a different
     * class from the unqualified CalendarEventRepository that get() returns. The unqualified name
     * resolves to this package.
     */
    private final Provider<DataSourceFactory<CalendarEventRemoteDataSource, com.sylebex.data.calendarevent.repository.CalendarEventRepository>> repositoryProvider;
    /**
     * Converts event data into the POST body type, while the field below targets the PUT body
     * type. Their differing generic types keep the two from being exchanged at the call sites
     * without a compile error.
     */
    private final Provider<Converter<Event.EventData, Event.PostBody>> eventModelProvider;
    private final Provider<Converter<Event.EventData, Event.PutBody>> inviteModelProvider;

    public CalendarEventStoreFactory(Provider<DataSourceFactory<CalendarEventRemoteDataSource, com.sylebex.data.calendarevent.repository.CalendarEventRepository>> repositoryProvider, Provider<Converter<Event.EventData, Event.PostBody>> eventModelProvider, Provider<Converter<Event.EventData, Event.PutBody>> inviteModelProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventModelProvider = eventModelProvider;
        this.inviteModelProvider = inviteModelProvider;
    }

    @Override
    public CalendarEventRepository get() {
        return newInstance(this.repositoryProvider.get(), this.eventModelProvider.get(), this.inviteModelProvider.get());
    }

    public static CalendarEventStoreFactory create(Provider<DataSourceFactory<CalendarEventRemoteDataSource, com.sylebex.data.calendarevent.repository.CalendarEventRepository>> repositoryProvider, Provider<Converter<Event.EventData, Event.PostBody>> eventModelProvider, Provider<Converter<Event.EventData, Event.PutBody>> inviteModelProvider) {
        return new CalendarEventStoreFactory(repositoryProvider, eventModelProvider, inviteModelProvider);
    }

    public static CalendarEventRepository newInstance(DataSourceFactory<CalendarEventRemoteDataSource, com.sylebex.data.calendarevent.repository.CalendarEventRepository> repositoryProvider, Converter<Event.EventData, Event.PostBody> eventModelProvider, Converter<Event.EventData, Event.PutBody> inviteModelProvider) {
        return new CalendarEventRepository(repositoryProvider, eventModelProvider, inviteModelProvider);
    }
}
