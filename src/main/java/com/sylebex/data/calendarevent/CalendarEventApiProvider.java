/*
 * Supplies the CalendarEventApi by asking the provider for a Retrofit and handing it to the
 * module's createApi. The constructor and create() only store both collaborators, so no Retrofit
 * is fetched until get() runs.
 */
package com.sylebex.data.calendarevent;

import com.sylebex.data.calendarevent.network.CalendarEventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CalendarEventApiProvider implements Factory {
    private final CalendarEventApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    public CalendarEventApiProvider(CalendarEventApiFactory module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CalendarEventApi get() {
        return provideInstance(this.module, this.retrofitProvider.get());
    }

    public static CalendarEventApiProvider create(CalendarEventApiFactory module, Provider<Retrofit> retrofitProvider) {
        return new CalendarEventApiProvider(module, retrofitProvider);
    }

    public static CalendarEventApi provideInstance(CalendarEventApiFactory module, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException when createApi returns null, so
        // get() never hands out a null API.
        return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
    }
}
