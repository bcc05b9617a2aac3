/*
 * Holds nine providers and turns them into a NonAuthInitialDataFetcher on demand through Dagger's
 * Factory contract. The constructor, or create, only stores the providers. get resolves each one
 * and passes the instances to newInstance, which calls the fetcher's constructor in the same
 * order. Nothing is cached between calls, and the stored providers are the only state.
 */
package com.sylebex.features.initialdata;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.contenttheme.usecase.RefreshContentThemesUseCase;
import com.sylebex.domain.country.usecase.CountryCacheUseCase;
import com.sylebex.domain.industry.usecase.IndustryUseCase;
import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase;
import com.sylebex.domain.attendance.di.RefreshPublicRolesUseCase;
import com.sylebex.domain.topic.ConferenceTopicStore;
import com.sylebex.domain.tracktype.impl.TrackTypeStore;
import com.sylebex.features.iconfont.IconFontDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NonAuthInitialDataFetcher; wiring goes by position.
 */
public final class NonAuthInitialDataFetcherFactory implements Factory<NonAuthInitialDataFetcher> {
    /**
     * Each field holds a provider rather than an instance, so a dependency is obtained only when
     * get runs. Whether two calls see the same object depends on how that provider is bound.
     */
    private final Provider<ConferenceTopicStore> conferenceTopicStore;
    private final Provider<IndustryUseCase> industryUseCase;
    private final Provider<CountryCacheUseCase> countryCacheUseCase;
    private final Provider<TrackTypeStore> trackTypeStore;
    private final Provider<RefreshPublicRolesUseCase> refreshPublicRolesUseCase;
    private final Provider<RefreshAllResponseStatusesUseCase> refreshAllResponseStatusesUseCase;
    private final Provider<RefreshContentThemesUseCase> refreshContentThemesUseCase;
    /**
     * Any Provider<IconFontDownloader> fits here, including a PresenterFactory, since that class
     * is a Factory of this type.
     */
    private final Provider<IconFontDownloader> iconFontDownloader;
    /**
     * This is the one parameterized dependency. Its provider must supply exactly
     * CacheStore<Boolean>, because the type argument is part of the type being matched.
     */
    private final Provider<CacheStore<Boolean>> flags;

    /**
     * Each argument is stored unchanged and no provider is called here, so building the factory
     * creates no dependency. A null provider is not rejected here; it fails with a
     * NullPointerException only once get dereferences it.
     */
    public NonAuthInitialDataFetcherFactory(Provider<ConferenceTopicStore> conferenceTopicStore, Provider<IndustryUseCase> industryUseCase, Provider<CountryCacheUseCase> countryCacheUseCase, Provider<TrackTypeStore> trackTypeStore, Provider<RefreshPublicRolesUseCase> refreshPublicRolesUseCase, Provider<RefreshAllResponseStatusesUseCase> refreshAllResponseStatusesUseCase, Provider<RefreshContentThemesUseCase> refreshContentThemesUseCase, Provider<IconFontDownloader> iconFontDownloader, Provider<CacheStore<Boolean>> flags) {
        this.conferenceTopicStore = conferenceTopicStore;
        this.industryUseCase = industryUseCase;
        this.countryCacheUseCase = countryCacheUseCase;
        this.trackTypeStore = trackTypeStore;
        this.refreshPublicRolesUseCase = refreshPublicRolesUseCase;
        this.refreshAllResponseStatusesUseCase = refreshAllResponseStatusesUseCase;
        this.refreshContentThemesUseCase = refreshContentThemesUseCase;
        this.iconFontDownloader = iconFontDownloader;
        this.flags = flags;
    }

    /**
     * Nothing is kept between calls, so sharing one fetcher across injections needs caching
     * outside this class.
     */
    @Override
    public NonAuthInitialDataFetcher get() {
        // The providers are resolved on each call in argument order, and a new fetcher is returned
        // every time.
        return newInstance(conferenceTopicStore.get(), industryUseCase.get(), countryCacheUseCase.get(), trackTypeStore.get(), refreshPublicRolesUseCase.get(), refreshAllResponseStatusesUseCase.get(), refreshContentThemesUseCase.get(), iconFontDownloader.get(), flags.get());
    }

    /**
     * Static equivalent of the constructor. The nine provider types all differ, so passing two of
     * them in swapped positions fails to compile.
     */
    public static NonAuthInitialDataFetcherFactory create(Provider<ConferenceTopicStore> conferenceTopicStore, Provider<IndustryUseCase> industryUseCase, Provider<CountryCacheUseCase> countryCacheUseCase, Provider<TrackTypeStore> trackTypeStore, Provider<RefreshPublicRolesUseCase> refreshPublicRolesUseCase, Provider<RefreshAllResponseStatusesUseCase> refreshAllResponseStatusesUseCase, Provider<RefreshContentThemesUseCase> refreshContentThemesUseCase, Provider<IconFontDownloader> iconFontDownloader, Provider<CacheStore<Boolean>> flags) {
        return new NonAuthInitialDataFetcherFactory(conferenceTopicStore, industryUseCase, countryCacheUseCase, trackTypeStore, refreshPublicRolesUseCase, refreshAllResponseStatusesUseCase, refreshContentThemesUseCase, iconFontDownloader, flags);
    }

    /**
     * For callers that already hold the instances. The order must match the
     * NonAuthInitialDataFetcher constructor.
     */
    public static NonAuthInitialDataFetcher newInstance(ConferenceTopicStore conferenceTopicStore, IndustryUseCase industryUseCase, CountryCacheUseCase countryCacheUseCase, TrackTypeStore trackTypeStore, RefreshPublicRolesUseCase refreshPublicRolesUseCase, RefreshAllResponseStatusesUseCase refreshAllResponseStatusesUseCase, RefreshContentThemesUseCase refreshContentThemesUseCase, IconFontDownloader iconFontDownloader, CacheStore<Boolean> flags) {
        // No null check is made here, so a null returned by any upstream provider reaches the
        // fetcher unchanged.
        return new NonAuthInitialDataFetcher(conferenceTopicStore, industryUseCase, countryCacheUseCase, trackTypeStore, refreshPublicRolesUseCase, refreshAllResponseStatusesUseCase, refreshContentThemesUseCase, iconFontDownloader, flags);
    }
}
