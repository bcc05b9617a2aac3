/*
 * Builds a TimeslotDataFactory from five dependencies: the timeslot API, a RealmConfiguration, a
 * DateFormatter, a MeApi and a TimeslotLinker. Each sits behind its own Provider stored at
 * construction. provide resolves all five in constructor order and passes them to the static
 * create overload, which constructs a new TimeslotDataFactory per call.
 */
package com.sylebex.data.schedule.timeslot;

import com.sylebex.data.DateFormatter;
import com.sylebex.data.schedule.timeslot.cache.TimeslotLinker;
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;
import com.sylebex.data.user.network.MeApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ScheduleTimeslotRepositoryFactory implements Factory {
    private final Provider<ScheduleTimeslotApi> apiProvider;

    private final Provider<RealmConfiguration> realmProvider;

    /**
     * Supplies the DateFormatter passed third to the constructor.
     */
    private final Provider<DateFormatter> userStoreProvider;

    /**
     * Supplies the MeApi passed fourth.
     */
    private final Provider<MeApi> meApiProvider;

    /**
     * Supplies the TimeslotLinker, the last constructor argument.
     */
    private final Provider<TimeslotLinker> localStoreProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ScheduleTimeslotRepositoryFactory(Provider<ScheduleTimeslotApi> apiProvider, Provider<RealmConfiguration> realmProvider,
            Provider<DateFormatter> userStoreProvider, Provider<MeApi> meApiProvider, Provider<TimeslotLinker> localStoreProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
        this.userStoreProvider = userStoreProvider;
        this.meApiProvider = meApiProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public TimeslotDataFactory provide() {
        // Each of the five providers is read once per call, in the same order the static create
        // overload declares its parameters.
        return create(apiProvider.get(), realmProvider.get(), userStoreProvider.get(), meApiProvider.get(), localStoreProvider.get());
    }

    public static ScheduleTimeslotRepositoryFactory create(Provider<ScheduleTimeslotApi> apiProvider,
            Provider<RealmConfiguration> realmProvider, Provider<DateFormatter> userStoreProvider, Provider<MeApi> meApiProvider,
            Provider<TimeslotLinker> localStoreProvider) {
        return new ScheduleTimeslotRepositoryFactory(apiProvider, realmProvider, userStoreProvider, meApiProvider,
                localStoreProvider);
    }

    public static TimeslotDataFactory create(ScheduleTimeslotApi scheduleTimeslotApi, RealmConfiguration realm,
            DateFormatter DateFormatter, MeApi meApi, TimeslotLinker timeslotLinker) {
        return new TimeslotDataFactory(scheduleTimeslotApi, realm, DateFormatter, meApi, timeslotLinker);
    }
}
