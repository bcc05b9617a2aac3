package com.sylebex.ui.feature.search.filter

import androidx.lifecycle.Lifecycle
import com.sylebex.features.filter.AllFiltersUseCase
import com.sylebex.features.filter.AudienceFilterUseCase
import com.sylebex.features.filter.FilterCombiningUseCase
import com.sylebex.ui.feature.search.filter.cache.FilterComponentCache
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject
import dagger.Module
import dagger.Provides

@Module
/**
 * FilterModule is responsible for providing components related to filtering attendances, appearances, and timeslots.
 */
class FilterModule {

    companion object

    @Provides
    /**
     * Provides a [FilterComponentSubject] for attendance filter items.
     *
     * @param getAttendanceFilterItemUseCase Use case for retrieving attendance filter items.
     * @param lifecycle The lifecycle passed to the subject.
     */
    fun createAttendanceFilterSubject(getAttendanceFilterItemUseCase: AudienceFilterUseCase,
                                      lifecycle: Lifecycle
    ): FilterComponentSubject {
        // Unscoped, so Dagger calls this and builds a new subject for each injection point.
        return FilterComponentSubject(getAttendanceFilterItemUseCase, lifecycle)
    }

    @Provides
    /**
     * Provides a [FilterComponentSubject] for appearance filter items.
     *
     * @param getAppearanceFilterItemUseCase Use case for retrieving appearance filter items.
     * @param lifecycle The lifecycle passed to the subject.
     */
    fun createAppearanceFilterSubject(
        getAppearanceFilterItemUseCase: FilterCombiningUseCase,
        lifecycle: Lifecycle
    ): FilterComponentSubject {
        // Appearance items come from FilterCombiningUseCase, even though the parameter is named
        // after appearances.
        return FilterComponentSubject(getAppearanceFilterItemUseCase, lifecycle)
    }

    @Provides
    /**
     * Provides a [FilterComponentSubject] for timeslot filter items.
     *
     * @param getTimeslotFilterItemUseCase Use case for retrieving timeslot filter items.
     * @param lifecycle The lifecycle passed to the subject.
     */
    fun createTimeslotFilterSubject(
        getTimeslotFilterItemUseCase: AllFiltersUseCase,
        lifecycle: Lifecycle
    ): FilterComponentSubject {
        // Timeslot items come from AllFiltersUseCase.
        return FilterComponentSubject(getTimeslotFilterItemUseCase, lifecycle)
    }

    /**
     * Unscoped, so each injection gets its own cache. This provider and provideFilterMapper never
     * share an instance.
     */
    @Provides
    /**
     * Provides a new [FilterComponentCache] instance.
     */
    fun provideFilterRepository() = FilterComponentCache()

    @Provides
    /**
     * Provides another new [FilterComponentCache] instance.
     */
    fun provideFilterMapper() = FilterComponentCache()
}
