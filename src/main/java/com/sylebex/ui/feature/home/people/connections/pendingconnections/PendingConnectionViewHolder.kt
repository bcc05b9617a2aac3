/*
 * Binds one pending connection request row and animates it out when the user accepts or rejects
 * it. bind fills the row from the request's attendance person, and setActionListeners then wires
 * the accept and reject buttons to the caller's action and animation-end callbacks. Accepting
 * plays the Lottie button animation and then slides the row up; until a shared CacheStore flag is
 * set, it first asks for confirmation in a dialog. Rejecting slides the row down while fading it.
 * Both row animations report completion through the single animationEndCallback field, which each
 * tap overwrites.
 */
package com.sylebex.ui.feature.home.people.connections.pendingconnections

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.sylebex.view.holder.Reloadable
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendeeViewHolder
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.utils.AnimatorStateListener
import com.sylebex.utils.SimpleAnimationListener
import com.sylebex.utils.hapticFeedback as performHapticFeedback
import com.collision.R
import timber.log.Timber

/**
 * The adapter passes the same CacheStore flag to every holder it creates, so confirming the
 * warning in one row skips the dialog in all rows.
 */
class PendingConnectionViewHolder(
        view: View,
        private val isWarningConnectShown: CacheStore<Boolean>,
        private val dialogUtils: DialogHelper,
        private val remoteConfigController: RemoteConfigController,
        imageLoader: ImageLoader
) : AttendeeViewHolder<ConnectionRequest>(view, imageLoader), Reloadable {

    private val acceptButton: LottieAnimationView =
            itemView.findViewById(R.id.newConnectionBannerItemAcceptButton) as LottieAnimationView

    private val rejectButton: ImageView =
            itemView.findViewById(R.id.newConnectionBannerItemRejectButton) as ImageView

    private val clickView: View =
            itemView.findViewById(R.id.newConnectionBannerItemClickView) as View

    private val rootLayout: View =
            itemView.findViewById(R.id.newConnectionBannerItemRootLayout) as View

    /**
     * Starts as a no-op and is replaced on each accept or reject tap, so the lazily built
     * animations always call the callback from the latest tap.
     */
    private var animationEndCallback: () -> Unit = {}

    override fun bind(data: ConnectionRequest) {
        // Nothing is bound when the request has no attendance or that attendance has no person, so
        // a recycled holder keeps its previous content in that case.
        data.fromAttendance?.let { attendance ->
            attendance.person?.let { person ->
                itemView.context.let { context ->
                    bindPersonText(context, person)
                    bindUserAvatar(person)
                    bindAdditionalInformation(null, attendance, true)
                    // Re-enables the buttons, because an earlier accept or reject animation on
                    // this recycled holder may have left them disabled.
                    setButtonsEnabled(true)
                }
            }
        }
    }

    fun setActionListeners(onActionClick: (ListItemAction) -> Unit, onAnimationEnd: () -> Unit) {
        acceptButton.setOnClickListener {
            if (!isAnimating()) {
                // Until the warning has been confirmed once, approval goes through a confirm dialog
                if (!isWarningConnectShown.get()) {
                    animationEndCallback = onAnimationEnd
                    acceptButton.cancelAnimation()
                    acceptButton.playAnimation()
                    showApproveDialog(onActionClick)
                } else {
                    // Once the warning has been confirmed, the approve action is sent at once,
                    // before any animation plays.
                    Timber.d("Contact approve invoked")
                    onActionClick.invoke(ListItemAction.CONTACT_APPROVE)
                    animationEndCallback = onAnimationEnd
                    // Listeners are cleared first because this handler can run again on the same
                    // recycled holder, and stacked listeners would start the slide-up more than
                    // once.
                    acceptButton.removeAllAnimatorListeners()
                    // The Lottie start disables both buttons and gives haptic feedback, and its
                    // end starts the slide-up, so the row moves only after the button animation
                    // finishes.
                    acceptButton.addAnimatorListener(object : AnimatorStateListener(
                            animationView = acceptButton,
                            stateCallback = {},
                            onStartAction = {
                                setButtonsEnabled(false)
                                acceptButton.performHapticFeedback()
                            },
                            onEndAction = {
                                rootLayout.startAnimation(acceptAnimation)
                            }) {})
                    acceptButton.playAnimation()
                }
            }
        }

        rejectButton.setOnClickListener {
            if (!isAnimating()) {
                // The reject action is sent before the animation starts, and rejectAnimation's own
                // start listener disables the buttons.
                onActionClick.invoke(ListItemAction.CONTACT_REJECT)
                animationEndCallback = onAnimationEnd
                rootLayout.startAnimation(rejectAnimation)
            }
        }
    }

    /**
     * Confirming stores true so later accepts skip the dialog, then sends approve and slides the
     * row up; cancelling pauses the Lottie and resets it to its first frame so the button looks
     * untouched.
     */
    private fun showApproveDialog(onActionClick: (ListItemAction) -> Unit) {
        dialogUtils.showTextConfirmDialog(
                message = remoteConfigController.getWarningMessage(),
                confirmAction = {
                    isWarningConnectShown.put(true)
                    onActionClick.invoke(ListItemAction.CONTACT_APPROVE)
                    rootLayout.startAnimation(acceptAnimation)
                },
                cancelAction = {
                    acceptButton.pauseAnimation()
                    acceptButton.progress = 0f
                },
                confirmText = R.string.ok,
                cancelText = R.string.cancel)
    }

    /**
     * The offset is read once, when the lazy value is first used, and reused by every later bind
     * of this holder; fillAfter keeps the row at its moved position after the end.
     */
    private val acceptAnimation: Animation by lazy {
        TranslateAnimation(
                0F,
                0F,
                0F,
                slideUpOffset()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            fillAfter = true
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    animationEndCallback.invoke()
                }
            })
        }
    }

    /**
     * Like acceptAnimation, its offset is fixed at first use, and fillAfter keeps the final moved,
     * transparent state.
     */
    private val rejectAnimation: AnimationSet by lazy {
        val translate = TranslateAnimation(
                0F,
                0F,
                0F,
                slideDownOffset()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
        }
        val fade = AlphaAnimation(1F, 0F).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
        }

        AnimationSet(true).apply {
            addAnimation(translate)
            addAnimation(fade)
            fillAfter = true
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation) {
                    setButtonsEnabled(false)
                }
                override fun onAnimationEnd(animation: Animation) {
                    animationEndCallback.invoke()
                }
            })
        }
    }

    fun setItemClickListener(onItemClick: () -> Unit) {
        clickView.setOnClickListener {
            onItemClick.invoke()
        }
    }

    /**
     * Cancelling a lazy animation that has not been used yet creates it first, which fixes its
     * offset from the row height at that moment.
     */
    override fun reload() {
        acceptAnimation.cancel()
        rejectAnimation.cancel()
    }

    private fun isAnimating(): Boolean {
        // True while isAnimating on the button is true, or while the slide-up has started but not yet
        // ended.
        val accepting = !(!acceptButton.isAnimating && (!acceptAnimation.hasStarted() || acceptAnimation.hasEnded()))
        // The reject set counts as running only between its start and its end, so a set that has
        // never started reports false.
        val rejecting = rejectAnimation.hasStarted() && !rejectAnimation.hasEnded()
        return accepting || rejecting
    }

    private fun slideUpOffset(): Float {
        // Example: a row 150 px tall gives -300, so the row ends fully above its original
        // position.
        return -(rootLayout.height * 2).toFloat()
    }

    private fun slideDownOffset(): Float {
        return (rootLayout.height * 2).toFloat()
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        acceptButton.isEnabled = enabled
        rejectButton.isEnabled = enabled
    }

    companion object
}
