/*
 * Supplies MeetingMapper objects, which are built with no dependencies. One factory instance is
 * shared through getInstance(), yet get() builds a new mapper on every call.
 */
package com.sylebex.domain.session.mapper;

import dagger.internal.Factory;

public final class MeetingMapperFactory implements Factory<MeetingMapper> {
    @Override
    public MeetingMapper get() {
        return newInstance();
    }

    public static MeetingMapperFactory getInstance() {
        // The nested class is initialized on first access, and class initialization runs once
        // under JVM locking, so concurrent first calls all see one factory.
        return Holder.INSTANCE;
    }

    public static MeetingMapper newInstance() {
        return new MeetingMapper();
    }

    // Holds the lazily created shared factory instance.
    private static final class Holder {
        private static final MeetingMapperFactory INSTANCE = new MeetingMapperFactory();
    }
}
