/*
 * Shows a Twitter connection banner and hands its user actions to TwitterConnectPresenter, which
 * decides when the banner is visible. The layout starts hidden, and the presenter later calls
 * setTwitterVisible. A tap on the close button raises the stored prompt count, while a tap on the
 * banner starts the Twitter connect flow. Activity results go back through the presenter so that
 * the connect flow can see them.
 */
package com.sylebex.ui.feature.socialconnection.injection

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.collision.R
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import kotlinx.android.synthetic.main.twitter_banner.*

@RequiresPresenter(value = TwitterConnectPresenter::class)
class TwitterConnectFragment: BaseMvpFragment<TwitterConnectPresenter>() {

    override val screenName = ""

    // Passes every result on without checking the request code, so any filtering is left to the
    // social connection interactor.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.forwardActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun create(): TwitterConnectFragment {
            return TwitterConnectFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.twitter_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    // Wraps the default factory so that every created presenter gets its dependencies injected.
    override fun setUpView() {
        val factory = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<TwitterConnectPresenter> {
            override fun createPresenter(): TwitterConnectPresenter {
                val presenter = factory.createPresenter()
                // Injection has to happen before the presenter is returned, because its onCreate
                // reads injected lateinit fields such as remoteConfigController, which would throw
                // if they were still unset.
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private fun setupClickListeners() {
        // The banner starts GONE and only appears once the presenter's profile check decides it
        // should be shown.
        setTwitterVisible(false)
        twitterClose
                .setOnClickListener { view ->
                    crashlyticsAnalyticTracker.logClick(screenName, view.tag.toString())
                    // Writing the counter also hides the banner, because the presenter hides it on
                    // every emission from that store.
                    presenter.incrementPromptCount()
                }
        twitterContainer
                .setOnClickListener { view ->
                    crashlyticsAnalyticTracker.logClick(screenName, view.tag.toString())
                    presenter.connectTwitter()
                }
    }

    fun setTwitterVisible(visible: Boolean) {
        val layout = twitterContainer
        // GONE, not INVISIBLE, so the hidden banner takes up no layout space.
        layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
