/*
 * Drives a shared ExoPlayer-backed player for a VideoPlayerFragment. activate() registers the
 * volume and progress listeners and loads a VideoSource, taken from the screen-mode relay, the
 * current source or the async provider. deactivate() saves the playback position and releases the
 * player. A command relay is both read (Pause deactivates, SetMuted(true) starts the player
 * service) and written (Pause, SetMuted), and network changes switch the presenter off and on.
 * Each view update subscribes to view() and unwraps the optional, so it runs only while a fragment
 * is attached, and the source and screen mode survive recreation through the Bundle.
 */
package com.sylebex.video.view

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.core.models.playback.Volume
import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import com.sylebex.video.BasePlayer
import com.sylebex.video.control.PlayerController
import com.sylebex.video.exception.PlayerException
import com.sylebex.video.exception.VideoRendererException
import com.sylebex.video.exception.VideoSourceException
import com.sylebex.video.listener.PlayerListener
import com.sylebex.video.listener.VolumeListener
import com.sylebex.video.provider.BehaviorVideoSourceRelay
import com.sylebex.video.provider.CommandRelay
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

abstract class BaseVideoPresenter : RxPresenter<VideoPlayerFragment>() {

    /**
     * Guards activate() and deactivate() so that each runs once per transition; savePosition()
     * also records only while this is true.
     */
    private var active: Boolean = false

    @Inject
    lateinit var videoPlayerController: BasePlayer<SimpleExoPlayer>

    @Inject
    lateinit var networkStateController: ConnectionManager

    @Inject
    lateinit var observerVideoSource: AsyncProvider<VideoSource>

    @Inject
    lateinit var screenModeVideoSubject: BehaviorVideoSourceRelay

    @Inject
    lateinit var observerPlayerCommand: AsyncProvider<CommandRelay.Command>

    @Inject
    lateinit var publisherPlayerCommand: Receiver<CommandRelay.Command>

    @Inject
    lateinit var videoPlayerRouter: PlayerController

    /**
     * When true, the next activate() reads its source from screenModeVideoSubject instead of the
     * stored source; activate() resets it to false in every branch.
     */
    protected var resumeOnAttach: Boolean = false
    /**
     * Shared mutable source: it is written to the Bundle, and its autoResume, volume and
     * resumePosition are updated in place.
     */
    protected var videoSource: VideoSource? = null

    /**
     * Starts as an already disposed handle, so dispose() before any subscription is a no-op.
     */
    private var sourceDisposable: Disposable = Disposables.disposed()
    private var networkDisposable: Disposable = Disposables.disposed()
    private var commandDisposable: Disposable = Disposables.disposed()
    private var screenKeepOnDisposable: Disposable = Disposables.disposed()


