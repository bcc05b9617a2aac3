package com.sylebex.ui.feature.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class AboutActivity : BaseActivity() {
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.activity_with_fragment)
		
		// Skipped when restoring from saved state, so AboutFragment is set up only on a fresh
		// start and not again after recreation.
		if (savedInstanceState == null) {
			l().a()
				.b(R.id.container, AboutFragment.newInstance(), AboutFragment.tag)
				.b()
		}
	}
	
	override fun injectComponent(activityComponent: ActivityComponent) {
		activityComponent.inject(this)
	}
	
	override fun getScreenName() = getString(R.string.activity_about)
	
	companion object
	{
		fun createIntent(context: Context) = Intent(context, AboutActivity::class.java)
	}
}
