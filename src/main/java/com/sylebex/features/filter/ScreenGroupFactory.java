package com.sylebex.features.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenGroupFactory implements Factory {
    private final Provider<ScheduleTrackFilterItemUseCase> scheduleTrackFilterItemUseCase;

    /**
     * DateFilterUseCase is the only input that depends only on Android Resources.
     */
    private final Provider<DateFilterUseCase> dateFilterUseCase;

    private final Provider<ConferenceTopicFilterUseCase> conferenceTopicFilterUseCase;

    private final Provider<EventFormatFilterUseCase> eventFormatFilterUseCase;

    public ScreenGroupFactory(Provider<ScheduleTrackFilterItemUseCase> scheduleTrackFilterItemUseCase,
            Provider<DateFilterUseCase> dateFilterUseCase,
            Provider<ConferenceTopicFilterUseCase> conferenceTopicFilterUseCase,
            Provider<EventFormatFilterUseCase> eventFormatFilterUseCase) {
        this.scheduleTrackFilterItemUseCase = scheduleTrackFilterItemUseCase;
        this.dateFilterUseCase = dateFilterUseCase;
        this.conferenceTopicFilterUseCase = conferenceTopicFilterUseCase;
        this.eventFormatFilterUseCase = eventFormatFilterUseCase;
    }

    @Override
    public AllFiltersUseCase get() {
        // Arguments are evaluated left to right, so schedule tracks are resolved first and event
        // formats last; if one provider throws, the aggregate is not built.
        return newInstance(scheduleTrackFilterItemUseCase.get(), dateFilterUseCase.get(), conferenceTopicFilterUseCase.get(), eventFormatFilterUseCase.get());
    }

    public static ScreenGroupFactory create(Provider<ScheduleTrackFilterItemUseCase> scheduleTrackFilterItemUseCase,
            Provider<DateFilterUseCase> dateFilterUseCase,
            Provider<ConferenceTopicFilterUseCase> conferenceTopicFilterUseCase,
            Provider<EventFormatFilterUseCase> eventFormatFilterUseCase) {
        return new ScreenGroupFactory(scheduleTrackFilterItemUseCase, dateFilterUseCase, conferenceTopicFilterUseCase, eventFormatFilterUseCase);
    }

    /**
     * Parameters follow the constructor's order; they are all distinct types, so a misordering is
     * caught at compile time.
     */
    public static AllFiltersUseCase newInstance(ScheduleTrackFilterItemUseCase scheduleTrackFilterItemUseCase,
            DateFilterUseCase dateFilterUseCase,
            ConferenceTopicFilterUseCase conferenceTopicFilterUseCase,
            EventFormatFilterUseCase eventFormatFilterUseCase) {
        return new AllFiltersUseCase(scheduleTrackFilterItemUseCase, dateFilterUseCase, conferenceTopicFilterUseCase, eventFormatFilterUseCase);
    }
}
