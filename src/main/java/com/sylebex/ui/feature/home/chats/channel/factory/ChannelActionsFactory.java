/*
 * Builds a new ScheduleMessagePresenter from a ChatRepository and a ChatAnalyticsView. It either
 * pulls both from Providers stored at construction, through get, or takes ready instances in the
 * static create.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.features.chat.ChatRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelActionsFactory implements Factory {
    private final Provider<ChatRepository> repoProvider;

    private final Provider<ChatAnalyticsView> appProvider;

    public ChannelActionsFactory(Provider<ChatRepository> repoProvider,
            Provider<ChatAnalyticsView> appProvider) {
        this.repoProvider = repoProvider;
        this.appProvider = appProvider;
    }

    /**
     * Returns Object because it implements the raw Factory interface. Each call yields a separate
     * presenter, since create always uses new.
     */
    @Override
    public Object get() {
        return createChannelActions();
    }

    /**
     * Asks each Provider at call time, repository first, so both dependencies are looked up again
     * for each presenter.
     */
    public ScheduleMessagePresenter createChannelActions() {
        return create(repoProvider.get(), appProvider.get());
    }

    public static ChannelActionsFactory newInstance(Provider<ChatRepository> repoProvider,
            Provider<ChatAnalyticsView> appProvider) {
        return new ChannelActionsFactory(repoProvider, appProvider);
    }

    public static ScheduleMessagePresenter create(ChatRepository repo, ChatAnalyticsView app) {
        return new ScheduleMessagePresenter(repo, app);
    }
}
