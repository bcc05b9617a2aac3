/*
 * Produces CameraAttachmentPicker instances wired with a chat repository, file image processor,
 * file intent sender, file repository, remote config controller, send progress relay and chat
 * analytics view. The seven Providers are kept as final fields and are only asked for values when
 * get or createChannelPresenter runs. The resolved values then go through the static create into
 * the picker's constructor. Nothing is cached, so every get builds a separate picker.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.cache.SendProgressRelay;
import com.sylebex.ui.common.file.FileImageProcessor;
import com.sylebex.ui.common.file.FileRepository;
import com.sylebex.ui.feature.helper.FileIntentSender;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelPresenterFactory implements Factory {
    private final Provider<ChatRepository> repoProvider;

    /**
     * Second in every parameter list here, right after the repository. The image processor takes
     * the slot that a URI file resolver fills in the sibling attachment factories.
     */
    private final Provider<FileImageProcessor> sharedProvider;

    private final Provider<FileIntentSender> viewModelProvider;

    private final Provider<FileRepository> commonProvider;

    private final Provider<RemoteConfigController> domainProvider;

    private final Provider<SendProgressRelay> featureProvider;

    private final Provider<ChatAnalyticsView> appProvider;

    public ChannelPresenterFactory(Provider<ChatRepository> repoProvider,
            Provider<FileImageProcessor> sharedProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<RemoteConfigController> domainProvider, Provider<SendProgressRelay> featureProvider,
            Provider<ChatAnalyticsView> appProvider) {
        this.repoProvider = repoProvider;
        this.sharedProvider = sharedProvider;
        this.viewModelProvider = viewModelProvider;
        this.commonProvider = commonProvider;
        this.domainProvider = domainProvider;
        this.featureProvider = featureProvider;
        this.appProvider = appProvider;
    }

    /**
     * Returns Object per the raw Factory contract; each call creates a separate picker.
     */
    @Override
    public Object get() {
        return createChannelPresenter();
    }

    /**
     * Follows CameraAttachmentPicker's constructor order: repository, image processor, intent
     * sender, file repository, config, progress relay, analytics.
     */
    public CameraAttachmentPicker createChannelPresenter() {
        return create(repoProvider.get(), sharedProvider.get(), viewModelProvider.get(), commonProvider.get(), domainProvider.get(), featureProvider.get(), appProvider.get());
    }

    /**
     * Lets wiring code build the factory without naming the constructor. It adds no caching or
     * checks.
     */
    public static ChannelPresenterFactory newInstance(Provider<ChatRepository> repoProvider,
            Provider<FileImageProcessor> sharedProvider,
            Provider<FileIntentSender> viewModelProvider, Provider<FileRepository> commonProvider,
            Provider<RemoteConfigController> domainProvider, Provider<SendProgressRelay> featureProvider,
            Provider<ChatAnalyticsView> appProvider) {
        return new ChannelPresenterFactory(repoProvider, sharedProvider, viewModelProvider, commonProvider, domainProvider, featureProvider, appProvider);
    }

    public static CameraAttachmentPicker create(ChatRepository repo,
            FileImageProcessor shared, FileIntentSender viewModel, FileRepository common,
            RemoteConfigController domain, SendProgressRelay feature, ChatAnalyticsView app) {
        return new CameraAttachmentPicker(repo, shared, viewModel, common, domain, feature, app);
    }
}
