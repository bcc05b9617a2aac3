/*
 * Produces FileAttachmentHandler instances from a chat repository, file intent sender, file
 * repository, remote config controller, URI file resolver, send progress relay and chat analytics
 * view. The seven Providers arrive through the constructor or newInstance. get resolves them all
 * via createFileRouter-style delegation to createChannelRouter, then passes the values to the
 * static create, which calls the handler's constructor. Each get yields a new handler, and the
 * factory holds no state beyond the Providers.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.cache.SendProgressRelay;
import com.sylebex.ui.common.file.FileRepository;
import com.sylebex.ui.common.file.UriFileResolver;
import com.sylebex.ui.feature.helper.FileIntentSender;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelRouterFactory implements Factory {
    private final Provider<ChatRepository> repoProvider;

    private final Provider<FileIntentSender> viewModelProvider;

    private final Provider<FileRepository> commonProvider;

    private final Provider<RemoteConfigController> domainProvider;

    /**
     * Declared and passed after the remote config Provider. This matches the FileAttachmentHandler
     * constructor rather than the order used for ImageAttachmentHandler.
     */
    private final Provider<UriFileResolver> sharedProvider;

    private final Provider<SendProgressRelay> featureProvider;

    private final Provider<ChatAnalyticsView> appProvider;

    public ChannelRouterFactory(Provider<ChatRepository> repoProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<RemoteConfigController> domainProvider, Provider<UriFileResolver> sharedProvider,
            Provider<SendProgressRelay> featureProvider, Provider<ChatAnalyticsView> appProvider) {
        this.repoProvider = repoProvider;
        this.viewModelProvider = viewModelProvider;
        this.commonProvider = commonProvider;
        this.domainProvider = domainProvider;
        this.sharedProvider = sharedProvider;
        this.featureProvider = featureProvider;
        this.appProvider = appProvider;
    }

    /**
     * Object return comes from the raw Factory interface; the call only forwards to
     * createChannelRouter.
     */
    @Override
    public Object get() {
        return createChannelRouter();
    }

    /**
     * Resolves all seven Providers on every call. The dependency lookups therefore happen per
     * handler rather than once at factory construction.
     */
    public FileAttachmentHandler createChannelRouter() {
        return create(repoProvider.get(), viewModelProvider.get(), commonProvider.get(), domainProvider.get(), sharedProvider.get(), featureProvider.get(), appProvider.get());
    }

    public static ChannelRouterFactory newInstance(Provider<ChatRepository> repoProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<RemoteConfigController> domainProvider, Provider<UriFileResolver> sharedProvider,
            Provider<SendProgressRelay> featureProvider, Provider<ChatAnalyticsView> appProvider) {
        return new ChannelRouterFactory(repoProvider, viewModelProvider, commonProvider, domainProvider, sharedProvider, featureProvider, appProvider);
    }

    /**
     * Accepts already resolved values, so tests or manual wiring can build a handler without
     * Providers.
     */
    public static FileAttachmentHandler create(ChatRepository repo,
            FileIntentSender viewModel, FileRepository common, RemoteConfigController domain,
            UriFileResolver shared, SendProgressRelay feature, ChatAnalyticsView app) {
        return new FileAttachmentHandler(repo, viewModel, common, domain, shared, feature, app);
    }
}
