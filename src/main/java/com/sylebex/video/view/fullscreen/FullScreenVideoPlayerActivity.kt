/*
 * Hosts the video player in full screen. On first creation it puts a FullScreenVideoPlayerFragment
 * into the player container, and each time its window gains focus it hides the status and
 * navigation bars in immersive mode. initViews wraps the presenter factory so the activity
 * component injects each FullScreenVideoPlayerPresenter before use. Back presses reach the hosted
 * fragment first if it listens for them, then go to the default handling.
 */
package com.sylebex.video.view.fullscreen

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sylebex.ui.backpress.BackPressListener
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

@RequiresPresenter(value = FullScreenVideoPlayerPresenter::class)
class FullScreenVideoPlayerActivity : BaseInitActivity<FullScreenVideoPlayerPresenter>(), BackPressListener {

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras, since the activity reads
         * nothing from its intent.
         */
        fun createIntent(context: Context): Intent = Intent(context, FullScreenVideoPlayerActivity::class.java)
    }

    override val screenName: String get() = "FullScreenVideoPlayer"

    override fun initViews() {
        // Wraps the inherited factory so each created presenter gets its dependencies injected
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<FullScreenVideoPlayerPresenter> {
            override fun createPresenter(): FullScreenVideoPlayerPresenter {
                val presenter = presenterFactory.createPresenter()
                activityComponent.inject(presenter)
                return presenter
            }
        })
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun applyEnterTransition() {

    }

    override fun applyExitTransition() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video_player)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment, and replacing it here would throw that restored instance away for a
        // new one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.playerContainer, FullScreenVideoPlayerFragment.newInstance())
                .disallowAddToBackStack()
                .commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again each time focus returns, because the system clears the hide
        // flags once the user brings the bars back.
        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerContainer)
        if (fragment is BackPressListener) {
            fragment.onBackPressed()
        }
        // Runs after the fragment's handler, so the default back behaviour still happens whatever
        // the fragment did.
        super.onBackPressed()
    }

    private fun hideSystemUi() {
        // The LAYOUT flags keep the content sized as if the bars were hidden, so it does not jump
        // when they reappear.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}
