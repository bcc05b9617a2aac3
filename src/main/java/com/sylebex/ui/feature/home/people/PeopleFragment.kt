/*
 * Hosts the people tabs and a survey banner on top of the shared dynamic-content screen. On
 * creation it builds the pager adapter. It wraps the presenter factory so every created presenter
 * is injected as a PeoplePresenter. Page selections are forwarded to tab fragments that implement
 * PageChangeListener. An optional "people_tab" Intent extra picks the starting tab once. The
 * presenter drives the banner by calling showSurvey, hideSurveyBanner and openSurveyLink, and
 * banner clicks call back into the presenter.
 */
package com.sylebex.ui.feature.home.people

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.sylebex.core.models.survey.SurveyData
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.accounts.DiscoveryPresenter
import com.sylebex.ui.common.accounts.DynamicContentFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.pager.PageChangeListener
import com.sylebex.ui.feature.webview.WebViewActivity
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dynamic_content.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = PeoplePresenter::class)
class PeopleFragment : DynamicContentFragment() {

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    companion object {
        fun create(): PeopleFragment = PeopleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter needs the injected config controller, so injection must have run before this
        // point.
        tabsAdapter = PeoplePagerAdapter(childFragmentManager, remoteConfigController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pages whose fragment exists in the adapter and implements PageChangeListener are
        // notified; other pages are ignored.
        requireView().findViewById<ViewPager>(R.id.viewPager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        val tabFragment = tabsAdapter.getFragment(position)
                        if (tabFragment != null && tabFragment is PageChangeListener) {
                            (tabFragment as PageChangeListener).onPageSelected(position)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
    }

    /**
     * Replaces the factory with a wrapper around the one already set. Each presenter is still
     * built by the original factory and then injected here before use.
     */
    override fun setUpView() {
        val baseProvider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<DiscoveryPresenter> {

            override fun createPresenter(): DiscoveryPresenter {
                return getDiscoveryPresenter()
            }

            private fun getDiscoveryPresenter(): DiscoveryPresenter {
                val discoveryPresenter = baseProvider.createPresenter()
                // The cast holds because the annotation names PeoplePresenter; a different
                // presenter class would throw here.
                getComponent().inject(discoveryPresenter as PeoplePresenter)
                return discoveryPresenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_people)
    }

    /**
     * The extra is removed after use, so a later onTabsSet call on the same Intent leaves the
     * chosen tab alone. For example, people_tab = 2 selects the third page once. The default 0
     * never applies because hasExtra is checked first.
     */
    override fun onTabsSet() {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val intent: Intent? = fragmentActivity.intent
            if (intent != null && intent.hasExtra("people_tab")) {
                val selectedTab = intent.getIntExtra("people_tab", 0)
                val pager: ViewPager = requireView().findViewById(R.id.viewPager)
                pager.currentItem = selectedTab
                intent.removeExtra("people_tab")
            }
        }
    }

    /**
     * The banner is hidden even when link is null; only a non-null link opens the web view.
     */
    fun openSurveyLink(link: String?) {
        surveyBanner.visibility = View.GONE
        if (link != null) {
            val context: Context = requireContext()
            startActivity(WebViewActivity.createIntent(context, url = link))
        }
    }

    fun hideSurveyBanner() {
        surveyBanner.visibility = View.GONE
    }

    /**
     * A null data leaves the banner as it was. Close routes to skipSurvey and a tap to
     * submitSurvey with the survey's URL.
     */
    fun showSurvey(data: SurveyData?) {
        if (data != null) {
            surveyBanner.showSurvey(
                    title = data.title,
                    subTitle = data.subTitle,
                    onClickListener = { (presenter as PeoplePresenter).submitSurvey(data.url) },
                    onCloseListener = { (presenter as PeoplePresenter).skipSurvey() })
            surveyBanner.visibility = View.VISIBLE
        }
    }
}
