/*
 * Produces ScheduleIntentFactoryImpl instances. get resolves a Context from the held provider, and
 * newInstance builds a new intent factory from it, once per get call. create only stores the
 * provider, so the Context lookup waits until get runs.
 */
package com.sylebex.ui.feature.schedule.router;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleContextFactory implements Factory<ScheduleIntentFactoryImpl> {
    private final Provider<Context> contextProvider;

    public ScheduleContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScheduleIntentFactoryImpl get() {
        return newInstance(this.contextProvider.get());
    }

    public static ScheduleContextFactory create(Provider<Context> contextProvider) {
        return new ScheduleContextFactory(contextProvider);
    }

    public static ScheduleIntentFactoryImpl newInstance(Context context) {
        return new ScheduleIntentFactoryImpl(context);
    }
}
