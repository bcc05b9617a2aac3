/*
 * Builds and shows Material snackbars with a background color chosen by a style, an optional
 * dismiss or custom action button, an optional callback and optional bottom padding. Each public
 * show function does nothing when the view is null. The resource variants resolve their string
 * through the view's context. All of them pass control to showSnackbar, which creates the
 * snackbar, styles it and only then shows it. The plain message and resource variants use a short
 * duration, while the action variants use a long one.
 */
package com.sylebex.utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.sylebex.resources.AppResources
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper {

    /**
     * Holds the button label resource and the click handler for a custom snackbar action, and is
     * passed to setAction.
     */
    data class Action(
        val onClick: View.OnClickListener,
        @StringRes val label: Int
    )

    interface SnackbarCallback

    companion object {

        // Background color for each snackbar type
        enum class SnackbarStyle(@ColorRes val backgroundColor: Int) {
            /**
             * This is the default style for direct showSnackbar calls, while the public show
             * functions default to SUCCESS instead.
             */
            NONE(AppResources.ColorRes.snackbarNone),
            SUCCESS(AppResources.ColorRes.snackbarSuccess),
            WARNING(AppResources.ColorRes.snackbarWarning),
            FAILURE(AppResources.ColorRes.snackbarFailure)
        }

        fun showResource(
            view: View?,
            @StringRes messageRes: Int,
            state: SnackbarStyle = SnackbarStyle.SUCCESS,
            showDismiss: Boolean = false,
            withBottomPadding: Boolean = false
        ) {
            // A null view makes the call a silent no-op, and no message string is resolved.
            view?.let {
                showSnackbar(
                    it,
                    it.context.getString(messageRes),
                    Snackbar.LENGTH_SHORT,
                    state,
                    showDismiss,
                    withBottomPadding = withBottomPadding
                )
            }
        }

        fun showMessage(
            view: View?,
            message: String,
            state: SnackbarStyle = SnackbarStyle.SUCCESS,
            showDismiss: Boolean = false,
            withBottomPadding: Boolean = false
        ) {
            view?.let {
                showSnackbar(
                    it,
                    message,
                    Snackbar.LENGTH_SHORT,
                    state,
                    showDismiss,
                    withBottomPadding = withBottomPadding
                )
            }
        }

        fun showMessageWithAction(
            view: View?,
            message: String,
            state: SnackbarStyle = SnackbarStyle.SUCCESS,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            view?.let {
                showSnackbar(
                    it,
                    message,
                    Snackbar.LENGTH_LONG,
                    state,
                    showDismiss,
                    action,
                    callback,
                    withBottomPadding = withBottomPadding
                )
            }
        }

        /**
         * Uses LENGTH_LONG, unlike the plain message variants.
         */
        fun showResourceWithAction(
            view: View?,
            @StringRes messageRes: Int,
            state: SnackbarStyle = SnackbarStyle.SUCCESS,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            view?.let {
                showSnackbar(
                    it,
                    it.context.getString(messageRes),
                    Snackbar.LENGTH_LONG,
                    state,
                    showDismiss,
                    action,
                    callback,
                    withBottomPadding = withBottomPadding
                )
            }
        }

        /**
         * Callers that need a custom duration can use this directly. Styling runs before show, so
         * the snackbar appears already styled.
         */
        fun showSnackbar(
            view: View,
            message: String,
            duration: Int,
            state: SnackbarStyle = SnackbarStyle.NONE,
            showDismiss: Boolean = false,
            action: Action? = null,
            callback: Snackbar.Callback? = null,
            withBottomPadding: Boolean = false
        ) {
            val snackbar = Snackbar.make(view, message, duration)
            styleSnackbar(snackbar, view, state, showDismiss, action, callback, withBottomPadding)
            snackbar.show()
        }

        /**
         * Holds the snackbar it was built for, so the dismiss button closes that exact snackbar
         * without a lookup.
         */
        private class DismissClickListener(private val snackbar: Snackbar) : View.OnClickListener {
            override fun onClick(view: View) {
                snackbar.dismiss()
            }
        }

        private fun styleSnackbar(
            snackbar: Snackbar,
            view: View,
            state: SnackbarStyle,
            showDismiss: Boolean,
            action: Action?,
            callback: Snackbar.Callback?,
            withBottomPadding: Boolean
        ) {
            snackbar.view.setBackgroundColor(
                view.context.getColor(state.backgroundColor)
            )
            // The message text uses the same color resource as the action buttons.
            snackbar.setTextColor(
                view.context.getColor(AppResources.ColorRes.snackbarAction)
            )

            if (showDismiss) {
                snackbar.setAction(
                    view.context.getText(AppResources.StringIds.dismiss),
                    DismissClickListener(snackbar)
                ).setActionTextColor(
                    view.context.getColor(AppResources.ColorRes.snackbarAction)
                )
            }

            // A Snackbar has a single action button, so a custom action set here replaces the
            // dismiss button set above when both are requested.
            action?.let {
                snackbar
                    .setAction(it.label, it.onClick)
                    .setActionTextColor(
                        view.context.getColor(AppResources.ColorRes.snackbarAction)
                    )
            }

            // addCallback attaches the caller's callback so it hears the snackbar's shown and
            // dismissed events.
            callback?.let {
                snackbar.addCallback(it)
            }

            // Only the bottom padding comes from the dimension. Left, top and right become 0,
            // replacing whatever padding the snackbar view had on those sides.
            if (withBottomPadding) {
                snackbar.view.setPadding(
                    0,
                    0,
                    0,
                    view.context.resources.getDimensionPixelOffset(
                        AppResources.DimenRes.snackbarBottomOffset
                    )
                )
            }
        }
    }
}
