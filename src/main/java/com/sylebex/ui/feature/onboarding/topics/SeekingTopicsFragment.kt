/*
 * Fragment for picking the topics a user is seeking, wired to SeekingTopicsPresenter through the
 * nucleus presenter factory. On attach it takes its Listener from the parent fragment or, failing
 * that, the hosting activity, and drops it on detach. Save outcomes come back from the presenter
 * through notifyTopicsSaved and notifySaveError and are forwarded to the listener. The toolbar
 * description is formatted from the presenter's selection limits, so a presenter is needed before
 * setupToolbar runs.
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

@RequiresPresenter(SeekingTopicsPresenter::class)
class SeekingTopicsFragment : ConferenceTopicsFragment<SeekingTopicsPresenter>() {

    /**
     * Non-null only between onAttach and onDetach; callers reach it through safe calls, so late
     * results are ignored.
     */
    private var listener: Listener? = null

    /**
     * Success has a seeking-specific callback here, while errors and back navigation come from
     * ConferenceTopicsView.
     */
    interface Listener : ConferenceTopicsFragment.ConferenceTopicsView {
        fun onSeekingTopicsSaved()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing Listener wins over the activity, even if the activity
        // implements it too.
        listener = parentFragment as? Listener
        if (listener != null) {
            Logger.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${Listener::class.java.simpleName}")
        } else {
            try {
                Logger.d("Using parent activity (${activity!!.javaClass.simpleName}) as ${Listener::class.java.simpleName}")
                // A hard cast; when the activity lacks Listener, the ClassCastException is
                // replaced below with one naming the required interface.
                listener = activity as Listener
            } catch (e: ClassCastException) {
                throw ClassCastException(activity.toString() + " must implement ${Listener::class.java.simpleName}")
            }
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach, so any save result that arrives later reaches no
        // listener.
        listener = null
        super.onDetach()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // Wrap the inherited provider so every created presenter gets injected
        val presenterFactory = super.getPresenterFactory()
        // The inherited factory is captured before replacement, so the wrapper delegates to it
        // instead of to itself.
        setPresenterFactory(object : PresenterFactory<SeekingTopicsPresenter> {
            override fun createPresenter(): SeekingTopicsPresenter {
                return presenterFactory.createPresenter()
                        .apply {
                            // Fills the presenter's @Inject fields, including the sync use case,
                            // before the presenter is handed back.
                            this@SeekingTopicsFragment.getComponent().inject(this)
                        }
            }
        })
    }

    override fun setupToolbar() {
        super.setupToolbar()

        view!!.findViewById<TextView>(ResourceIds.ViewIds.titleText).text =
            getString(R.string.conference_topics_seeking_title)
        // Max fills the first placeholder and min the second; limits of 3 and 1 are passed as (3,
        // 1).
        view!!.findViewById<TextView>(ResourceIds.ViewIds.descriptionText).text = getString(
            R.string.conference_topics_seeking_description,
            presenter.getMaxSelection(),
            presenter.getMinSelection()
        )
    }

    /**
     * Success is reported as onSeekingTopicsSaved. Nothing happens after detach.
     */
    fun notifyTopicsSaved() {
        listener?.onSeekingTopicsSaved()
    }

    /**
     * Reached from SeekingTopicsErrorHandler when the presenter's save fails.
     */
    fun notifySaveError(error: Throwable) {
        listener?.onError(error)
    }

    /**
     * Back navigation goes to the same listener through the inherited onTopicsNavigateBack.
     */
    override fun onNavigationClick() {
        listener?.onTopicsNavigateBack()
    }

    companion object Factory {
        fun newInstance(isOnboardingFlow: Boolean): Fragment {
            val fragment = SeekingTopicsFragment()
            val bundle = Bundle()
            // Kept in the arguments bundle so the flag survives recreation of the fragment.
            bundle.putBoolean("is_onboarding_flow", isOnboardingFlow)
            fragment.arguments = bundle

            return fragment
        }

    }
}
