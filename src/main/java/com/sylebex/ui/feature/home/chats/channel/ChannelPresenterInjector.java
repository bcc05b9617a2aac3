/*
 * Wires ChannelFragmentPresenter with its chat repository, message history and refresh use cases,
 * attachment download and send-progress handling, and notification and user settings. It also
 * supplies typing and read-status updates, block data, schedule timeslots and several routers.
 * There are thirty setters, and each targets a distinct field, so the order of calls among them
 * does not matter. Field names often describe a different role than the setter name, so check the
 * assignment rather than the method name when changing a binding.
 */
package com.sylebex.ui.feature.home.chats.channel;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsUpdateUseCase;
import com.sylebex.features.alerts.defaults.NotificationConfigListener;
import com.sylebex.features.alerts.defaults.NotificationConfigResolver;
import com.sylebex.features.cache.SendProgressRelay;
import com.sylebex.features.channel.typing.TypingEventSender;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.chat.channels2.ChannelSyncUseCase;
import com.sylebex.features.chat.channels2.ChatMessageMerger;
import com.sylebex.features.chat.channels2.MessageReceiptHandler;
import com.sylebex.features.chat.channels2.MessageRefresher;
import com.sylebex.features.chat.channels2.RefreshChannelsUseCase;
import com.sylebex.features.chat.channels2.RefreshHistoryUseCase;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager;
import com.sylebex.ui.feature.home.chats.channel.factory.ChatChannelActions;
import com.sylebex.ui.feature.home.chats.channel.factory2.ChannelMessageState;
import com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.utils.network.ConnectionManager;

/**
 * Static setters for ChannelFragmentPresenter. Each stores its argument in one field, unchecked, so a
 * null stays until the presenter dereferences it. All of them must run before the presenter starts
 * using its collaborators.
 */
public final class ChannelPresenterInjector {
  /**
   * Fills messageFlowController with the ChatChannelActions.
   */
  public static void injectChannelPresenter(ChannelFragmentPresenter instance,
      ChatChannelActions chatChannelActions) {
    instance.messageFlowController = chatChannelActions;
  }

  public static void injectChatRepository(ChannelFragmentPresenter instance,
      ChatRepository chatRepository) {
    // chatControllerContract takes the ChatRepository, as the ChannelsPresenter field of that name
    // does.
    instance.chatControllerContract = chatRepository;
  }

  /**
   * notificationConfigFactory gets the NotificationConfigResolver, while the next setter gives
   * notificationConfig the NotificationConfigListener. The two are different types, so each
   * binding has only one target that compiles.
   */
  public static void injectAppModule(ChannelFragmentPresenter instance,
      NotificationConfigResolver notificationConfigResolver) {
    instance.notificationConfigFactory = notificationConfigResolver;
  }

  public static void injectChannelStore(ChannelFragmentPresenter instance,
      NotificationConfigListener notificationConfigListener) {
    instance.notificationConfig = notificationConfigListener;
  }

  public static void injectChannelDomain(ChannelFragmentPresenter instance,
      UserProviderContract userProviderContract) {
    instance.userProviderContract = userProviderContract;
  }

  public static void injectSettingsProvider(ChannelFragmentPresenter instance,
      SettingsProviderContract settingsProviderContract) {
    instance.settingsProviderContract = settingsProviderContract;
  }

  /**
   * The SettingsUpdateUseCase goes into observeSettingsChangesUseCase, separate from the
   * SettingsProviderContract set just above.
   */
  public static void injectSettingsUpdate(ChannelFragmentPresenter instance,
      SettingsUpdateUseCase settingsUpdateUseCase) {
    instance.observeSettingsChangesUseCase = settingsUpdateUseCase;
  }

  /**
   * RefreshHistoryUseCase fills refreshMessageHistoryUseCase. Compare injectChannelLink and
   * injectChannelMember, which fill refreshMessagesUseCase and refreshChannelUseCase with other
   * refresh types.
   */
  public static void injectRefreshHistory(ChannelFragmentPresenter instance,
      RefreshHistoryUseCase refreshHistoryUseCase) {
    instance.refreshMessageHistoryUseCase = refreshHistoryUseCase;
  }

  /**
   * Fills getMessagesUseCase with the ChatMessageMerger.
   */
  public static void injectMessageMerger(ChannelFragmentPresenter instance,
      ChatMessageMerger chatMessageMerger) {
    instance.getMessagesUseCase = chatMessageMerger;
  }

