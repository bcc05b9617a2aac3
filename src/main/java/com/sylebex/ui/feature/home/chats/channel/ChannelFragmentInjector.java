/*
 * Static setters that wire ChannelPresenter with use cases for loading and leaving a channel and
 * for message and member status, along with a formatter, user data, several navigators, analytics
 * and an archive delegate. Each setter stores its argument unchecked in a single field, and the
 * class keeps no state of its own. Every setter touches a different field, so the order of calls
 * among them does not matter.
 */
package com.sylebex.ui.feature.home.chats.channel;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.chat.messaging.ObservableActionUseCase;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.channels.format.ChatItemFormatter;
import com.sylebex.features.chat.channels2.ChatChannelLoader;
import com.sylebex.features.chat.channels2.MessageStatusMarker;
import com.sylebex.features.chat.channels2.LeaveChannelUseCase;
import com.sylebex.features.chat.channels2.status.MemberStatusUseCase;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;
import com.sylebex.ui.feature.details.navigation.intents.ActivityProfileNavigator;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;

public final class ChannelFragmentInjector {
  /**
   * Fills getChannelUseCase with the ChatChannelLoader.
   */
  public static void injectChannelRepository(ChannelPresenter instance,
      ChatChannelLoader chatChannelLoader) {
    instance.getChannelUseCase = chatChannelLoader;
  }

  /**
   * This fills leaveChannelUseCase with the LeaveChannelUseCase. Several method names in this
   * class differ from their field, so go by the field when rewiring.
   */
  public static void injectChannelSource(ChannelPresenter instance,
      LeaveChannelUseCase leaveChannelUseCase) {
    instance.leaveChannelUseCase = leaveChannelUseCase;
  }

  /**
   * Fills updateMessagesStatus with the MessageStatusMarker.
   */
  public static void injectChannelUseCase(ChannelPresenter instance,
      MessageStatusMarker messageStatusMarker) {
    instance.updateMessagesStatus = messageStatusMarker;
  }

  /**
   * Fills getChannelMemberActivityUseCase with the MemberStatusUseCase.
   */
  public static void injectAppModule(ChannelPresenter instance,
      MemberStatusUseCase memberStatusUseCase) {
    instance.getChannelMemberActivityUseCase = memberStatusUseCase;
  }

  /**
   * This is the same ChatItemFormatter type that ChatsFragmentInjector gives ChannelListFragment.
   */
  public static void injectChannelFormatter(ChannelPresenter instance,
      ChatItemFormatter chatItemFormatter) {
    instance.channelFormatter = chatItemFormatter;
  }

  public static void injectChannelDomain(ChannelPresenter instance,
      UserProviderContract userProviderContract) {
    instance.userProviderContract = userProviderContract;
  }

  /**
   * Fills calendarEventCreateEditRouter with the CalendarEventNavigator.
   */
  public static void injectCalendarHelper(ChannelPresenter instance,
      CalendarEventNavigator calendarEventNavigator) {
    instance.calendarEventCreateEditRouter = calendarEventNavigator;
  }

  /**
   * profileRouter takes the ProfileNavigator. The ActivityProfileNavigator goes to
   * profileViewRouter through injectDetailsSource.
   */
  public static void injectProfileNavigator(ChannelPresenter instance,
      ProfileNavigator profileNavigator) {
    instance.profileRouter = profileNavigator;
  }

  public static void injectChannelRouter(ChannelPresenter instance,
      ChannelRouter channelRouter) {
    instance.channelRouter = channelRouter;
  }

  public static void injectDetailsSource(ChannelPresenter instance,
      ActivityProfileNavigator activityProfileNavigator) {
    instance.profileViewRouter = activityProfileNavigator;
  }

  public static void injectObservableActionUseCase(ChannelPresenter instance,
      ObservableActionUseCase observableActionUseCase) {
    instance.observableActionUseCase = observableActionUseCase;
  }

  /**
   * The ChatAnalyticsView is stored as firebaseAnalyticTracker. ChannelFragmentPresenter gets its
   * own through a setter of the same type.
   */
  public static void injectAnalyticsView(ChannelPresenter instance,
      ChatAnalyticsView chatAnalyticsView) {
    instance.firebaseAnalyticTracker = chatAnalyticsView;
  }

  /**
   * delegate is a BasePresenter typed by String and ChannelArchiveView, and it is stored as given.
   */
  public static void injectArchiveView(ChannelPresenter instance,
      BasePresenter<String, ChannelArchiveView> delegate) {
    instance.delegate = delegate;
  }
}
