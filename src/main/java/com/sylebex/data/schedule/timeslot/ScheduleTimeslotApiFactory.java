/*
 * Produces a ScheduleTimeslotApi by asking a ScheduleTimeslotApiProvider to build it from
 * Retrofit. The module is stored as-is while Retrofit is fetched through its Provider whenever
 * provide runs; provide then calls the static create overload, which builds the API and rejects a
 * null result.
 */
package com.sylebex.data.schedule.timeslot;

import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleTimeslotApiFactory implements Factory  {
    private final ScheduleTimeslotApiProvider module;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ScheduleTimeslotApiFactory(ScheduleTimeslotApiProvider scheduleTimeslotApiProvider,
            Provider<Retrofit> retrofitProvider) {
        module = scheduleTimeslotApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit is read from the provider on each call, so the API is rebuilt from whatever
     * instance the provider supplies at that moment.
     */
    public ScheduleTimeslotApi provide() {
        return create(module, retrofitProvider.get());
    }

    public static ScheduleTimeslotApiFactory create(
            ScheduleTimeslotApiProvider scheduleTimeslotApiProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ScheduleTimeslotApiFactory(scheduleTimeslotApiProvider, retrofitProvider);
    }

    /**
     * The API built by createApi passes through Preconditions.checkNotNullFromProvides before being returned. This
     * overload needs no factory instance.
     */
    public static ScheduleTimeslotApi create(
            ScheduleTimeslotApiProvider scheduleTimeslotApiProvider,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(scheduleTimeslotApiProvider.createApi(retrofit));
    }
}
