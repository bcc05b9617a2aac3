/*
 * Assigns a timeslot provider, a timeslot refresh use case and a video use case into
 * ScheduleDetailsPresenter fields, one assignment per static method.
 */
package com.sylebex.ui.feature.details.schedule.presenter;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.AttendanceScheduleUseCase;
import com.sylebex.domain.video.usecase.GetVideoUseCase;

public final class ScheduleItemInjector {
  /**
   * Stores into scheduleTimeslotProviderContract.
   */
  public static void setScheduleTimeslotProvider(ScheduleDetailsPresenter presenter, ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
    presenter.scheduleTimeslotProviderContract = scheduleTimeslotProvider;
  }

  /**
   * The target field is refreshParticipantsScheduleTimeslotUseCase, not a field named after the
   * parameter.
   */
  public static void setRefreshTimeslotUseCase(ScheduleDetailsPresenter presenter, AttendanceScheduleUseCase refreshTimeslotUseCase) {
    presenter.refreshParticipantsScheduleTimeslotUseCase = refreshTimeslotUseCase;
  }

  public static void setGetVideoUseCase(ScheduleDetailsPresenter presenter, GetVideoUseCase getVideoUseCase) {
    presenter.getVideoUseCase = getVideoUseCase;
  }
}
