/*
 * Wires eight dependencies into a ChannelInfoPresenter through static methods: chat data, channel
 * formatting, profile and channel navigation, the user provider, analytics, typing updates and an
 * archive delegate. Each method writes its one argument into one presenter field and returns
 * nothing. The methods hold no state of their own and need no order among them. A later call on
 * the same presenter replaces the earlier value. No argument is checked, so a null is stored as
 * given.
 */
package com.sylebex.ui.feature.home.chats.channel.info;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.features.channel.typing.ChatTypingUpdates;
import com.sylebex.features.channels.format.ChatItemFormatter;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;

public final class ChannelInfoMembersInjector {
    public static void injectChatController(ChannelInfoPresenter instance, ChatRepository chatRepository) {
        instance.chatControllerContract = chatRepository;
    }

    public static void injectChannelFormatter(ChannelInfoPresenter instance, ChatItemFormatter channelFormatter) {
        instance.channelFormatter = channelFormatter;
    }

    public static void injectProfileRouter(ChannelInfoPresenter instance, ProfileNavigator profileNavigator) {
        instance.profileRouter = profileNavigator;
    }

    public static void injectChannelRouter(ChannelInfoPresenter instance, ChannelRouter channelRouter) {
        instance.channelRouter = channelRouter;
    }

    public static void injectUserProvider(ChannelInfoPresenter instance, UserProviderContract userProviderContract) {
        instance.userProviderContract = userProviderContract;
    }

    /**
     * The field firebaseAnalyticTracker receives a ChatAnalyticsView, so its declared type must
     * accept that type.
     */
    public static void injectFirebaseAnalyticTracker(ChannelInfoPresenter instance, ChatAnalyticsView chatAnalyticsView) {
        instance.firebaseAnalyticTracker = chatAnalyticsView;
    }

    public static void injectGetTypingUpdatesUseCase(ChannelInfoPresenter instance, ChatTypingUpdates observeTypingUpdates) {
        instance.getTypingUpdatesUseCase = observeTypingUpdates;
    }

    /**
     * Only a BasePresenter whose parameters are exactly String and ChannelArchiveView can be
     * passed as the delegate.
     */
    public static void injectDelegate(ChannelInfoPresenter instance, BasePresenter<String, ChannelArchiveView> basePresenter) {
        instance.delegate = basePresenter;
    }
}
