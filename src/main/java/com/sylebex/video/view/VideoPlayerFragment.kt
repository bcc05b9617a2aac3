/*
 * Hosts an ExoPlayer PlayerView with a mute button and an optional thumbnail overlay that must be
 * tapped before the first play. The view is driven by a BaseVideoPresenter. The fragment observes
 * the lifecycle owner from AppComponentProvider, and onStop deactivates the presenter only while
 * that owner has not reported ON_STOP. setupPlayer needs the view to exist: it attaches the
 * player, wires the mute button and arms the overlay fade, whose end starts playback.
 */
package com.sylebex.video.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import nucleus5.factory.PresenterFactory
import nucleus5.presenter.Presenter
import com.sylebex.application.provider.AppComponentProvider
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject

abstract class VideoPlayerFragment : BaseMvpFragment<BaseVideoPresenter>(), LifecycleObserver {

    companion object {}

    override val screenName: String get() {
        return "VideoPlayer"
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created on each overlay tap. onDestroyView cancels it and clears it.
     */
    private var fadeAnimator: ValueAnimator? = null
    /**
     * Tracks ON_START and ON_STOP of the app-level lifecycle owner, not this fragment's own
     * lifecycle. It starts as true.
     */
    private var isInForeground = true

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // The current factory is captured before it is replaced. Reading presenterFactory inside
        // the wrapper would return the wrapper itself and recurse.
        val presenterFactory = presenterFactory
        setPresenterFactory(object : PresenterFactory<BaseVideoPresenter> {

            override fun createPresenter(): BaseVideoPresenter {
                val presenter = presenterFactory.createPresenter()
                getComponent().inject(presenter as BaseVideoPresenter)
                return presenter
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is removed in onDestroy, not in onDestroyView, so it outlives view
        // recreation.
        AppComponentProvider.lifecycleOwner().lifecycle.addObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    fun setupPlayer(videoPlayer: Player, videoSource: VideoSource) {
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).apply {
            // Clearing the player first detaches the view from any earlier player before the new
            // one is attached.
            setPlayer(null)
            // The controls exist but appear only on user interaction, not when playback changes
            // state.
            setControllerAutoShow(false)
            setUseController(true)
            setPlayer(videoPlayer)
        }
        setMutedIcon(presenter.isPlaying)
        requireView().findViewById<ImageButton>(com.sylebex.R.id.volumeButton).setOnClickListener {
            presenter.toggleMute()
        }
        setupFadeOut(videoPlayer, videoSource)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        isInForeground = false
    }

    override fun onStart() {
        super.onStart()
        presenter.activate()
        // The presenter is activated before the view resumes. onStop reverses this order: it
        // pauses the view, then maybe deactivates.
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).onResume()
    }

    override fun onStop() {
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).onPause()
        // If the app-level owner has already reported ON_STOP, the presenter is left active.
        if (isInForeground) {
            presenter.deactivate()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).setPlayer(null)
        // Listeners are removed before the cancel, because cancelling an Animator still calls
        // onAnimationEnd. Otherwise the end handler would start playback and touch the view being
        // destroyed.
        fadeAnimator?.removeAllListeners()
        fadeAnimator?.cancel()
        fadeAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        AppComponentProvider.lifecycleOwner().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    fun showPlayer(videoId: String?) {
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).visibility = View.VISIBLE
        // The overlay is shown along with the player, and its thumbnail is loaded for videoId.
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).visibility = View.VISIBLE
        loadThumbnail(videoId)
    }

    fun hidePlayer() {
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).visibility = View.GONE
    }

    fun setVideoSource(videoSource: VideoSource) {
        // A source counts as loaded only when its url is non-null.
        val videoLoaded = videoSource.url != null
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).also {
            it.visibility = if (videoLoaded) View.VISIBLE else View.GONE
        }
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).apply {
            // The overlay shows only when autoResume is false, showThumbnailBeforeVideo is true
            // and the url is set. For example, autoResume=false, showThumbnail=true and url=null
            // gives GONE.
            visibility = if (videoSource.autoResume || !videoSource.showThumbnailBeforeVideo) {
                View.GONE
            } else {
                if (videoLoaded) View.VISIBLE else View.GONE
            }
        }
        requireView().findViewById<DefaultTimeBar>(com.sylebex.R.id.exo_progress).also {
            // The time bar is shown only for progressive sources and hidden for every other source
            // type.
            it.visibility = if (videoSource is VideoSource.ProgressiveSource) View.VISIBLE else View.GONE
        }
    }

    fun setMutedIcon(isMuted: Boolean) {
        requireView().findViewById<ImageButton>(com.sylebex.R.id.volumeButton).setImageResource(
            if (isMuted) R.drawable.ic_volume_off_black_24dp else R.drawable.ic_volume_up_white_24dp
        )
    }

    fun setScreenKeepOn(keepScreenOn: Boolean) {
        // Delegates to the PlayerView, so the screen stays on only while that view is attached to
        // a window.
        requireView().findViewById<PlayerView>(com.sylebex.R.id.playerView).keepScreenOn = keepScreenOn
    }

    private fun setupFadeOut(videoPlayer: Player, videoSource: VideoSource) {
        // This is the same condition as in setVideoSource. The overlay is hidden and no tap
        // listener is set, so nothing here starts playback.
        if (videoSource.autoResume || !videoSource.showThumbnailBeforeVideo) {
            requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).visibility = View.GONE
            return
        }
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).setOnClickListener {
            // Each tap builds a new animator and replaces the field. It fades the overlay image's
            // alpha to 0 over 200 ms, accelerating.
            fadeAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(com.sylebex.R.id.beforeFirstVideoPlayImageView), View.ALPHA, 0f).apply {
                interpolator = AccelerateInterpolator()
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // This handler is the only path from the overlay to playback in this
                        // fragment.
                        onVideoEnded(videoSource, videoPlayer)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
            fadeAnimator!!.start()
        }
    }

    /**
     * Runs when the overlay fade finishes. It re-attaches the presenter's listeners, starts
     * playback and removes the overlay.
     */
    private fun onVideoEnded(videoSource: VideoSource, videoPlayer: Player) {
        presenter.reattachListeners()
        // Changes the shared source, so later setVideoSource or setupPlayer calls with it skip the
        // overlay.
        videoSource.showThumbnailBeforeVideo = false
        videoPlayer.setPlayWhenReady(true)
        requireView().findViewById<FrameLayout>(com.sylebex.R.id.beforeFirstVideoPlayView).visibility = View.GONE
    }

    private fun loadThumbnail(videoId: String?) {
        // Passes videoId unchanged, even when it is null, to the image loader, which loads into
        // the overlay's thumbnail view.
        imageLoader.load(this, videoId, requireView().findViewById<ImageView>(com.sylebex.R.id.thumbnailImageView))
    }
}
