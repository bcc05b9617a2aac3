/*
 * Hands out new Request.SubmitAttendance.Factory objects as a Dagger Factory; the single
 * ModelFactory instance lives in a holder class that loads only on first getInstance call, and
 * every get call builds a fresh object.
 */
package com.sylebex.core.models.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<Request.SubmitAttendance.Factory> {
    private static final class SingletonHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }

    public static ModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Request.SubmitAttendance.Factory newItem() {
        return new Request.SubmitAttendance.Factory();
    }

    @Override
    public Request.SubmitAttendance.Factory get() {
        return newItem();
    }
}
