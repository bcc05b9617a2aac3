/*
 * Pushes a ConnectButtonType's resources onto a ButtonWithLoaderView, and derives that type from a
 * ConnectionRequestAction. Each apply function hides the loader and sets the button's content.
 * They differ in whether the button ends up enabled and clickable, and in which background, icon
 * and text colour it shows.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.view.View
import androidx.annotation.DrawableRes
import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R

fun ConnectButtonType.applyState(
    buttonWithLoaderView: ButtonWithLoaderView,
    isConnectButtonVisible: Boolean
) {
    buttonWithLoaderView.setButtonContent(
        backgroundRes,
        iconRes,
        textColorRes,
        textRes
    )
    // Pending and Connected buttons show their content but cannot be pressed; every other type is
    // enabled.
    buttonWithLoaderView.isEnabled = when (this) {
        is ConnectButtonType.Pending,
        is ConnectButtonType.Connected -> false
        else -> true
    }
    buttonWithLoaderView.hideLoader()
    buttonWithLoaderView.visibility = if (isConnectButtonVisible) View.VISIBLE else View.GONE
}

fun ConnectButtonType.applyDisabled(buttonWithLoaderView: ButtonWithLoaderView) {
    buttonWithLoaderView.isEnabled = false
    buttonWithLoaderView.isClickable = false
    buttonWithLoaderView.hideLoader()
    // The disabled look replaces the type's icon and colours with a black icon on the disabled
    // background, and keeps only the type's text.
    val icon = blackIconRes(this)
    buttonWithLoaderView.setButtonContent(
        R.drawable.rounded_button_disabled,
        icon,
        R.color.text_primary,
        textRes
    )
}

/**
 * Unlike applyState, this enables the button and makes it clickable for every type, Pending and
 * Connected included.
 */
fun ConnectButtonType.applyEnabled(buttonWithLoaderView: ButtonWithLoaderView) {
    buttonWithLoaderView.isEnabled = true
    buttonWithLoaderView.isClickable = true
    buttonWithLoaderView.hideLoader()
    buttonWithLoaderView.setButtonContent(
        backgroundRes,
        iconRes,
        textColorRes,
        textRes
    )
}

fun ConnectionRequestAction.toConnectButtonType(isPerson: Boolean) = when (this) {
    is ConnectionRequestAction.Decline -> ConnectButtonType.Connected
    is ConnectionRequestAction.Pending -> ConnectButtonType.Pending
    is ConnectionRequestAction.Accept -> ConnectButtonType.AcceptConnection
    is ConnectionRequestAction.Ignore -> if (isPerson) {
        ConnectButtonType.AddPerson
    } else {
        ConnectButtonType.AddBusiness
    }
}

@DrawableRes
fun blackIconRes(connectButtonType: ConnectButtonType): Int {
    // The when is exhaustive over the sealed type, so a new ConnectButtonType will not compile
    // until it gets a black icon here. Connected reuses its normal icon.
    return when (connectButtonType) {
        ConnectButtonType.AddPerson -> R.drawable.ic_connect_add_person_black
        ConnectButtonType.AddBusiness -> R.drawable.ic_connect_add_business_black
        ConnectButtonType.Pending -> R.drawable.ic_connect_pending_black
        ConnectButtonType.AcceptConnection -> R.drawable.ic_connect_accept_connection_black
        ConnectButtonType.Connected -> R.drawable.ic_connect_connected
    }
}