  public static void injectRemoteConfig(ChannelFragmentPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * Fills attachmentDownloadController with the AttachmentManager.
   */
  public static void injectAttachmentManager(ChannelFragmentPresenter instance,
      AttachmentManager attachmentManager) {
    instance.attachmentDownloadController = attachmentManager;
  }

  public static void injectChatBlockSource(ChannelFragmentPresenter instance,
      ChatBlockRepository chatBlockRepository) {
    instance.chatBlockRepository = chatBlockRepository;
  }

  /**
   * This setter and injectBooleanFlag both take a CacheStore<Boolean>, so the compiler cannot
   * catch a swap. This one fills the images-dialog preference and injectBooleanFlag fills the
   * files-dialog preference, so callers must pass the images store here and the files store there.
   */
  public static void injectImagesDialogFlag(ChannelFragmentPresenter instance,
      CacheStore<Boolean> cacheStore) {
    instance.autoDownloadImagesDialogShownPreference = cacheStore;
  }

  /**
   * Fills autoDownloadFilesDialogShownPreference. See injectImagesDialogFlag for telling the two
   * Boolean stores apart.
   */
  public static void injectBooleanFlag(ChannelFragmentPresenter instance,
      CacheStore<Boolean> cacheStore) {
    instance.autoDownloadFilesDialogShownPreference = cacheStore;
  }

  public static void injectDetailsHelper(ChannelFragmentPresenter instance, LinkOpener linkOpener) {
    instance.linkOpener = linkOpener;
  }

  public static void injectNetworkState(ChannelFragmentPresenter instance,
      ConnectionManager connectionManager) {
    instance.networkStateController = connectionManager;
  }

  public static void injectProfileNavigator(ChannelFragmentPresenter instance,
      ProfileNavigator profileNavigator) {
    instance.profileRouter = profileNavigator;
  }

  /**
   * Despite the name, this stores the FileIntentSender as systemRouter.
   */
  public static void injectFeatureGate(ChannelFragmentPresenter instance,
      FileIntentSender fileIntentSender) {
    instance.systemRouter = fileIntentSender;
  }

  /**
   * The ContentListContract argument is stored as attendanceProviderContract.
   */
  public static void injectAttendanceProvider(ChannelFragmentPresenter instance,
      ContentListContract attendanceProviderContract) {
    instance.attendanceProviderContract = attendanceProviderContract;
  }

  /**
   * Fills attachmentMessagePermission with the ChannelMessageState.
   */
  public static void injectMessageState(ChannelFragmentPresenter instance,
      ChannelMessageState channelMessageState) {
    instance.attachmentMessagePermission = channelMessageState;
  }

  public static void injectScheduleTimeslot(ChannelFragmentPresenter instance,
      ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
    instance.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
  }

  /**
   * Fills timeslotViewRouter with the TimeslotClickHandler, next to the schedule timeslot provider
   * that injectScheduleTimeslot sets.
   */
  public static void injectHomeHelper(ChannelFragmentPresenter instance,
      TimeslotClickHandler timeslotClickHandler) {
    instance.timeslotViewRouter = timeslotClickHandler;
  }

  public static void injectSearchNavigator(ChannelFragmentPresenter instance,
      SearchNavigator searchNavigator) {
    instance.searchRouter = searchNavigator;
  }

  /**
   * Fills markUserTypingUseCase with the TypingEventSender.
   */
  public static void injectTypingEventSender(ChannelFragmentPresenter instance,
      TypingEventSender typingEventSender) {
    instance.markUserTypingUseCase = typingEventSender;
  }

  /**
   * Fills sendAttachmentProgress with the SendProgressRelay.
   */
  public static void injectChannelMeta(ChannelFragmentPresenter instance,
      SendProgressRelay sendProgressRelay) {
    instance.sendAttachmentProgress = sendProgressRelay;
  }

  /**
   * Fills refreshChannelUseCase with the RefreshChannelsUseCase.
   */
  public static void injectChannelMember(ChannelFragmentPresenter instance,
      RefreshChannelsUseCase refreshChannelsUseCase) {
    instance.refreshChannelUseCase = refreshChannelsUseCase;
  }

  /**
   * Fills updateMessageReadStatusUseCase with the ChannelSyncUseCase.
   */
  public static void injectChannelEvent(ChannelFragmentPresenter instance,
      ChannelSyncUseCase channelSyncUseCase) {
    instance.updateMessageReadStatusUseCase = channelSyncUseCase;
  }

  /**
   * Fills refreshMessagesUseCase with the MessageRefresher.
   */
  public static void injectChannelLink(ChannelFragmentPresenter instance,
      MessageRefresher messageRefresher) {
    instance.refreshMessagesUseCase = messageRefresher;
  }

  /**
   * Uses the same ChatAnalyticsView type and field name as
   * ChannelFragmentInjector.injectAnalyticsView does on ChannelPresenter.
   */
  public static void injectAnalytics(ChannelFragmentPresenter instance,
      ChatAnalyticsView chatAnalyticsView) {
    instance.firebaseAnalyticTracker = chatAnalyticsView;
  }

  /**
   * Mirrors HomeChatsInjector.injectSessionHolder: the same MessageReceiptHandler type goes into a
   * field of the same name on this presenter.
   */
  public static void injectSessionHolder(ChannelFragmentPresenter instance,
      MessageReceiptHandler updateLastMessageStatusUseCase) {
    instance.updateLastMessageStatusUseCase = updateLastMessageStatusUseCase;
  }
}
