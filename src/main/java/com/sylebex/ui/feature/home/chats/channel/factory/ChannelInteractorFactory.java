/*
 * Produces ImageAttachmentHandler instances wired with seven collaborators: chat repository, file
 * intent sender, file repository, URI file resolver, remote config controller, send progress relay
 * and chat analytics view. Callers supply one Provider per collaborator through the constructor or
 * newInstance. get resolves every Provider at that moment and hands the values to the static
 * create, which calls the handler's constructor. No state is held apart from the Providers, and
 * each get returns a new handler.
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

public final class ChannelInteractorFactory implements Factory {
    private final Provider<ChatRepository> repoProvider;

    private final Provider<FileIntentSender> viewModelProvider;

    private final Provider<FileRepository> commonProvider;

    private final Provider<UriFileResolver> sharedProvider;

    private final Provider<RemoteConfigController> domainProvider;

    private final Provider<SendProgressRelay> featureProvider;

    private final Provider<ChatAnalyticsView> appProvider;

    public ChannelInteractorFactory(Provider<ChatRepository> repoProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<UriFileResolver> sharedProvider, Provider<RemoteConfigController> domainProvider,
            Provider<SendProgressRelay> featureProvider, Provider<ChatAnalyticsView> appProvider) {
        this.repoProvider = repoProvider;
        this.viewModelProvider = viewModelProvider;
        this.commonProvider = commonProvider;
        this.sharedProvider = sharedProvider;
        this.domainProvider = domainProvider;
        this.featureProvider = featureProvider;
        this.appProvider = appProvider;
    }

    /**
     * Overrides the raw Factory method, hence the Object return. It only forwards to
     * createChannelInteractor.
     */
    @Override
    public Object get() {
        return createChannelInteractor();
    }

    /**
     * The Provider.get calls run left to right in the handler's constructor order. Any Provider
     * that does work when asked is therefore triggered in that sequence on every call.
     */
    public ImageAttachmentHandler createChannelInteractor() {
        return create(repoProvider.get(), viewModelProvider.get(), commonProvider.get(), sharedProvider.get(), domainProvider.get(), featureProvider.get(), appProvider.get());
    }

    public static ChannelInteractorFactory newInstance(Provider<ChatRepository> repoProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<UriFileResolver> sharedProvider, Provider<RemoteConfigController> domainProvider,
            Provider<SendProgressRelay> featureProvider, Provider<ChatAnalyticsView> appProvider) {
        return new ChannelInteractorFactory(repoProvider, viewModelProvider, commonProvider, sharedProvider, domainProvider, featureProvider, appProvider);
    }

    /**
     * Parameter order here must track the ImageAttachmentHandler constructor. The resolver comes
     * before the remote config controller, unlike the otherwise similar
     * ChannelRouterFactory.create.
     */
    public static ImageAttachmentHandler create(ChatRepository repo,
            FileIntentSender viewModel, FileRepository common, UriFileResolver shared,
            RemoteConfigController domain, SendProgressRelay feature, ChatAnalyticsView app) {
        return new ImageAttachmentHandler(repo, viewModel, common, shared, domain, feature, app);
    }
}
