/*
 * Binds the sender of a connection request into an attendee row and wires its approve and reject
 * controls. Approve plays an animation first and reports only when that animation ends. Reject
 * reports at once. A click on approve while its animation is running is ignored.
 */
package com.sylebex.ui.common.connection

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendeeViewHolder
import com.sylebex.utils.AnimatorStateListener
import com.sylebex.utils.hapticFeedback
import com.collision.R

class ConnectionRequestViewHolder(
    view: View,
    imageLoader: ImageLoader
) : AttendeeViewHolder<ConnectionRequest>(view, imageLoader) {

    private val approveView: LottieAnimationView = itemView.findViewById(R.id.item_approve)
    private val rejectView: ImageView = itemView.findViewById(R.id.item_reject)

    override fun bind(data: ConnectionRequest) {
        // A request without an attendance or a person updates nothing, so the row keeps whatever
        // it showed before.
        data.fromAttendance?.let { attendance ->
            attendance.person?.let { person ->
                bindPersonText(itemView.context, person)
                bindUserAvatar(person)
                bindAdditionalInformation(null, attendance, true)
            }
        }
    }

    fun setActionListeners(
        onFirstActionClick: () -> Unit,
        onSecondActionClick: () -> Unit
    ) {
        approveView.setOnClickListener {
            if (!approveView.isAnimating) {
                // Approval is not reported at click time. It is delivered from this listener's
                // onEndAction, and haptic feedback fires on start.
                approveView.removeAllAnimatorListeners()
                approveView.addAnimatorListener(object : AnimatorStateListener(
                    animationView = approveView,
                    stateCallback = {  },
                    onStartAction = { approveView.hapticFeedback() },
                    onEndAction = { onFirstActionClick.invoke() }
                ){ })
                approveView.playAnimation()
            }
        }

        // Reject has no animation guard, so it can fire while the approve animation is still
        // playing.
        rejectView.setOnClickListener { onSecondActionClick.invoke() }
    }
}
