/*
 * Hosts the About screen: it inflates a single-container layout and places an AboutFragment in it,
 * while the base class receives the injected component and the screen name.
 */
package com.sylebex.ui.feature.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class AboutActivity : BaseActivity<Presenter<Any>>() {
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.activity_with_fragment)
		
		// Skipped on recreation because the fragment manager restores the existing fragment, and
		// replacing it again would throw away that fragment's state.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.replace(R.id.container, AboutFragment.newInstance(), AboutFragment.tag)
				.commit()
		}
	}
	
	override fun injectComponent(activityComponent: ActivityComponent) {
		activityComponent.inject(this)
	}
	
	override val screenName: String get() = getString(R.string.activity_about)
	
	companion object
	{
		fun createIntent(context: Context) = Intent(context, AboutActivity::class.java)
	}
}
