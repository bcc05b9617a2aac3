/*
 * Static setters place four dependencies into a TrackSchedulePresenter's package-visible fields.
 * Each call writes exactly one field with no validation, so the presenter's fields must be
 * reachable from this package and a null argument ends up stored as null.
 */
package com.sylebex.ui.feature.schedule.track;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.track.usecase.RefreshScheduleTrackUseCase;
import com.sylebex.domain.schedule.track.usecase.GetScheduleTrackUseCase;
import com.sylebex.domain.video.usecase.GetVideoUseCase;

public final class TrackFieldSetters {
    /**
     * Stores the RefreshScheduleTrackUseCase argument in the presenter's
     * refreshScheduleTimeslotsForTrackUseCase field.
     */
    public static void setRefreshTimeslotsUseCase(TrackSchedulePresenter presenter, RefreshScheduleTrackUseCase refreshScheduleTrackUseCase) {
        presenter.refreshScheduleTimeslotsForTrackUseCase = refreshScheduleTrackUseCase;
    }

    public static void setTimeslotProvider(TrackSchedulePresenter presenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        presenter.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
    }

    public static void setScheduleTrackUseCase(TrackSchedulePresenter presenter, GetScheduleTrackUseCase trackUseCase) {
        presenter.getScheduleTrackUseCase = trackUseCase;
    }

    public static void setVideoUseCase(TrackSchedulePresenter presenter, GetVideoUseCase getVideoUseCase) {
        presenter.getVideoUseCase = getVideoUseCase;
    }
}
