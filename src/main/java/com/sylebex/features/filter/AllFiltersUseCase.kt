/*
 * Builds the full filter set by running four filter-item use cases and packing their five results
 * into one list-backed set. The track use case runs twice, once per curation status. Single.zip
 * waits for all five sources before FilterCombiner wraps them in a ListFilterSet.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.ListFilterSet
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function5

class AllFiltersUseCase(
    private val scheduleTrackFilterItemUseCase: ScheduleTrackFilterItemUseCase,
    private val conferenceDateFilterItemUseCase: DateFilterUseCase,
    private val conferenceTopicFilterItemUseCase: ConferenceTopicFilterUseCase,
    private val eventFormatFilterItemUseCase: EventFormatFilterUseCase
) : SingleUseCase<Unit, @JvmSuppressWildcards FilterSet> {
    override fun execute(param: Unit): Single<FilterSet> {
        // If any of the five sources fails, zip fails as a whole and emits no partial set. The
        // argument order here fixes each item's position in the resulting list.
        return Single.zip(
            scheduleTrackFilterItemUseCase.execute(CurationStatus.NOT_CURATED),
            scheduleTrackFilterItemUseCase.execute(CurationStatus.CURATED),
            conferenceDateFilterItemUseCase.execute(param),
            conferenceTopicFilterItemUseCase.execute(Unit),
            eventFormatFilterItemUseCase.execute(Unit),
            FilterCombiner
        )
    }

    private object FilterCombiner : Function5<
            @JvmSuppressWildcards FilterItem,
            @JvmSuppressWildcards FilterItem,
            @JvmSuppressWildcards FilterItem,
            @JvmSuppressWildcards FilterItem,
            @JvmSuppressWildcards FilterItem,
            @JvmSuppressWildcards FilterSet> {
        /**
         * Parameters arrive in zip's source order, so uncurated tracks come first and event
         * formats last.
         */
        override fun apply(
            scheduleTrackItem: FilterItem,
            curatedScheduleTrackItem: FilterItem,
            conferenceDateItem: FilterItem,
            conferenceTopicItem: FilterItem,
            eventFormatItem: FilterItem
        ): FilterSet = ListFilterSet(
            listOf(
                scheduleTrackItem,
                curatedScheduleTrackItem,
                conferenceDateItem,
                conferenceTopicItem,
                eventFormatItem
            )
        )
    }
}
