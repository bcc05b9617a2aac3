/*
 * Base for onboarding page fragments: each subclass must handle a click on the shared progress
 * button when it is enabled, and may handle a click when it is disabled. When the view is created,
 * it reads an optional onboarding-flow flag from the arguments and looks up an OnboardingView to
 * report to, which it drops again in onDetach.
 */
package com.sylebex.ui.feature.onboarding

import android.os.Bundle
import android.view.View
import com.sylebex.ui.common.base.BaseMvpFragment
import util.log.Logger
import nucleus5.presenter.Presenter

abstract class OnboardingFragment<T : Presenter<*>> : BaseMvpFragment<T>() {

    companion object {
        const val ONBOARDING_FLOW = "is_onboarding_flow"
    }

    /**
     * Stays true unless the arguments hold ONBOARDING_FLOW, so a fragment created without that key
     * acts as part of the onboarding flow.
     */
    private var onboardingFlow = true
    private var listener: OnboardingView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey(ONBOARDING_FLOW)) {
                onboardingFlow = bundle.getBoolean(ONBOARDING_FLOW)
            }
        }

        // No listener is set unless the activity is an OnboardingView; when it is, a parent
        // fragment that is also an OnboardingView takes precedence over it.
        if (activity is OnboardingView) {
            listener = if (parentFragment is OnboardingView) {
                Logger.log("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${OnboardingView::class.java.simpleName}")
                parentFragment as OnboardingView
            } else {
                try {
                    Logger.log("Using parent activity (${activity!!.javaClass.simpleName}) as ${OnboardingView::class.java.simpleName}")
                    activity as OnboardingView
                } catch (e: ClassCastException) {
                    throw ClassCastException("$activity must implement ${OnboardingView::class.java.simpleName}")
                }
            }
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    abstract fun onEnabledButtonClick()

    open fun onDisabledButtonClick() {}

    protected val isOnboardingFlow: Boolean
        get() = onboardingFlow

    /**
     * Null before onViewCreated, after onDetach, or when the activity is not an OnboardingView, so
     * callers need safe calls.
     */
    protected val onboardingListener: OnboardingView?
        get() = listener
}