    override fun onSave(state: Bundle) {
        super.onSave(state)

        // The source may be null here; both keys are written together.
        state.putParcelable(KEY_VIDEO_SOURCE, videoSource)
        state.putSerializable(KEY_SCREEN_MODE, screenMode)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // On a fresh presenter active is false, so a Pause goes out whenever a player instance
        // already exists. This happens before the command subscription is made.
        stopIfPlaying()

        commandDisposable = observerPlayerCommand.observe()
            .subscribe { command ->
                handleCommand(command)
            }

        // The source and the screen mode are restored only when the source key exists, matching
        // the pair written in onSave.
        if (state != null && state.containsKey(KEY_VIDEO_SOURCE)) {
            val source: VideoSource? = state.getParcelable(KEY_VIDEO_SOURCE)
            videoSource = source

            screenMode = state.getSerializable(KEY_SCREEN_MODE) as PlayerSize
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Commands">
    /**
     *
     * @param command Command received
     */
    private fun handleCommand(command: CommandRelay.Command) {
        // Play needs no action here; Pause fully deactivates, and SetMuted starts the player
        // service only when muted is true.
        when (command) {
            is CommandRelay.Command.Play -> Unit
            is CommandRelay.Command.Pause -> deactivate()
            is CommandRelay.Command.SetMuted -> {
                if (command.muted) {
                    openPlayerScreen()
                }
            }
        }
    }
    // </editor-fold>


    override fun onDestroy() {
        // Only detaches the listeners and disposes subscriptions; the player is not released here.
        videoPlayerController.removeVolumeListener(volumeListener)
        videoPlayerController.removeProgressListener(playerListener)

        commandDisposable.dispose()
        sourceDisposable.dispose()
        screenKeepOnDisposable.dispose()
        super.onDestroy()
    }

    protected abstract fun prepareSession()


    private fun stopIfPlaying() {
        // A non-null player stands for "a player already exists".
        if (videoPlayerController.getPlayer() != null) {
            if (!active) {
                publishCommand(CommandRelay.Command.Pause)
            }
        }
    }

    private fun publishCommand(command: CommandRelay.Command) {
        publisherPlayerCommand.accept(command)
    }

    override fun onTakeView(fragment: VideoPlayerFragment?) {
        super.onTakeView(fragment)
        observeNetworkState()
    }

    override fun onDropView() {
        // Runs before super.onDropView(); if the activity is finishing, a Pause is published for
        // the shared player.
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { fragment ->
                    val activity = fragment.requireActivity()
                    if (activity.isFinishing) {
                        publishCommand(
                            CommandRelay.Command.Pause
                        )
                    }
                }
        )

        // Network observation lasts only while a view is taken; onTakeView() starts it again.
        networkDisposable.dispose()
        super.onDropView()
    }

    // <editor-fold defaultstate="collapsed" desc="Player service">

    private val volumeListener = object : VolumeListener {

        // The icon shows muted only when the volume equals Volume.MUTE.value exactly.
        override fun onVolumeChanged(volume: Float) {
            add(
                view().compose(RxOptionals.unwrapOptional())
                    .subscribe { fragment ->
                        fragment.setMutedIcon(volume == Volume.MUTE.value)
                    }
            )
        }

    }

    private val playerListener = object : PlayerListener {
        override fun onPlayerError(
            playerException: PlayerException
        ) {
            Timber.e(playerException, "Video source error occur")
            // Deactivating first saves the position and releases the player before the view is
            // updated.
            deactivate()

            // Source errors hide the player only while connected; renderer errors and all other
            // errors always hide it.
            when (playerException) {
                is VideoSourceException -> showSourceError(
                    playerException
                )
                is VideoRendererException -> showPlayerError(
                    playerException
                )
                else -> showPlayerError(
                    playerException
                )
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Keeps the source's autoResume in step with the player's playWhenReady.
            videoSource?.autoResume = playWhenReady
            this@BaseVideoPresenter.onPlayerStateChanged(playWhenReady, playbackState)
            Timber.d("Player state changed $playbackState, play when ready: $playWhenReady")
        }

        override fun onIsPlayingChanged(playWhenReady: Boolean) {
            publishCommand(
                CommandRelay.Command.SetMuted(
                    playWhenReady
                )
            )
        }
    }

    protected open fun loadSource(videoSource: VideoSource) {
        // The volume is applied before the fragment is bound, so the stored mute state takes
        // effect at once.
        applyVolumeMode()

        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { fragment ->
                    fragment.setVideoSource(videoSource)
                    // Requires the player to exist; activate() calls load() before reaching this
                    // point.
                    fragment.setupPlayer(videoPlayerController.getPlayer()!!, videoSource)
                }
        )
    }

    fun activate() {
        if (active) return
        active = true

        prepareSession()

        videoPlayerController.addVolumeListener(volumeListener)
        videoPlayerController.addProgressListener(playerListener)

        // The source is chosen in this order: the relay when resumeOnAttach is set, then the
        // stored source, then the async provider. For example, a restored source with
        // resumeOnAttach false loads directly.
        if (resumeOnAttach) {
            subscribeToVideoSource(screenModeVideoSubject.observe())

        } else if (videoSource != null) {
            requireNotNull(videoSource).run {
                videoPlayerController.load(this)
                loadSource(this)
            }
        } else {
            val sourceProvider = observerVideoSource.observe()
            subscribeToVideoSource(sourceProvider)
        }
        resumeOnAttach = false
    }

    /**
     * savePosition() needs active to still be true, so active is cleared last; otherwise the
     * position would not be recorded.
     */
    fun deactivate() {
        if (!active) return
        sourceDisposable.dispose()
        savePosition()

        videoPlayerController.removeVolumeListener(volumeListener)
        videoPlayerController.removeProgressListener(playerListener)
        videoPlayerController.release()

        active = false
    }

    fun reattachListeners() {
        // Removing before adding lets the call repeat without stacking registrations; it also
        // replays the current source but does not change active.
        videoPlayerController.removeVolumeListener(volumeListener)
        videoPlayerController.removeProgressListener(playerListener)
        videoPlayerController.addVolumeListener(volumeListener)
        videoPlayerController.addProgressListener(playerListener)
        videoSource?.let {
            videoPlayerController.play(it)
        }
    }

    fun isActive(): Boolean {
        return active
    }

    val isPlaying: Boolean
        get() = videoPlayerController.isPlaying()

    private fun persistPosition() {
        savePosition()
    }

    private fun openPlayerScreen() {
        videoPlayerRouter.startService()
    }

    /**
     * The position is persisted only if the presenter is active; the release itself is left to the
     * subclass.
     */
    fun suspend() {
        // Release player and save its position
        persistPosition()
        releasePlayer()
    }

    fun toggleMute() {
        // FULL switches to MUTE, and anything else (MUTE or null) switches to FULL. With no source
        // nothing changes and applyVolumeMode() does nothing.
        videoSource?.let { source ->
            source.volume = if (source.volume == Volume.FULL) Volume.MUTE else Volume.FULL
        }

        applyVolumeMode()
    }

    private fun applyVolumeMode() {
        // A missing source or a null volume leaves the player volume unchanged.
        videoSource?.let { source ->
            source.volume?.let { volume ->
                videoPlayerController.setVolume(volume.value)
            }
        }
    }

    private fun savePosition() {
        if (active) {
            videoSource?.let {
                it.resumePosition = videoPlayerController.getPosition()
            }
        }
    }

    protected abstract var screenMode: PlayerSize
    abstract fun releasePlayer()

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Data source">

    private fun subscribeToVideoSource(observable: Observable<VideoSource>) {
        // take(1) handles only the first emission. A source with a null or empty url becomes an
        // error, which hides the player and logs. videoSource is set before the hop to the main
        // thread.
        sourceDisposable = observable
            .take(1)
            .flatMapSingle { source ->
                when {
                    !source.url.isNullOrEmpty() -> Single.just(source)
                    else -> Single.error<VideoSource>(Throwable("Url is not available"))
                }
            }
            .doOnNext { source ->
                videoSource = source
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ source ->
                if (!videoPlayerController.isPrepared()) {
                    add(
                        view().compose(RxOptionals.unwrapOptional())
                            .subscribe { view ->
                                view.showPlayer(source.thumbnail)
                            }
                    )

                    videoPlayerController.load(source)

                }
                loadSource(source)

            }, { error ->
                add(
                    view().compose(RxOptionals.unwrapOptional())
                        .subscribe { view ->
                            view.hidePlayer()
                        }
                )

                Timber.e(error, "Loading video error")
            })
    }

