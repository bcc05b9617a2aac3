/*
 * Static setters that write routers, a remote config controller, presenter delegates and a
 * calendar event provider into fields of an AbstractSchedulePresenter. Each method is generic in
 * the presenter's two type arguments, the second bounded by RealmModel, so one setter serves every
 * concrete schedule presenter. Each performs one unchecked assignment, so a null argument is
 * stored as null and a repeated call replaces the earlier value.
 */
package com.sylebex.ui.feature.details.schedule;

import com.sylebex.applink.request.AppLinkView;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.core.models.schedule.CalendarEvent;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.common.presenter.pin.PinView;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.view.ErrorView;

import io.realm.RealmModel;

import java.util.List;

public final class ScheduleCallbackInjector<T, T2 extends RealmModel> {
  public static <T, T2 extends RealmModel> void setProfileRouter(AbstractSchedulePresenter<T, T2> presenter, ProfileNavigator profileRouter) {
    presenter.profileRouter = profileRouter;
  }

  public static <T, T2 extends RealmModel> void setChatsRouter(AbstractSchedulePresenter<T, T2> presenter, ChannelRouter chatsRouter) {
    presenter.chatsRouter = chatsRouter;
  }

  /**
   * A LinkOpener is what fills the eventRouter field.
   */
  public static <T, T2 extends RealmModel> void setEventRouter(AbstractSchedulePresenter<T, T2> presenter, LinkOpener eventRouter) {
    presenter.eventRouter = eventRouter;
  }

  public static <T, T2 extends RealmModel> void setSearchRouter(AbstractSchedulePresenter<T, T2> presenter, SearchNavigator searchRouter) {
    presenter.searchRouter = searchRouter;
  }

  public static <T, T2 extends RealmModel> void setScheduleRouter(AbstractSchedulePresenter<T, T2> presenter, ScheduleRouter scheduleRouter) {
    presenter.scheduleRouter = scheduleRouter;
  }

  public static <T, T2 extends RealmModel> void setRemoteConfigController(AbstractSchedulePresenter<T, T2> presenter, RemoteConfigController remoteConfigController) {
    presenter.remoteConfigController = remoteConfigController;
  }

  /**
   * The chat delegate is a BasePresenter over a List of Attendance with an ErrorView.
   */
  public static <T, T2 extends RealmModel> void setChatDelegate(AbstractSchedulePresenter<T, T2> presenter, BasePresenter<List<Attendance>, ErrorView> chatDelegate) {
    presenter.chatDelegate = chatDelegate;
  }

  /**
   * Pin and unpin delegates share the type BasePresenter of Schedulable and PinView, so passing
   * one to the other's setter still compiles; only the method name decides which field receives
   * it.
   */
  public static <T, T2 extends RealmModel> void setPinDelegate(AbstractSchedulePresenter<T, T2> presenter, BasePresenter<Schedulable, PinView> pinDelegate) {
    presenter.pinDelegate = pinDelegate;
  }

  /**
   * Writes unpinDelegate; the argument type is the same as for setPinDelegate.
   */
  public static <T, T2 extends RealmModel> void setUnpinDelegate(AbstractSchedulePresenter<T, T2> presenter, BasePresenter<Schedulable, PinView> unpinDelegate) {
    presenter.unpinDelegate = unpinDelegate;
  }

  /**
   * The join-call delegate works on a CalendarEvent and reports to an AppLinkView.
   */
  public static <T, T2 extends RealmModel> void setJoinCallDelegate(AbstractSchedulePresenter<T, T2> presenter, BasePresenter<CalendarEvent, AppLinkView> joinCallDelegate) {
    presenter.joinCallDelegate = joinCallDelegate;
  }

  /**
   * Stores the calendar event provider contract on the presenter.
   */
  public static <T, T2 extends RealmModel> void setCalendarEventProvider(AbstractSchedulePresenter<T, T2> presenter, CalendarEventProviderContract calendarEventProvider) {
    presenter.calendarEventProvider = calendarEventProvider;
  }
}
