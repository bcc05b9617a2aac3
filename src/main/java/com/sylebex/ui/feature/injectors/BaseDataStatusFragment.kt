/*
 * Base fragment for the data-download status screen. The presenter T drives it through the
 * ProgressView calls, and the retry button calls back into T as a ProgressListener. Status changes
 * fade the icon and label out, swap them, then fade them back in. Status events go to the host
 * activity, which must implement DataStatusListener; onAttach sets that listener before the view
 * reports itself shown.
 */
package com.sylebex.ui.feature.injectors

import nucleus5.presenter.Presenter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.feed.summary.InitDataProgressTracker
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.feature.progress.loader.ProgressResourceFactory
import com.sylebex.ui.feature.progress.view.ProgressListener
import com.sylebex.ui.feature.progress.view.ProgressView
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_download.*

abstract class BaseDataStatusFragment<T> : BaseMvpFragment<T>(), ProgressView where T : Presenter<*>, T : ProgressListener {

  // Host activity, set in onAttach and cleared in onDetach. Calls go through ?. so nothing is sent
  // while the fragment is detached.
  private var listener: DataStatusListener? = null
  @Inject lateinit var remoteSettings: RemoteConfigController


interface DataStatusListener {

    fun onStatusScreenShown()

    fun onAuthorizationStatusChanged(authorizationStatusJob: PeriodicJobName)

  }

  // The fade sequence now running. It is replaced on each status change and cancelled when the
  // view is destroyed.
  private var progressAnimator: AnimatorSet? = null


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host activity does not implement
    // DataStatusListener.
    listener = context as DataStatusListener
    registerBackHandler()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_download, container, false)
    return view
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRetryButton()
  }

  override fun onDetach() {
    listener = null
    super.onDetach()
  }

  override fun onDestroyView() {
    progressAnimator?.cancel()
    super.onDestroyView()
  }

  override fun showInitState(resource: ProgressResourceFactory.ProgressResource) {
    animateStatusChange(resource)
  }

  override fun showProgress(value: InitDataProgressTracker.InitDataProgress) {
    downloadProgress.setProgress(value.progress)

  }

  override fun hideProgress() {
    retryButton.visibility = View.GONE

    downloadProgress.visibility = View.VISIBLE
  }

  override fun showError() {
    // Shows the finished state, the white check icon with the download-done label, using the same
    // fade as the other state changes.
    animateStatusChange(ProgressResourceFactory.ProgressResource(R.drawable.ic_check_white_24dp,
        R.string.download_progress_done))
  }

  override fun showAuthorizationStatus(authorizationStatusJob: PeriodicJobName) {
    listener?.onAuthorizationStatusChanged(authorizationStatusJob)
  }

  override fun retry() {
    // Switches to the failure state: the label says the download failed, and the retry button
    // takes the place of the progress view. hideProgress reverses this.
    downloadProgressText.setText(R.string.download_failed)

    retryButton.visibility = View.VISIBLE

    downloadProgress.visibility = View.GONE

  }

  private fun registerBackHandler() {
    val activity = requireActivity()
    activity.onBackPressedDispatcher.apply {
      // Tracks the back press once, then hands it back to the dispatcher
      val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          firebaseAnalyticTracker.onChatUnblocked()
          isEnabled = false
          // Once disabled, this callback is skipped, so the press sent again here reaches the next
          // callback or the activity's default back handling.
          this@apply.onBackPressed()
        }
      }
      addCallback(this@BaseDataStatusFragment, callback)

    }
  }

  private fun setupRetryButton() {
    retryButton.setOnClickListener {
      crashlyticsAnalyticTracker.logClick(screenName, retryButton.tag.toString())
      presenter.onRetryClicked()
    }
    logoSubtitle.visibility = View.VISIBLE
    listener?.onStatusScreenShown()
  }

  private fun animateStatusChange(resource: ProgressResourceFactory.ProgressResource) {
    // Cancelling first keeps two fades from driving the same views at once.
    progressAnimator?.cancel()
    progressAnimator = null
    progressAnimator = AnimatorSet()
    val fadeOut = createFadeAnimator(1f, 0f)
    fadeOut.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animator: Animator) {}

      override fun onAnimationEnd(animator: Animator) {
        // The icon and label are swapped at the end of the fade-out, when both are fully
        // transparent.
        downloadProgress.setIcon(resource.iconRes)
        downloadProgressText.setText(resource.labelRes)
      }

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationStart(animator: Animator) {}

    })
    val fadeIn = createFadeAnimator(0f, 1f)
    // The set's duration is applied to each child, so the fade-out and the fade-in each take 400
    // ms, 800 ms in all.
    progressAnimator?.duration = 400
    progressAnimator?.play(fadeOut)?.before(fadeIn)
    progressAnimator?.start()
  }

  private fun createFadeAnimator(startAlpha: Float, endAlpha: Float): ValueAnimator {
    val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
    animator.addUpdateListener {
      val alpha = it.animatedValue
      if (alpha is Float) {
        // The icon alpha uses a 0-255 scale, so 0.5 gives 127, while the label takes 0.5 as it is.
        downloadProgress.setIconAlpha((255 * alpha).toInt())
        downloadProgressText.alpha = alpha
      }
    }
    return animator
  }

}
