/*
 * Animates a profile photo into a copy that fills a container, and back again. Tapping the avatar
 * hides it and grows expandedAvatar from the avatar's bounds to the container's; tapping
 * expandedAvatar then shrinks it back and shows the avatar again. currentAnimator acts as a lock:
 * while it is set, both taps are ignored, and each animation clears it when it ends or is
 * cancelled. An optional listener is told when each expand or collapse starts.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.sylebex.ui.common.view.ProfilePhoto

class AvatarExpandAnimator(
    private val container: View,
    private val avatar: ProfilePhoto,
    private val expandedAvatar: ImageView,
    private val durationMillis: Long = 300,
) {

  interface AvatarAnimationListener {
    fun onExpandStarted()

    fun onCollapseStarted()
  }

  /**
   * Set when an expand or collapse starts, and cleared when that animation ends or is cancelled.
   */
  private var currentAnimator: AnimatorSet? = null

  private var listener: AvatarAnimationListener? = null

  init {
    avatar.setOnClickListener { expand() }
  }

  fun setListener(listener: AvatarAnimationListener) {
    this.listener = listener
  }

  fun clearListener() {
    listener = null
  }

  private fun expand() {
    if (currentAnimator != null) return

    val startBounds = Rect()
    val finalBounds = Rect()
    val globalOffset = Point()

    avatar.getGlobalVisibleRect(startBounds)
    container.getGlobalVisibleRect(finalBounds, globalOffset)
    // Shifting both rects by the container's global offset measures them from the container's
    // top-left corner: an avatar at global (40, 300) in a container at (0, 200) starts at (40,
    // 100).
    startBounds.offset(-globalOffset.x, -globalOffset.y)
    finalBounds.offset(-globalOffset.x, -globalOffset.y)

    val startScale = computeScale(startBounds, finalBounds)

    avatar.alpha = 0f
    expandedAvatar.visibility = View.VISIBLE

    // Scaling about the top-left corner keeps that corner on the animated X/Y, so the copy starts
    // exactly over the stretched start rect.
    expandedAvatar.pivotX = 0f
    expandedAvatar.pivotY = 0f

    currentAnimator = createExpandAnimator(startBounds, finalBounds, startScale).apply {
      duration = durationMillis
      interpolator = DecelerateInterpolator()
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
          currentAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {
          currentAnimator = null
        }

        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) = Unit
      })
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
          listener?.onExpandStarted()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
      })
      start()
    }

    // Installed again on each expand, capturing that expand's startBounds and startScale as the
    // target of the collapse.
    expandedAvatar.setOnClickListener {
      if (currentAnimator != null) return@setOnClickListener

      currentAnimator = createCollapseAnimator(startBounds, startScale).apply {
        duration = durationMillis
        interpolator = DecelerateInterpolator()
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationEnd(animation: Animator) {
            avatar.alpha = 1f
            expandedAvatar.visibility = View.GONE
            currentAnimator = null
          }

          // Restoring on cancel as well as on end keeps the avatar from staying invisible after an
          // interrupted collapse.
          override fun onAnimationCancel(animation: Animator) {
            avatar.alpha = 1f
            expandedAvatar.visibility = View.GONE
            currentAnimator = null
          }

          override fun onAnimationRepeat(animation: Animator) = Unit

          override fun onAnimationStart(animation: Animator) = Unit
        })
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animator: Animator) {
            listener?.onCollapseStarted()
          }

          override fun onAnimationCancel(animation: Animator) = Unit

          override fun onAnimationEnd(animation: Animator) = Unit

          override fun onAnimationRepeat(animation: Animator) = Unit
        })
        start()
      }
    }
  }

  /**
   * Plays all four animators together: the copy's top-left corner moves from startBounds to
   * finalBounds while its scale goes from startScale to 1.
   */
  private fun createExpandAnimator(
      startBounds: Rect,
      finalBounds: Rect,
      startScale: Float
  ): AnimatorSet {
    return AnimatorSet().apply {
      play(ObjectAnimator.ofFloat(
          expandedAvatar,
          View.X,
          startBounds.left.toFloat(),
          finalBounds.left.toFloat()
      )).apply {
        with(ObjectAnimator.ofFloat(
            expandedAvatar,
            View.Y,
            startBounds.top.toFloat(),
            finalBounds.top.toFloat()
        ))
        with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_X, startScale, 1f))
        with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_Y, startScale, 1f))
      }
    }
  }

  /**
   * Each animator is given only an end value, so it starts from the copy's current X, Y and scale.
   */
  private fun createCollapseAnimator(
      startBounds: Rect,
      startScale: Float,
  ): AnimatorSet {
    return AnimatorSet().apply {
      play(ObjectAnimator.ofFloat(
          expandedAvatar,
          View.X,
          startBounds.left.toFloat()
      )).apply {
        with(ObjectAnimator.ofFloat(
            expandedAvatar,
            View.Y,
            startBounds.top.toFloat()
        ))
        with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_X, startScale))
        with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_Y, startScale))
      }
    }
  }

  /**
   * Scale to transform from final rectangle to start rectangle.
   * The start rectangle is also stretched to the final rectangle's aspect ratio.
   */
  private fun computeScale(
      startBounds: Rect,
      finalBounds: Rect,
  ): Float {
    val startRect = RectF(startBounds)
    val finalRect = RectF(finalBounds)

    val scale: Float
    if (finalRect.width() / finalRect.height() > startRect.width() / startRect.height()) {
      // Letterbox: scale by height
      scale = startRect.height() / finalRect.height()

      // Expand (Crop) the start rect's horizontal width to match the ratio
      val startOffset = ((finalRect.width() * scale) - startRect.width()) / 2
      // E.g. start 100x100, final 2000x1000: scale 0.1 and offset (200 - 100) / 2 = 50, so the
      // start rect widens to 200x100, the final rect's size at that scale.
      startRect.left -= startOffset.toInt()
      startRect.right += startOffset.toInt()
    } else {
      // Pillarbox: scale by width
      scale = startRect.width() / finalRect.width()

      // Expand (Crop) the start rect's vertical height to match the ratio
      val startOffset = ((finalRect.height() * scale) - startRect.height()) / 2f
      // E.g. start 100x100, final 1000x2000: scale 0.1 and offset 50, so the start rect grows to
      // 100x200; toInt drops any fractional part of the offset.
      startRect.top -= startOffset.toInt()
      startRect.bottom += startOffset.toInt()
    }

    // The caller's startBounds now holds the stretched rect, which both animators use as the start
    // position.
    startRect.round(startBounds)
    return scale
  }

  companion object
}
