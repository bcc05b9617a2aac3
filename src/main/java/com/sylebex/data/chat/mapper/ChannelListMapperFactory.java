/*
 * Hands out ChannelListMapper objects. get() and build() both end in createEvent(), which makes a
 * new mapper on each call.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

/**
 * Provides ChannelList mapper.
 */
public final class ChannelListMapperFactory implements Factory<ChannelListMapper> {

    @Override public ChannelListMapper get() {
        return build ();
    }

    public ChannelListMapper build() {
        return createEvent ();
    }

    public static ChannelListMapperFactory create() {
        return Holder.INSTANCE;
    }

    public static ChannelListMapper createEvent() {
        return new ChannelListMapper();
    }

    /**
     * Initialized only when create() first reads INSTANCE, which gives one shared factory made
     * lazily.
     */
    private static final class Holder {

        private static final ChannelListMapperFactory INSTANCE = new ChannelListMapperFactory();

    }
}
