/*
 * Creates a SendMessagePresenter from a ChatRepository and a ChatAnalyticsView. The two are either
 * resolved from Providers on each get or passed directly to the static create.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.features.chat.ChatRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelSettingsFactory implements Factory {
    private final Provider<ChatRepository> repoProvider;

    private final Provider<ChatAnalyticsView> appProvider;

    public ChannelSettingsFactory(Provider<ChatRepository> repoProvider,
            Provider<ChatAnalyticsView> appProvider) {
        this.repoProvider = repoProvider;
        this.appProvider = appProvider;
    }

    /**
     * The Object return comes from implementing the raw Factory.
     */
    @Override
    public Object get() {
        return createChannelSettings();
    }

    /**
     * Fetches the repository before the analytics view and returns a new presenter every time;
     * nothing is cached between calls.
     */
    public SendMessagePresenter createChannelSettings() {
        return create(repoProvider.get(), appProvider.get());
    }

    public static ChannelSettingsFactory newInstance(Provider<ChatRepository> repoProvider,
            Provider<ChatAnalyticsView> appProvider) {
        return new ChannelSettingsFactory(repoProvider, appProvider);
    }

    public static SendMessagePresenter create(ChatRepository repo, ChatAnalyticsView app) {
        return new SendMessagePresenter(repo, app);
    }
}