    private fun observeNetworkState() {
        // The first emitted state is skipped, so only later changes act. A disconnect while active
        // deactivates; a connect with a known source while inactive re-activates.
        networkDisposable = networkStateController.observeState()
            .skip(1)
            .subscribe { networkState ->
                if (networkState == ConnectionState.DISCONNECTED && active) {
                    deactivate()
                } else if (networkState == ConnectionState.CONNECTED) {
                    if (videoSource != null && !active) {
                        activate()
                    }
                }
            }
    }

    // </editor-fold>


    private fun showPlayerError(playerException: PlayerException) {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { view ->
                    view.hidePlayer()
                }
        )
    }

    private fun showSourceError(sourceException: VideoSourceException) {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { view ->
                    if (networkStateController.getState() == ConnectionState.CONNECTED) {
                        view.hidePlayer()
                    }
                }
        )
    }

    private fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the latest state drives the keep-on flag. For example, STATE_READY with
        // playWhenReady true keeps the screen on, while STATE_ENDED or STATE_IDLE turns it off.
        screenKeepOnDisposable.dispose()
        screenKeepOnDisposable =
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { view ->
                    val isFinished = playbackState == Player.STATE_ENDED
                    val isIdle = playbackState == Player.STATE_IDLE
                    val isContinue = !(isFinished || isIdle)

                    view.setScreenKeepOn(isContinue && playWhenReady)
                }
    }

    private fun videoPlayerRouterUnused() = Unit

    companion object {
        /**
         * These Bundle keys are shared by onSave and onCreate.
         */
        private const val KEY_VIDEO_SOURCE: String = "videoSource"
        private const val KEY_SCREEN_MODE: String = "screenMode"
    }
}
