/*
 * Shows a screen whose login link, when tapped, hands the booking reference the activity was
 * started with to the presenter, which opens the booking login. newIntent stores the reference as
 * an extra, and onCreate reads it back inside the click listener. The link is hidden unless the
 * presenter reports the remote magic-link flag as on. The presenter's fields are lateinit, so the
 * wrapped factory set up in initViews must have injected them before onCreate reads the flag.
 */
package com.sylebex.ui.feature.login.magiclink

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.collision.R
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent

@RequiresPresenter(value = MagicLinkPresenter::class)
class MagicLinkActivity : BaseInitActivity<MagicLinkPresenter>() {

    companion object {
        fun newIntent(context: Context, bookingReference: String):Intent {
            val intent = Intent(context, MagicLinkActivity::class.java)

            // The key must match the one read in the click listener in onCreate.
            intent.putExtra("booking_reference", bookingReference)

            return intent
        }
    }

    override val screenName: String get() = getString(R.string.activity_magic_link)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_magic_link)

        findViewById<Toolbar>(ResourceIds.ViewIds.toolbarView).setNavigationOnClickListener {
            this.onBackPressed()
        }

        with(findViewById<TextView>(ResourceIds.ViewIds.toLoginTextView)) {
            setOnClickListener {
                // If the extra is missing, an empty string is passed on rather than null.
                presenter.onLinkSubmitted(intent.getStringExtra("booking_reference") ?: "")
            }

            // The flag is checked once, at creation, and is not re-read if the remote config
            // changes later.
            visibility = if (presenter.isRemoteFeatureEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun initViews() {
        // The default factory is captured before it is replaced, so the wrapper delegates to it
        // instead of calling itself.
        val presenterFactory = super.getPresenterFactory()

        // Wraps the default factory so every created presenter gets its dependencies injected
        this.setPresenterFactory(object : PresenterFactory<MagicLinkPresenter> {
            override fun createPresenter(): MagicLinkPresenter {
                return presenterFactory.createPresenter().apply {
                    activityComponent.inject(this)
                }
            }
        })
    }
}
