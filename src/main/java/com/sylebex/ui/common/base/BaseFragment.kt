package com.sylebex.ui.common.base

import android.content.Context
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.ui.common.di.FragmentComponent
import javax.inject.Inject
import androidx.fragment.app.Fragment

/**
 * A fragment without a presenter: injected from its BaseActivity host's component when attached,
 * and logged to Crashlytics under [trackingName] while resumed.
 */
abstract class BaseFragment : Fragment() {

    @Inject lateinit var crashlyticsAnalyticTracker: CrashlyticsTracker
    @Inject lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    protected open val trackingName: String
        get() = javaClass.simpleName

    protected abstract fun inject(fragmentComponent: FragmentComponent)

    open fun getTitle(): String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not a BaseActivity.
        inject(FragmentComponent.create((requireActivity() as BaseActivity<*>).activityComponent))
    }

    override fun onResume() {
        super.onResume()
        crashlyticsAnalyticTracker.logForeground(trackingName)
    }

    override fun onPause() {
        super.onPause()
        crashlyticsAnalyticTracker.logExit(trackingName)
    }
}
