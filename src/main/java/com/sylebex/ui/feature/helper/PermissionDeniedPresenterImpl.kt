/*
 * Reports a refused permission as a warning snackbar on the activity's root view. Its action
 * button opens this app's system settings page, where the user can grant the permission.
 */
package com.sylebex.ui.feature.helper

import android.app.Activity
import android.view.View

import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.sylebex.utils.SnackbarHelper.Action as SnackbarAction
import com.sylebex.utils.getRootView
import com.collision.R

internal class PermissionDeniedPresenterImpl(private val systemIntentFactory: SystemIntentFactory) : PermissionDeniedPresenter {
    override fun showPermissionDenied(activity: Activity?, type: PermissionDeniedPresenter.PermissionType) {
        // The listener captures the nullable activity and builds the settings intent only when the
        // button is clicked.
        val action = SnackbarAction(View.OnClickListener {
            activity?.startActivity(systemIntentFactory.createAppSettingsIntent())
        }, R.string.snackbar_action_open_app_settings)
        val rootView = activity?.getRootView()
        val resources = activity?.resources

        // Nothing is shown when the activity is null or its root view cannot be found.
        if (rootView != null && resources != null) {
            SnackbarHelper.showMessageWithAction(
                    rootView,
                    resources.getString(type.messageResId),
                    SnackbarStyle.WARNING,
                    action = action
            )
        }
    }
}
