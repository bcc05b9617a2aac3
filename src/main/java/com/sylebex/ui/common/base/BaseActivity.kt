/*
 * Base class for presenter-driven activities that wires up content, injection, connectivity and
 * error display around the lifecycle. onCreate sets the optional binding's root as content, plays
 * the enter slide, injects through a lazily built ActivityComponent, and opens the session
 * component unless `shouldInject` is false. Between onResume and onPause it holds subscriptions to
 * connection-state changes and chat action events, and onPause drops both. `handleError` turns a
 * throwable, through ApiErrorController, into a snackbar or toast, or into a dialog. A change into
 * CONNECTED clears the injected ExecutorCleaner.
 */
package com.sylebex.ui.common.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.sylebex.application.CilabsApplication
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.data.events.EventSingleFactory
import com.sylebex.data.store.ProgressStatus
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.jobs.cleanup.ExecutorCleaner
import com.sylebex.ui.common.dialog.MessageDialogFragment
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.splash.factories.SplashView
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.sylebex.utils.getRootView
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import com.sylebex.view.ConnectivityIndicator
import com.collision.R
import nucleus5.presenter.Presenter
import timber.log.Timber
import io.reactivex.disposables.Disposables
import java.net.UnknownHostException
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import nucleus5.view.NucleusAppCompatActivity

abstract class BaseActivity<T : Presenter<*>> : NucleusAppCompatActivity<T>() {

    @Inject lateinit var apiErrorController: ApiErrorController
    @Inject lateinit var splashRouter: SplashView
    @Inject lateinit var networkStateController: ConnectionManager
    @Inject lateinit var crashlyticsAnalyticTracker: CrashlyticsTracker
    @Inject lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject lateinit var executeSyncableJobsUseCase: ExecutorCleaner

    /**
     * Starts as an already disposed placeholder and is replaced on every onResume by the chat
     * event subscription.
     */
    private var chatDisposable = Disposables.disposed()

    /**
     * Subclasses override this to supply their layout; when it stays null, onCreate sets no
     * content view and the subclass has to set one itself.
     */
    open val binding: ViewBinding? = null

    /**
     * Holds the network-state subscription; onPause uses clear() rather than dispose() so the same
     * container still accepts the subscription added on the next onResume.
     */
    private val disposables = CompositeDisposable()

    protected abstract val screenName: String

    /**
     * Last state seen. It starts at CONNECTED, so a first CONNECTED emission counts as no change
     * and triggers no cleanup.
     */
    private var networkState: ConnectionState = ConnectionState.CONNECTED

