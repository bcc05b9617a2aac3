package com.sylebex.features.chat.token;

import dagger.internal.Factory;

public final class HistoryItemsFactory implements Factory {
    @Override
    public TokenStatusRelay get() {
        return newInstance();
    }

    public static HistoryItemsFactory create() {
        return Holder.INSTANCE;
    }

    public static TokenStatusRelay newInstance() {
        return new TokenStatusRelay();
    }

    /**
     * The single factory is created on the first create() call.
     */
    private static final class Holder {
        private static final HistoryItemsFactory INSTANCE = new HistoryItemsFactory();
    }
}
