/*
 * Backs the About screen: it builds the version label once a fragment view is available and
 * resolves link and navigation requests. Web links take their URL from remote config and their
 * title from the chosen AboutWebViewType, then go to the link opener, while back and licenses go
 * to the about navigator. All four lateinit fields must be set before use, which the fragment's
 * factory does by injection.
 */
package com.sylebex.ui.feature.about

import android.content.pm.PackageManager
import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.about.injection.AboutNavigator
import com.sylebex.ui.feature.links.LinkOpener
import com.collision.R
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmConfiguration

class AboutPresenter : RxPresenter<AboutFragment>() {
	
	lateinit var infoRouter: LinkOpener
	
	lateinit var aboutRouter: AboutNavigator
	
	lateinit var remoteConfigController: RemoteConfigController
	
	lateinit var realmConfiguration: RealmConfiguration
	
	override fun onCreate(savedState: Bundle?) {
		super.onCreate(savedState)
		loadAppVersion()
	}
	
	private fun loadAppVersion()
	{
		// Added to the presenter's subscriptions so it is disposed with the presenter; views
		// without an attached activity are ignored.
		add(view().compose(RxOptionals.unwrapOptional())
			.subscribe { view ->
				view.activity?.let {
					var versionName = ""
					var realmVersionCode = -1
					try {
						val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
						versionName = packageInfo.versionName
						realmVersionCode = packageInfo.versionCode
					} catch (e: PackageManager.NameNotFoundException) {
						Timber.e("Cannot find package name: %s", e.localizedMessage)
					}
					
					val realm = Realm.getInstance(realmConfiguration)
					// The finally closes the Realm instance even if reading the schema version
					// throws. Example: version 2.1, code 14 and schema 3 give "2.1 (14-3)".
					val dataVersion = try { realm.getVersion() } finally { realm.close() }
					view.showAppVersion("$versionName ($realmVersionCode-$dataVersion)")
				}
			})
	}
	
	fun onBackPressed() {
		aboutRouter.close()
	}
	
	fun openWebView(type: AboutWebViewType) {
		val url = when (type) {
			AboutWebViewType.Faq -> remoteConfigController.getFaqUrl()
			AboutWebViewType.Terms -> remoteConfigController.getTermsAndConditionsUrl()
			AboutWebViewType.AntiHarassment -> remoteConfigController.getAntiHarassmentPolicyUrl()
			// ConferenceWebsite maps to the conference website URL.
			AboutWebViewType.ConferenceWebsite -> remoteConfigController.getConferenceWebsiteUrl()
		}
		infoRouter.openTitledLink(type.titleResId, url)
	}
	
	fun openLicenses()
	{
		aboutRouter.openLicenses()
	}
	
	/**
	 * Title is nullable because ConferenceWebsite opens its page without one; openWebView passes it through
	 * unchanged.
	 */
	sealed class AboutWebViewType(val titleResId : Int?)
	{
		object Faq : AboutWebViewType(R.string.about_faq)
		object Terms : AboutWebViewType(R.string.common_terms_and_conditions_title)
		object AntiHarassment : AboutWebViewType(R.string.common_anti_harassment_policy_title)
		object ConferenceWebsite : AboutWebViewType(null)
	}
}