    /**
     * Override with false to skip creating the session component; only a debug log is written
     * then.
     */
    open val shouldInject: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let {
            setContentView(it.root)
        }
        applyEnterTransition()
        // The first read of `activityComponent` happens here, so this activity and any
        // BaseDialogFragment it hosts share one component instance.
        injectActivityComponent()
        initSessionComponent()
    }

    override fun onResume() {
        super.onResume()
        // Paired with logExit in onPause, so each visible period of the screen is logged under the
        // same `screenName`.
        crashlyticsAnalyticTracker.logForeground(screenName)
        observeNetworkState()
        observeChatActions()
        // Connect is requested on every resume, while disconnect happens only when HomeActivity is
        // destroyed.
        networkStateController.connect()
    }

    override fun onPause() {
        chatDisposable.dispose()
        crashlyticsAnalyticTracker.logExit(screenName)
        disposables.clear()
        super.onPause()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the overridden pending transition applies to this
        // activity's exit.
        applyExitTransition()
    }

    override fun onDestroy() {
        // Only HomeActivity disconnects the manager; every other activity leaves the connection
        // open when it is destroyed.
        if (this is HomeActivity) {
            networkStateController.disconnect()
        }
        super.onDestroy()
    }

    /**
     * For a non-dialog result, the message is the first non-empty entry of title, detail and the
     * generic error string; for example, an empty title with detail "Timeout" shows "Timeout". A
     * dialog result shows title and detail in a MessageDialogFragment. If the mapping itself
     * fails, a dialog shows only the message chosen by onError.
     */
    fun handleError(throwable: Throwable) {
        apiErrorController.handleError(throwable)
                .subscribe({
                       it.let {
                           if (!it.isDialog()) {
                               showToast(listOf(it.getTitle(), it.getDetail(), getString(R.string.common_general_error))
                                                 .firstOrNull { it.isNotEmpty() } ?: "")
                           } else {
                               MessageDialogFragment.Factory.newInstance(it.getTitle(),
                                                                         it.getDetail())
                                       .show(supportFragmentManager, "base_dialog_error")
                           }
                       }

                   },
                   {
                       MessageDialogFragment.Factory.newInstance(null,
                                                                 onError(it))
                               .show(supportFragmentManager, "base_dialog_error")
                   })
                .dispose()
    }

    /**
     * UnknownHostException maps to the check-connection text; every other throwable maps to the
     * generic error text.
     */
    private fun onError(it: Throwable) = when (it) {
        is UnknownHostException -> getString(R.string.common_check_internet_connection_error)
        else                    -> getString(R.string.common_general_error)
    }

    protected fun stopVideoService() {
        splashRouter.stopVideoService()
    }

    protected open fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    protected open fun applyExitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    protected abstract fun injectComponent(component: ActivityComponent)

    //this is used for chat action
    protected open fun handleActionEvent(action: ProgressStatus) {

    }

    /**
     * Replaces the previous chat subscription on each resume and forwards each event to
     * handleActionEvent, which does nothing unless a subclass overrides it.
     */
    private fun observeChatActions() {
        // 43 is the chat action event type
        chatDisposable = EventSingleFactory.create(43).subscribe { handleActionEvent(it) }
    }

    /**
     * Built once per activity instance, on first read. The application must be a
     * CilabsApplication, or the cast throws.
     */
    private val presenterLazy = lazy {
        ActivityComponent.create(this, (application as CilabsApplication).applicationComponent)
    }

    val activityComponent: ActivityComponent by presenterLazy

    private fun injectActivityComponent() {
        injectComponent(activityComponent)
    }

    private fun initSessionComponent() {
        if (shouldInject) {
            activityComponent.sessionComponent()
        } else {
            Timber.d("%s skips injection", screenName)
        }
    }

    protected val cilabsApplication: CilabsApplication
        get() =
            application as CilabsApplication


    private fun observeNetworkState() {
        // Results are moved to the main thread because onNetworkStateChanged touches views.
        disposables.add(
                networkStateController.observeState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onNetworkStateChanged(it) }
        )
    }

    protected open fun onNetworkStateChanged(currentNetworkState: ConnectionState) {
        Timber.d("Network state: %s", currentNetworkState)
        // The indicator is optional; when the layout has no view with this id, the update is
        // skipped.
        findViewById<ConnectivityIndicator>(R.id.connectivityIndicator)
         ?.updateNetworkState(currentNetworkState)

        // Subclasses that override this method without calling super also bypass the change
        // tracking and cleanup below.
        onConnectionStateChanged(currentNetworkState)
    }

    private fun showToast(message: String) {
        // Prefers a snackbar on the root view and falls back to a short toast when there is no
        // root view.
        getRootView()?.let { rootView ->
            showSnackbar(rootView, message)
        } ?: run { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    protected open fun showSnackbar(view: View, message: String?) {
        val defaultMessage = message ?: getString(R.string.common_general_error)
        // Bottom padding is added only when this activity implements
        // SnackbarHelper.SnackbarCallback.
        SnackbarHelper.showMessage(view, defaultMessage, SnackbarStyle.FAILURE, withBottomPadding = this is SnackbarHelper.SnackbarCallback)
    }

    /**
     * Acts only on real transitions. With the sequence CONNECTED, another state, CONNECTED,
     * cleanup runs once, at the second CONNECTED. A repeated identical state is ignored.
     */
    private fun onConnectionStateChanged(newState: ConnectionState) {
        if (networkState == newState) {
            return
        }
        networkState = newState
        if (ConnectionState.CONNECTED == newState) {
            executeSyncableJobsUseCase.clear()
        }
    }
}
