/*
 * Static setters for MutualConnectionsPresenter, each writing one dependency into one field. The
 * dependencies are a paged content list source, remote configuration, a presenter delegate over
 * attendance lists, and profile and channel navigators. The setters only assign, so their order
 * does not matter and a second call overwrites the first.
 */
package com.sylebex.ui.feature.mutual;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.view.ErrorView;

import java.util.List;

public final class MutualActivityInjector {
  /**
   * The ContentListContract is stored as attendanceProviderContract.
   */
  public static void injectAttendanceProvider(MutualConnectionsPresenter instance,
      ContentListContract attendanceProvider) {
    instance.attendanceProviderContract = attendanceProvider;
  }

  public static void injectRemoteConfigController(MutualConnectionsPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * chatDelegate takes a BasePresenter typed over List<Attendance> and ErrorView, so only a
   * delegate with those type arguments fits.
   */
  public static void injectChatDelegate(MutualConnectionsPresenter instance,
      BasePresenter<List<Attendance>, ErrorView> chatDelegate) {
    instance.chatDelegate = chatDelegate;
  }

  public static void injectProfileRouter(MutualConnectionsPresenter instance,
      ProfileNavigator profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectChatsRouter(MutualConnectionsPresenter instance,
      ChannelRouter chatRouter) {
    instance.chatRouter = chatRouter;
  }
}
