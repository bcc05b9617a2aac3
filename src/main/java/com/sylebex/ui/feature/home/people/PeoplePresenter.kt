/*
 * Presents the people screen: on creation it pushes the tab sections to the view and asks the
 * survey use case whether to show a banner. Survey state is read lazily from a cached JSON string,
 * changed in place and written back after each change. The view triggers skipSurvey or
 * submitSurvey. Each writes the state and tells the fragment to hide the banner or open the link.
 * Both then refresh the tabs.
 */
package com.sylebex.ui.feature.home.people

import android.os.Bundle
import com.sylebex.core.models.survey.SurveyData
import com.sylebex.core.models.survey.SurveyPreferences
import com.sylebex.data.discovery.sections.DiscoverySections
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.survey.SurveyVisibilityUseCase
import com.sylebex.ui.common.accounts.DiscoveryPresenter
import com.sylebex.ui.common.accounts.DynamicContentFragment
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.prefs.PreferencesJsonMapper
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

class PeoplePresenter : DiscoveryPresenter() {

    @Inject
    lateinit var tabFactory: DiscoverySections
    @Inject
    lateinit var surveyPreference: CacheStore<String>
    @Inject
    lateinit var getSurveyBannerDataUseCase: SurveyVisibilityUseCase

    private val stateMapper: PreferencesJsonMapper = PreferencesJsonMapper()
    /**
     * Parsed on first access, then this one instance is changed and re-serialized by every method
     * below.
     */
    private val surveyState: SurveyPreferences by lazy { stateMapper.fromJson(surveyPreference.get()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshTabs()
        loadSurveyBanner()
    }

    /**
     * The current survey state is passed to the use case, which returns whether to show the banner
     * plus optional data. Errors are only logged.
     */
    private fun loadSurveyBanner() {
        add(getSurveyBannerDataUseCase
                .execute(SurveyVisibilityUseCase.SurveyParam(surveyState))
                .subscribe({
                    applySurveyState(it)
                }, ErrorLogger))
    }

    /**
     * The URL is persisted even when the banner is not shown; a null data stores an empty string.
     */
    private fun applySurveyState(m: Pair<Boolean, SurveyData?>) {
        val shouldShowBanner = m.first
        val data = m.second
        surveyState.url = data?.url ?: ""
        surveyPreference.put(stateMapper.toJson(surveyState))
        if (shouldShowBanner) {
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(SurveyShower(data)))
        }
    }

    fun skipSurvey() {
        // Each close adds one to timesClosed, for example 2 becomes 3, and the new count is saved
        // before the banner is hidden.
        surveyState.apply { timesClosed += 1 }
        surveyPreference.put(stateMapper.toJson(surveyState))
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe(SurveyBannerHider))
        refreshTabs()
    }

    fun submitSurvey(url: String?) {
        // The opened flag is saved before the link opens, so the state is stored even if no web
        // view starts.
        surveyState.openedSurvey = true
        surveyPreference.put(stateMapper.toJson(surveyState))
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe(SurveyLinkOpener(url)))
        refreshTabs()
    }

    /**
     * Sets the tab sections on the view; this runs at creation and again after each survey action.
     */
    private fun refreshTabs() {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe {
                    val view: DynamicContentFragment = it
                    view.setTabs(tabFactory.getSections())
                })
    }

    /**
     * The view handed to these consumers is cast to PeopleFragment and would throw for any other
     * view type.
     */
    private class SurveyShower(private val data: SurveyData?) : Consumer<Any> {
        override fun accept(t: Any) {
            val view: PeopleFragment = t as PeopleFragment
            view.showSurvey(data)
        }
    }

    private class SurveyLinkOpener(private val url: String?) : Consumer<Any> {
        override fun accept(t: Any) {
            val view: PeopleFragment = t as PeopleFragment
            view.openSurveyLink(url)
        }
    }

    private object SurveyBannerHider : Consumer<Any> {
        override fun accept(t: Any) {
            val view: PeopleFragment = t as PeopleFragment
            view.hideSurveyBanner()
        }
    }

    /**
     * Failures only go to the log; no banner is shown and the state is not changed.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "Error retrieving survey data")
        }
    }
}
