/*
 * Hosts the web app login fragment in a toolbar layout. The toolbar has an empty title and its
 * navigation button acts as back. createIntent builds the intent that opens this screen.
 */
package com.sylebex.ui.feature.webapp

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

import kotlinx.android.synthetic.main.activity_toolbar.*

class WebAppLoginActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar)

        setupToolbar()

        // The fragment manager restores the fragment after recreation, so adding it only on a
        // fresh start keeps a second copy from being placed in activity_container.
        if (savedInstanceState == null) {
            val login = WebAppLoginFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.activity_container, login, WebAppLoginFragment.tag)
                .commit()
        }
    }

    private fun setupToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override val screenName: String get() = getString(R.string.activity_web_app_login)

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WebAppLoginActivity::class.java)
        }
    }
}
