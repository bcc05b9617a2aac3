/*
 * Builds a TimeslotRepositoryImpl from a DataSourceFactory that pairs TimeslotRemoteStore with
 * TimeslotStore, plus a RemoteConfigController. The factory keeps a Provider for each; provide
 * resolves both, data-source factory first, and passes them to the static create overload, which
 * constructs a new repository on every call.
 */
package com.sylebex.data.schedule.timeslot;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStore;
import com.sylebex.data.schedule.timeslot.cache.TimeslotStore;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleTimeslotStoreFactory implements Factory {
    /**
     * Typed on the remote and local timeslot stores; TimeslotRepositoryImpl receives exactly this
     * DataSourceFactory as its first argument.
     */
    private final Provider<DataSourceFactory<TimeslotRemoteStore, TimeslotStore>> mapperProvider;

    private final Provider<RemoteConfigController> sessionProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ScheduleTimeslotStoreFactory(
            Provider<DataSourceFactory<TimeslotRemoteStore, TimeslotStore>> mapperProvider,
            Provider<RemoteConfigController> sessionProvider) {
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
    }

    public TimeslotRepositoryImpl provide() {
        return create(mapperProvider.get(), sessionProvider.get());
    }

    /**
     * Returns a factory bound to the two providers; no dependency is resolved until provide or get
     * is called.
     */
    public static ScheduleTimeslotStoreFactory create(
            Provider<DataSourceFactory<TimeslotRemoteStore, TimeslotStore>> mapperProvider,
            Provider<RemoteConfigController> sessionProvider) {
        return new ScheduleTimeslotStoreFactory(mapperProvider, sessionProvider);
    }

    public static TimeslotRepositoryImpl create(
            DataSourceFactory<TimeslotRemoteStore, TimeslotStore> dataSourceFactory,
            RemoteConfigController remoteConfigController) {
        return new TimeslotRepositoryImpl(dataSourceFactory, remoteConfigController);
    }
}
