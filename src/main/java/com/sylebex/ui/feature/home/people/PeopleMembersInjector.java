/*
 * Supplies a PeoplePresenter with a discovery sections source, a string cache store and a survey
 * visibility use case, each through a plain field assignment.
 */
package com.sylebex.ui.feature.home.people;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.data.discovery.sections.DiscoverySections;
import com.sylebex.domain.survey.SurveyVisibilityUseCase;

public final class PeopleMembersInjector {
    public static void injectTabFactory(PeoplePresenter instance, DiscoverySections tabFactory) {
        instance.tabFactory = tabFactory;
    }

    /**
     * The CacheStore is typed on String, so a store of any other value type will not compile here.
     */
    public static void injectSurveyPreference(PeoplePresenter instance, CacheStore<String> cacheStore) {
        instance.surveyPreference = cacheStore;
    }

    public static void injectGetSurveyBannerDataUseCase(PeoplePresenter instance, SurveyVisibilityUseCase surveyVisibilityUseCase) {
        instance.getSurveyBannerDataUseCase = surveyVisibilityUseCase;
    }
}
