/*
 * Hosts one screen of a Nucleus presenter, optionally inflating a given layout, and turns API
 * failures into a dialog or a snackbar. In onCreate it injects its dependencies from a fragment
 * component, which is built once from the host BaseActivity's component, and then calls setUpView
 * before any view exists. Resume and pause log the screen's foreground and exit to Crashlytics
 * under screenName. showApiError asks ApiErrorController for an AlertModel and falls back to a
 * generic message when the controller fails or the error is null.
 */
package com.sylebex.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.i.a.AlertModel
import com.sylebex.data.store.ProgressStatusRegistry
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.dialog.MessageDialogFragment
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.sylebex.utils.SnackbarHelper.Action as SnackbarAction
import com.sylebex.utils.SnackbarHelper.SnackbarCallback
import com.sylebex.view.ErrorView
import com.collision.R
import com.google.android.material.snackbar.Snackbar
import java.net.UnknownHostException
import javax.inject.Inject
import nucleus5.view.NucleusSupportFragment
import nucleus5.presenter.Presenter

abstract class BaseMvpFragment<T : Presenter<*>?> @JvmOverloads constructor(@param:LayoutRes private val layoutRes: Int? = null) :
    NucleusSupportFragment<T>(), ErrorView {

    @Inject lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject lateinit var crashlyticsAnalyticTracker: CrashlyticsTracker
    @Inject lateinit var apiErrorController: ApiErrorController

    /**
     * Built on first access and reused for the fragment's lifetime, so every inject call gets the
     * same component.
     */
    private val componentLazy: FragmentComponent by lazy {
        FragmentComponent.Factory.create(baseActivity().activityComponent)
    }

    protected abstract fun inject(fragmentComponent: FragmentComponent)

    protected abstract val screenName: String

    protected abstract fun setUpView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setUpView so that subclasses can use the injected trackers and
        // controller there.
        inject(getComponent())
        setUpView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id, the Nucleus or Fragment default is used, which may return no view at
        // all.
        return layoutRes?.let { inflater.inflate(it, container, false) } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        crashlyticsAnalyticTracker.logForeground(screenName)
    }

    override fun onPause() {
        super.onPause()
        crashlyticsAnalyticTracker.logExit(screenName)
    }

    override fun onDestroyView() {
        // Logged before super so the registry count is taken while the view still exists.
        firebaseAnalyticTracker.onPairTracked("SubjectObjectStore", "Objects remaining in memory: ${ProgressStatusRegistry.count()}")
        super.onDestroyView()
    }

    fun showSnackbar(message: String, style: SnackbarStyle, action: SnackbarAction?, duration: Int) {
        // Leaves quietly when there is no view, so callers such as showError need no lifecycle
        // check of their own.
        view ?: return
        val snackbarCallback = activity is SnackbarCallback
        SnackbarHelper.showSnackbar(requireView(), message, duration, style, false, action, null, snackbarCallback)
    }

    override fun showApiError(e: Throwable?, useDialog: Boolean) {
        // The subscription is disposed right after subscribing, so only an alert or error emitted
        // during subscribe reaches the callbacks. If extraction fails, the original exception, not
        // the extraction error, picks the fallback text.
        when (e) {
            null -> showError(null, useDialog)
            else -> apiErrorController.handleError(e)
                .subscribe(::onApiErrorExtracted, { showError(e, useDialog) })
                .dispose()
        }
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showMessage(view, message, SnackbarStyle.FAILURE, withBottomPadding = activity is SnackbarCallback)
    }

    private fun onApiErrorExtracted(alert: AlertModel) {
        when {
            // A result can arrive after the fragment has left its activity, and using
            // childFragmentManager or getString then would fail, so nothing is shown.
            isDetached || !isAdded -> return
            alert.isDialog() -> MessageDialogFragment.newInstance(alert.getTitle(), alert.getDetail()).show(childFragmentManager, "base_dialog_error")
            // First non-empty text of title, detail and the generic error
            else -> SnackbarHelper.showMessage(
                view,
                listOf(alert.getTitle(), alert.getDetail(), getString(R.string.common_general_error)).firstOrNull { it.isNotEmpty() } ?: "",
                SnackbarStyle.FAILURE,
                withBottomPadding = activity is SnackbarCallback
            )
        }
    }

    /**
     * Example: an UnknownHostException gives the check-connection text, while any other exception,
     * or null, gives the general error text.
     */
    protected fun getErrorMessage(e: Throwable?): String {
        return getString(if (e is UnknownHostException) R.string.common_check_internet_connection_error else R.string.common_general_error)
    }

    private fun showError(e: Throwable?, useDialog: Boolean) {
        val message = getErrorMessage(e)

        when {
            // Only the dialog branch checks attachment here, because showSnackbar already returns
            // when there is no view.
            useDialog -> when {
                isDetached || !isAdded -> return
                else -> MessageDialogFragment.newInstance(null, message).show(childFragmentManager, "base_dialog_error")
            }
            else -> showSnackbar(message, SnackbarStyle.FAILURE, null, Snackbar.LENGTH_SHORT)
        }
    }

    private fun baseActivity(): BaseActivity<*> {
        // Throws if the fragment is detached or its host is not a BaseActivity, so getComponent
        // must only be called while attached.
        return activity as BaseActivity<*>
    }

    protected fun getComponent(): FragmentComponent {
        return componentLazy
    }

    companion object
}
