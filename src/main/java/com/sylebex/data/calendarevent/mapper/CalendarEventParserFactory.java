/*
 * Yields a new CalendarEventDtoMapper for every get() call, since the mapper needs no inputs;
 * create() returns the one shared factory, held by the InstanceHolder class and set up on first
 * use.
 */
package com.sylebex.data.calendarevent.mapper;

import dagger.internal.Factory;

public final class CalendarEventParserFactory implements Factory {
    @Override
    public CalendarEventDtoMapper get() {
        return newInstance();
    }

    public static CalendarEventParserFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CalendarEventDtoMapper newInstance() {
        return new CalendarEventDtoMapper();
    }

    private static final class InstanceHolder {

        private static final CalendarEventParserFactory INSTANCE = new CalendarEventParserFactory();
    }
}
