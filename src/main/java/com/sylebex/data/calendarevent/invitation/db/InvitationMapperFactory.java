/*
 * Hands out RealmInvitationLinker objects that need no dependencies, creating a new one on each
 * get(); create() returns one shared factory held by the lazily loaded InstanceHolder class.
 */
package com.sylebex.data.calendarevent.invitation.db;

import dagger.internal.Factory;

public final class InvitationMapperFactory implements Factory {
    @Override
    public RealmInvitationLinker get() {
        return newInstance();
    }

    public static InvitationMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RealmInvitationLinker newInstance() {
        return new RealmInvitationLinker();
    }

    private static final class InstanceHolder {

        private static final InvitationMapperFactory INSTANCE = new InvitationMapperFactory();
    }
}
