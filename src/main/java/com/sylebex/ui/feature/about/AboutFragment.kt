/*
 * Shows the About screen and turns its taps into presenter calls. Each click handler logs the tap
 * with the crashlytics tracker, and some also with the firebase tracker. It then asks
 * AboutPresenter to open a web page or the licenses, and the toolbar's navigation icon goes to the
 * presenter's back handler. The presenter made by the wrapped factory is injected before use, and
 * it later pushes the version text back through showAppVersion.
 */
package com.sylebex.ui.feature.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import com.sylebex.R.id.anti_harassment
import com.sylebex.R.id.appVersion
import com.sylebex.R.id.conferenceLogo
import com.sylebex.R.id.designedByLabel
import com.sylebex.R.id.faq
import com.sylebex.R.id.licenses
import com.sylebex.R.id.terms
import com.sylebex.R.id.toolbar
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@RequiresPresenter(value = AboutPresenter::class)
class AboutFragment : BaseMvpFragment<AboutPresenter>()
{
	/**
	 * Only inflates the view; attachToRoot is false so the fragment manager attaches it to the
	 * container.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
		View
	{
		return inflater.inflate(R.layout.fragment_about, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		
		requireView().findViewById<TextView>(designedByLabel).setText(getString(R.string.designed_by))
		requireView().findViewById<Toolbar>(toolbar).setNavigationOnClickListener { getPresenter().onBackPressed() }
			
		setupClickListeners()
	}
	
	override fun setUpView()
	{
		// Captured before the factory is replaced, so the wrapper delegates to the original
		// factory instead of calling itself.
		val presenterFactory = super.getPresenterFactory()
		// Wraps the default factory so every created presenter gets injected
		setPresenterFactory(object : PresenterFactory<AboutPresenter> {
			override fun createPresenter(): AboutPresenter {
				val presenter = presenterFactory.createPresenter()
				getComponent().inject(presenter)
				return presenter
			}
		})
	}
	
	override fun inject(component: FragmentComponent)
	{
		getComponent().inject(this)
	}
	
	override val screenName: String get() = getString(R.string.fragment_about)
	
	/**
	 * Wires each tappable item to its handler and needs the view inflated in onCreateView, so it
	 * runs from onViewCreated.
	 */
	private fun setupClickListeners()
	{
		requireView().findViewById<TextView>(faq).setOnClickListener { showFaq() }
		requireView().findViewById<TextView>(licenses).setOnClickListener { showLicenses() }
		requireView().findViewById<ImageView>(conferenceLogo).setOnClickListener { openConferenceWebsite() }
		// The terms label is handled by openTerms, which logs to both trackers and opens the
		// Terms page.
		requireView().findViewById<TextView>(terms).setOnClickListener { openTerms() }
		requireView().findViewById<TextView>(anti_harassment).setOnClickListener { showAntiHarassment() }
	}
	
	private fun showFaq()
	{
		// The label logged is the visible item's string resource, paired with this screen's name
		// from screenName.
		crashlyticsAnalyticTracker.logClick(screenName, getString(R.string.about_faq))
		getPresenter().openWebView(AboutPresenter.AboutWebViewType.Faq)
	}
	
	private fun showLicenses()
	{
		crashlyticsAnalyticTracker.logClick(screenName, getString(R.string.about_licenses))
		getPresenter().openLicenses()
	}
	
	private fun openTerms()
	{
		crashlyticsAnalyticTracker.logClick(screenName, getString(R.string.common_terms_and_conditions_title))
		firebaseAnalyticTracker.logTermsAndConditionsClick()
		getPresenter().openWebView(AboutPresenter.AboutWebViewType.Terms)
	}
	
	private fun showAntiHarassment()
	{
		crashlyticsAnalyticTracker.logClick(screenName, getString(R.string.common_anti_harassment_policy_title))
		firebaseAnalyticTracker.logAntiHarassmentPolicyClick()
		getPresenter().openWebView(AboutPresenter.AboutWebViewType.AntiHarassment)
	}
	
	private fun openConferenceWebsite()
	{
		// The logo has no text, so its view tag supplies the label sent to the tracker.
		val conferenceLogImage = requireView().findViewById<ImageView>(conferenceLogo)
		crashlyticsAnalyticTracker.logClick(screenName, conferenceLogImage.tag.toString())
		getPresenter().openWebView(AboutPresenter.AboutWebViewType.ConferenceWebsite)
	}
	
	/**
	 * Called from AboutPresenter once it has built the version string, which is formatted into the
	 * about_app_version resource.
	 */
	fun showAppVersion(versionInfo: String) =
		requireView().findViewById<TextView>(appVersion).setText(getString(R.string.about_app_version, versionInfo))
	
	companion object
	{
		fun newInstance() = AboutFragment()
		
		// Used as the transaction tag when AboutActivity adds this fragment.
		val tag = AboutFragment::class.java.simpleName
	}
	
}
