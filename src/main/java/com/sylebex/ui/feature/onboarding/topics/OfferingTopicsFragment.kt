/*
 * Fragment for picking the topics a user is offering, wired to OfferingTopicsPresenter through the
 * nucleus presenter factory. On attach it finds a Listener, first the parent fragment and then the
 * hosting activity, and clears it again on detach. The presenter reports save results back through
 * notifyTopicsSaved and notifySaveError, which forward to that listener. The toolbar text is built
 * from the presenter's selection limits, so a presenter must exist by the time setupToolbar runs.
 */
package com.sylebex.ui.feature.onboarding.topics

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sylebex.ResourceIds
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import util.log.Logger

@RequiresPresenter(OfferingTopicsPresenter::class)
class OfferingTopicsFragment : ConferenceTopicsFragment<OfferingTopicsPresenter>() {

    /**
     * Set between onAttach and onDetach; every forwarding call uses a safe call, so results
     * arriving outside that window are dropped.
     */
    private var listener: Listener? = null

    /**
     * Success gets its own callback here, while errors and back navigation use the inherited
     * ConferenceTopicsView methods.
     */
    interface Listener : ConferenceTopicsFragment.ConferenceTopicsView {
        fun onTopicsSaved()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Listener is preferred over the activity, so a nested
        // use reports to its parent even when the activity also implements it.
        listener = parentFragment as? Listener
        if (listener != null) {
            Logger.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${Listener::class.java.simpleName}")
        } else {
            try {
                Logger.d("Using parent activity (${activity!!.javaClass.simpleName}) as ${Listener::class.java.simpleName}")
                // This hard cast throws ClassCastException when the activity does not implement
                // Listener, which is rethrown below with a clearer message.
                listener = activity as Listener
            } catch (e: ClassCastException) {
                throw ClassCastException(activity.toString() + " must implement ${Listener::class.java.simpleName}")
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // Wrap the inherited provider so every created presenter gets injected
        val presenterFactory = super.getPresenterFactory()
        // The inherited factory is captured once before it is replaced, so the wrapper delegates
        // to it rather than to itself.
        setPresenterFactory(object : PresenterFactory<OfferingTopicsPresenter> {
            override fun createPresenter(): OfferingTopicsPresenter {
                return presenterFactory.createPresenter()
                        .apply {
                            // Injection runs on the new presenter before it is returned, so its
                            // @Inject fields are set before any lifecycle use.
                            this@OfferingTopicsFragment.getComponent().inject(this)
                        }
            }
        })
    }

    override fun setupToolbar() {
        super.setupToolbar()

        view!!.findViewById<TextView>(ResourceIds.ViewIds.titleText).text =
            getString(R.string.conference_topics_offering_title)
        // Max is passed as the first format argument and min as the second, so the string's
        // placeholders must follow that order; limits of 5 and 1 fill them as (5, 1).
        view!!.findViewById<TextView>(ResourceIds.ViewIds.descriptionText).text = getString(
            R.string.conference_topics_offering_description,
            presenter.getMaxSelection(),
            presenter.getMinSelection()
        )
    }

    override fun onDetach() {
        // Cleared before super.onDetach so a save that finishes after detach finds no listener to
        // call.
        listener = null
        super.onDetach()
    }

    /**
     * Called by OfferingTopicsSuccessHandler after the presenter's save succeeds.
     */
    fun notifyTopicsSaved() {
        listener?.onTopicsSaved()
    }

    /**
     * Called by OfferingTopicsErrorHandler with the error from the failed save.
     */
    fun notifySaveError(error: Throwable) {
        listener?.onError(error)
    }

    override fun onNavigationClick() {
        listener?.onTopicsNavigateBack()
    }

    companion object Factory {
        fun newInstance(isOnboardingFlow: Boolean): Fragment {
            val fragment = OfferingTopicsFragment()
            val bundle = Bundle()
            // The flag travels in the arguments bundle, so it is kept when the system recreates
            // the fragment.
            bundle.putBoolean("is_onboarding_flow", isOnboardingFlow)
            fragment.arguments = bundle

            return fragment
        }

    }
}
