/*
 * Hands out ChatChannelMapper objects. get() and build() both end in createModel(), which makes a
 * new mapper on each call.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

/**
 * Provides ChatChannel Mapper.
 */
public final class ChatChannelMapperFactory implements Factory<ChatChannelMapper> {

    @Override public ChatChannelMapper get() {
        return build ();
    }

    public ChatChannelMapper build () {
        return createModel();
    }

    public static ChatChannelMapperFactory create () {
        return Holder.INSTANCE;
    }

    public static ChatChannelMapper createModel () {
        return new ChatChannelMapper();
    }

    /**
     * Initialized only when create() first reads INSTANCE, which gives one shared factory made
     * lazily.
     */
    private static final class Holder {

        private static final ChatChannelMapperFactory INSTANCE = new ChatChannelMapperFactory();

    }
}
