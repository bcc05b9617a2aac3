/*
 * Static setters that give an AttendanceProfilePresenter its chat blocking, connection request,
 * pin, social network and cache collaborators. Each method makes one independent field write, with
 * no null check and no ordering between calls. A later call overwrites the earlier value.
 */
package com.sylebex.ui.feature.attendeeprofile;

import java.util.List;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider;
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks;
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest;
import com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest;
import com.sylebex.features.chat.channels2.block.BlockChatUseCase;
import com.sylebex.features.chat.channels2.block.ChatBlockAttendeeUseCase;
import com.sylebex.features.chat.channels2.block.ChatBlockDialogUseCase;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.common.presenter.pin.PinView;
import com.sylebex.view.ErrorView;

public final class ScreenInjector {
  public static void injectChatBlockRepo(AttendanceProfilePresenter component,
      ChatBlockRepository chatBlockProviderContract) {
    // The same ChatBlockRepository type is injected into BlocksPresenter by BlocksInjector.
    component.chatBlockProviderContract = chatBlockProviderContract;
  }

  public static void injectConnectionRequestsProvider(AttendanceProfilePresenter component,
      ConnectionRequestsProvider getConnectionRequestsUseCase) {
    component.getConnectionRequestsUseCase = getConnectionRequestsUseCase;
  }

  /**
   * The chat delegate is typed on a List of Attendance and reports through an ErrorView. The pin
   * delegates below, by contrast, take a single Schedulable and a PinView.
   */
  public static void injectChatDelegate(AttendanceProfilePresenter component,
      BasePresenter<List<Attendance>, ErrorView> chatDelegate) {
    component.chatDelegate = chatDelegate;
  }

  /**
   * The three chat block use cases here are distinct types, each stored in its own field. The
   * compiler therefore rejects passing one in place of another.
   */
  public static void injectChatBlockDialogUseCase(AttendanceProfilePresenter component,
      ChatBlockDialogUseCase toggleBlockStatusUseCase) {
    component.toggleBlockStatusUseCase = toggleBlockStatusUseCase;
  }

  public static void injectBlockChatUseCase(AttendanceProfilePresenter component,
      BlockChatUseCase blockAttendanceUseCase) {
    component.blockAttendanceUseCase = blockAttendanceUseCase;
  }

  public static void injectChatBlockAttendeeUseCase(AttendanceProfilePresenter component,
      ChatBlockAttendeeUseCase unblockAttendanceUseCase) {
    component.unblockAttendanceUseCase = unblockAttendanceUseCase;
  }

  public static void injectSocialNetworkMapper(AttendanceProfilePresenter component,
      SocialNetworkMapper staticSocialNetworkUiFactory) {
    component.staticSocialNetworkUiFactory = staticSocialNetworkUiFactory;
  }

  /**
   * pinDelegate and unpinDelegate share the exact type BasePresenter of Schedulable and PinView,
   * so the types cannot tell them apart. Swapping the arguments of this method and
   * injectUnpinDelegate would still compile but would reverse pin and unpin.
   */
  public static void injectPinDelegate(AttendanceProfilePresenter component,
      BasePresenter<Schedulable, PinView> pinDelegate) {
    component.pinDelegate = pinDelegate;
  }

  public static void injectUnpinDelegate(AttendanceProfilePresenter component,
      BasePresenter<Schedulable, PinView> unpinDelegate) {
    component.unpinDelegate = unpinDelegate;
  }

  public static void injectConnectionLinkStatusUseCase(AttendanceProfilePresenter component,
      GetConnectionLinks getConnectionLinkStatusUseCase) {
    component.getConnectionLinkStatusUseCase = getConnectionLinkStatusUseCase;
  }

  public static void injectCreateConnectionRequest(AttendanceProfilePresenter component,
      CreateConnectionRequest createConnectionRequestUseCase) {
    component.createConnectionRequestUseCase = createConnectionRequestUseCase;
  }

  public static void injectAcceptConnectionRequest(AttendanceProfilePresenter component,
      AcceptConnectionRequest acceptConnectionRequestUseCase) {
    component.acceptConnectionRequestUseCase = acceptConnectionRequestUseCase;
  }

  /**
   * The Boolean type argument is part of the parameter type, so only a Boolean-valued CacheStore
   * fits here. EventsInjector, by contrast, takes a CacheStore of Long.
   */
  public static void injectIsWarningConnectShown(AttendanceProfilePresenter component,
      CacheStore<Boolean> isWarningConnectShown) {
    component.isWarningConnectShown = isWarningConnectShown;
  }
}
