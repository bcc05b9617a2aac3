/*
 * Each connect-button state is a singleton carrying its icon, label, label colour and background
 * resources, which the extension functions in ConnectButtonKt apply to the button.
 */
package com.sylebex.ui.feature.attendeeprofile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.collision.R

/**
 * Represents the different visual states of the connect button
 */
sealed class ConnectButtonType(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int
) {
    /**
     * AddPerson and AddBusiness share their label, colour and background; only the icon tells them
     * apart.
     */
    object AddPerson : ConnectButtonType(
        R.drawable.ic_connect_add_person,
        R.string.discover_connect_add,
        R.color.text_primary,
        R.drawable.rounded_border_connect
    )

    object AddBusiness : ConnectButtonType(
        R.drawable.ic_connect_add_business,
        R.string.discover_connect_add,
        R.color.text_primary,
        R.drawable.rounded_border_connect
    )

    object Pending : ConnectButtonType(
        R.drawable.ic_connect_pending,
        R.string.discover_connect_pending,
        R.color.text_primary,
        R.drawable.rounded_border_pending
    )

    /**
     * The only state whose label uses on_secondary instead of text_primary.
     */
    object AcceptConnection : ConnectButtonType(
        R.drawable.ic_connect_accept_connection,
        R.string.discover_connect_accept_connection,
        R.color.on_secondary,
        R.drawable.rounded_border_accept_connection
    )

    /**
     * Its icon is also the one that blackIconRes returns for Connected.
     */
    object Connected : ConnectButtonType(
        R.drawable.ic_connect_connected,
        R.string.discover_connect_connected,
        R.color.text_primary,
        R.drawable.rounded_border_connect_connected
    )
}
