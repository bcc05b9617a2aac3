/*
 * Static setters that write a navigator, two use cases and an invitation provider into
 * CalendarEventDetailsPresenter fields. Each method performs a single assignment with no checks,
 * so null is stored as given and a later call overwrites the earlier value.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent;

import com.sylebex.domain.invitation.FetchInvitationsUseCase;
import com.sylebex.domain.invitation.InvitationProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.ScheduleTimeslotUseCase;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;

public final class CalendarEventInjector {
  public static void setCalendarEventCreateEditRouter(CalendarEventDetailsPresenter presenter, CalendarEventNavigator calendarEventCreateEditRouter) {
    presenter.calendarEventCreateEditRouter = calendarEventCreateEditRouter;
  }

  /**
   * A FetchInvitationsUseCase goes into the field named observeInvitationsUseCase.
   */
  public static void setObserveInvitationsUseCase(CalendarEventDetailsPresenter presenter, FetchInvitationsUseCase observeInvitationsUseCase) {
    presenter.observeInvitationsUseCase = observeInvitationsUseCase;
  }

  public static void setInvitationProviderContract(CalendarEventDetailsPresenter presenter, InvitationProviderContract invitationProviderContract) {
    presenter.invitationProviderContract = invitationProviderContract;
  }

  /**
   * The timeslot use case lands in observeScheduleTimeslotUseCase.
   */
  public static void setObserveScheduleTimeslotUseCase(CalendarEventDetailsPresenter presenter, ScheduleTimeslotUseCase observeScheduleTimeslotUseCase) {
    presenter.observeScheduleTimeslotUseCase = observeScheduleTimeslotUseCase;
  }
}
