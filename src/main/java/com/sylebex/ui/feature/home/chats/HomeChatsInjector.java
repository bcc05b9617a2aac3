/*
 * Static setters that wire ChannelsPresenter one field per call: the chat repository, remote
 * config, a ViewState provider, channel and message use cases, network state, routers and a
 * Boolean cache store. Each setter writes straight to a field with no check, so the fields must
 * stay reachable from this package. Method names do not always match the field they fill, so go by
 * argument type and field when changing the wiring.
 */
package com.sylebex.ui.feature.home.chats;

import com.sylebex.chat.messaging.ObservableActionUseCase;
import com.sylebex.core.j.AsyncProvider;
import com.sylebex.data.injection.ViewState;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.chat.channels2.ChannelStatusUpdater;
import com.sylebex.features.chat.channels2.MessageReceiptHandler;
import com.sylebex.features.chat.channels2.ObserveChatStateUseCase;
import com.sylebex.features.chat.channels2.RefreshLastMessagesUseCase;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.utils.network.ConnectionManager;

public final class HomeChatsInjector {
  public static void injectChannelRouter(ChannelsPresenter instance, ChannelRouter channelRouter) {
    instance.channelRouter = channelRouter;
  }

  public static void injectChatSource(ChannelsPresenter instance, ChatRepository chatRepository) {
    instance.chatControllerContract = chatRepository;
  }

  public static void injectRemoteConfigController(ChannelsPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * eventObserver receives the AsyncProvider wrapper, not a ViewState value.
   */
  public static void injectEventObserver(ChannelsPresenter instance,
      AsyncProvider<ViewState> eventObserver) {
    instance.eventObserver = eventObserver;
  }

  public static void injectChannelStatusUpdater(ChannelsPresenter instance,
      ChannelStatusUpdater channelStatusUpdater) {
    instance.channelAddedUseCase = channelStatusUpdater;
  }

  /**
   * Despite its name, this fills refreshChannelsUseCase with the RefreshLastMessagesUseCase.
   */
  public static void injectNavigator(ChannelsPresenter instance,
      RefreshLastMessagesUseCase refreshLastMessagesUseCase) {
    instance.refreshChannelsUseCase = refreshLastMessagesUseCase;
  }

  /**
   * Fills isChatInitialisedUseCase with the ObserveChatStateUseCase.
   */
  public static void injectConfig(ChannelsPresenter instance,
      ObserveChatStateUseCase observeChatStateUseCase) {
    instance.isChatInitialisedUseCase = observeChatStateUseCase;
  }

  /**
   * ChannelFragmentPresenter has a setter with the same name and argument type, filling a field of
   * the same name.
   */
  public static void injectSessionHolder(ChannelsPresenter instance,
      MessageReceiptHandler updateLastMessageStatusUseCase) {
    instance.updateLastMessageStatusUseCase = updateLastMessageStatusUseCase;
  }

  public static void injectObservableActionUseCase(ChannelsPresenter instance,
      ObservableActionUseCase observableActionUseCase) {
    instance.observableActionUseCase = observableActionUseCase;
  }

  public static void injectNetworkStateController(ChannelsPresenter instance,
      ConnectionManager connectionManager) {
    instance.networkStateController = connectionManager;
  }

  public static void injectSearchRouter(ChannelsPresenter instance,
      SearchNavigator searchNavigator) {
    instance.searchRouter = searchNavigator;
  }

  /**
   * firstLoadChannelsPreference is a CacheStore<Boolean>, and the type alone does not tell it
   * apart from other Boolean stores, so the binding must pass the right one.
   */
  public static void injectFirstLoadChannelsPreference(ChannelsPresenter instance,
      CacheStore<Boolean> cacheStore) {
    instance.firstLoadChannelsPreference = cacheStore;
  }
}
