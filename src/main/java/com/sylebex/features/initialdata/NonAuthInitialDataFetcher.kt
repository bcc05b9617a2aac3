/*
 * Fetches reference data that needs no signed-in user as one Completable job, then marks the fetch
 * as successful in a cached Boolean. createJob merges seven refresh sources so that they run
 * concurrently, chaining topics and content themes in sequence. The success flag is written only
 * after every source completes.
 */
package com.sylebex.features.initialdata

import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.contenttheme.usecase.RefreshContentThemesUseCase
import com.sylebex.domain.country.usecase.CountryCacheUseCase
import com.sylebex.domain.industry.usecase.IndustryUseCase
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase
import com.sylebex.domain.attendance.di.RefreshPublicRolesUseCase
import com.sylebex.domain.topic.ConferenceTopicStore
import com.sylebex.domain.tracktype.impl.TrackTypeStore
import com.sylebex.features.iconfont.IconFontDownloader
import io.reactivex.Completable
import timber.log.Timber

class NonAuthInitialDataFetcher(private val refreshAllConferenceTopicsUseCase: ConferenceTopicStore,
                                private val refreshAllIndustriesUseCase: IndustryUseCase,
                                private val refreshAllCountriesUseCase: CountryCacheUseCase,
                                private val refreshAllTrackTypesUseCase: TrackTypeStore,
                                private val refreshAllPublicRolesUseCase: RefreshPublicRolesUseCase,
                                private val refreshAllResponseStatusesUseCase: RefreshAllResponseStatusesUseCase,
                                private val refreshAllContentThemeUseCase: RefreshContentThemesUseCase,
                                private val refreshIconFontUseCase: IconFontDownloader,
                                private val downloadSuccessPreference: CacheStore<Boolean>) : Job() {


    override fun createJob(): Completable {
        // mergeArray completes only after all sources complete; the first error ends the merge
        // with that error, so doOnComplete never runs and the stored flag keeps whatever value it
        // had. andThen starts the content theme refresh only after the topic refresh completes,
        // and skips it if topics fail.
        return Completable.mergeArray(
                refreshAllConferenceTopicsUseCase.refresh(Unit).andThen(refreshAllContentThemeUseCase.refreshContentThemes(Unit)),
                refreshAllIndustriesUseCase.refresh(Unit),
                refreshAllCountriesUseCase.refresh(Unit),
                refreshAllTrackTypesUseCase.refresh(Unit),
                refreshAllPublicRolesUseCase.refresh(Unit),
                refreshAllResponseStatusesUseCase.refresh(Unit),
                refreshIconFontUseCase.downloadIconFont(Unit))
                .doOnComplete {
                	// The block given to doOnComplete is the only place in this class that writes the success
                	// flag, and it only ever writes true.
                	Timber.d("Initial data non auth fetched all")
                    // A failed run does not reset this flag, so true can remain from an earlier
                    // success.
                    downloadSuccessPreference.put(true)
                }
    }
}
