/*
 * Hosts the channel info screen: on first creation it puts a ChannelInfoFragment, built from the
 * channel id extra, into the content container, then sets up the toolbar. It implements
 * ChannelView because the fragment casts its host to ChannelView on attach and reports loading and
 * errors through it. Those callbacks only toggle the progress bar and pass non-null errors to
 * handleError.
 */
package com.sylebex.ui.feature.home.chats.channel.info

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.home.chats.channel.view.ChannelView
import com.collision.R
import kotlinx.android.synthetic.main.activity_channel_info.*

class ChannelInfoActivity : BaseActivity<Presenter<Any>>(), ChannelView {
    companion object {

        private const val EXTRA_CHANNEL_ID_KEY = "channel_id"

        /**
         * Start this screen with this intent, because onCreate reads the channel id from the extra
         * stored under this key.
         */
        fun createIntent(context: Context, channelId: String): Intent {
            return Intent(context, ChannelInfoActivity::class.java)
                .putExtra(EXTRA_CHANNEL_ID_KEY, channelId)
        }
    }

    override val screenName: String
        get() = getString(R.string.activity_channel_info)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_info)
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, which would otherwise be replaced by a new instance.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.activityChannelInfoContent,
                    ChannelInfoFragment.newInstance(intent.getStringExtra(EXTRA_CHANNEL_ID_KEY)),
                    ChannelInfoFragment.getTag()
            ).commit()
        }

        setUpToolbar()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onLoadingStarted() {
        progressBar.visibility = View.VISIBLE
    }

    // The progress bar is hidden even when e is null; only a non-null error is passed on to
    // handleError.
    override fun onError(e: Throwable?) {
        progressBar.visibility = View.GONE
        e?.let { handleError(e) }
    }

    override fun onLoadingFinished() {
        progressBar.visibility = View.GONE
    }

    private fun setUpToolbar() {
        this.setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { finish() }
    }
}
