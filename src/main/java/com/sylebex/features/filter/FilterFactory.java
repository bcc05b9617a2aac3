package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.agenda.track.CurationStatus;
import com.sylebex.core.models.agenda.track.Track;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class FilterFactory implements Factory {
    private final Provider<ScheduleTrackProviderContract> scheduleTrackProviderContract;

    /**
     * The converter takes a Kotlin Pair of a CurationStatus and a List of Track and yields one
     * FilterItem, so any input must supply both halves together.
     */
    private final Provider<Converter<Pair<CurationStatus, List<Track>>, FilterItem>> converter;

    public FilterFactory(Provider<ScheduleTrackProviderContract> scheduleTrackProviderContract,
            Provider<Converter<Pair<CurationStatus, List<Track>>, FilterItem>> converter) {
        this.scheduleTrackProviderContract = scheduleTrackProviderContract;
        this.converter = converter;
    }

    @Override
    public ScheduleTrackFilterItemUseCase get() {
        return newInstance(scheduleTrackProviderContract.get(), converter.get());
    }

    public static FilterFactory create(Provider<ScheduleTrackProviderContract> scheduleTrackProviderContract,
            Provider<Converter<Pair<CurationStatus, List<Track>>, FilterItem>> converter) {
        return new FilterFactory(scheduleTrackProviderContract, converter);
    }

    /**
     * Callers that already hold both dependencies can use this directly.
     */
    public static ScheduleTrackFilterItemUseCase newInstance(ScheduleTrackProviderContract scheduleTrackProviderContract,
            Converter<Pair<CurationStatus, List<Track>>, FilterItem> converter) {
        return new ScheduleTrackFilterItemUseCase(scheduleTrackProviderContract, converter);
    }
}
