/*
 * Hands out RefreshInProgressHolder objects. The factory itself is one shared instance, but get()
 * creates a new holder on every call.
 */
package com.sylebex.data.attendance.refresh;

import dagger.internal.Factory;

public final class AttendanceStoreFactory implements Factory<RefreshInProgressHolder> {
    @Override
    public RefreshInProgressHolder get() {
        return newStore();
    }


    public static AttendanceStoreFactory create() {
        return Holder.INSTANCE;
    }

    public static RefreshInProgressHolder newStore() {
        return new RefreshInProgressHolder();
    }

    /**
     * Class initialisation creates INSTANCE once, when create() first touches Holder.
     */
    private static final class Holder {
        private static final AttendanceStoreFactory INSTANCE = new AttendanceStoreFactory();
    }
}
