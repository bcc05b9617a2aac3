/*
 * Supplies CalendarEventEntityMapper objects, which take no constructor arguments, making a new
 * one on every get(); create() returns a single factory that InstanceHolder initializes when first
 * touched.
 */
package com.sylebex.data.calendarevent.mapper;

import dagger.internal.Factory;

public final class CalendarEventMapperFactory implements Factory {
    @Override
    public CalendarEventEntityMapper get() {
        return newInstance();
    }

    public static CalendarEventMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CalendarEventEntityMapper newInstance() {
        return new CalendarEventEntityMapper();
    }

    private static final class InstanceHolder {

        private static final CalendarEventMapperFactory INSTANCE = new CalendarEventMapperFactory();
    }
}
