/*
 * Provides the shared screen for choosing conference topics. It lists content themes, watches how
 * many are selected and enables or relabels a continue action according to the presenter's minimum
 * and maximum. It runs in two modes set by isOnboardingFlow. During onboarding, its own toolbar,
 * continue button and warning text are hidden, and enabling and labelling go to
 * onboardingListener's button. Otherwise its own toolbar and button are shown. Selection counts
 * are observed from onResume until onPause, and each one is passed to presenter.updateSelection,
 * which calls back into showMinSelectionWarning, showMaxSelectionWarning or hideWarning.
 */
package com.sylebex.ui.feature.onboarding.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.ui.feature.onboarding.OnboardingFragment
import com.sylebex.ui.feature.onboarding.themes.ThemeDelegate
import androidx.recyclerview.widget.DividerItemDecoration as ItemDividerDecoration
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_conference_topics.*
import util.log.Logger

abstract class ConferenceTopicsFragment<T : ConferenceTopicsPresenter<*>> : OnboardingFragment<T>() {

    /**
     * The same ThemeDelegate both renders the adapter's items and reports selection counts, so
     * counts always refer to the items in this adapter.
     */
    private val viewModel by lazy { ThemeDelegate() }

    /**
     * Reading viewModel here forces the lazy delegate to be created when the fragment is
     * constructed.
     */
    private val adapter = DelegateAdapter<ContentThemeUiModel>(viewModel)

    /**
     * Cleared in onPause rather than disposed, because a disposed CompositeDisposable would
     * immediately dispose the subscription added again in the next onResume.
     */
    private val disposables = CompositeDisposable()

    override val screenName: String get() = getString(R.string.fragment_interests)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_conference_topics, container, false)
    }

    /**
     * setupContinueButton also attaches the toolbar's navigation listener, and setupToolbar reads
     * the presenter's maximum, so the presenter must already be available when the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueButton()
        setupRecyclerView()
        setupToolbar()
        updateToolbarVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Every emitted count re-evaluates the warnings through the presenter and refreshes the
        // onboarding button label.
        disposables.addAll(viewModel.observeSelectionCounts()
            .subscribe { selectionCounter ->
                presenter.updateSelection(selectionCounter)
                updateSelectionText(selectionCounter)
            })
        // Applies the current count to the host button straight away. For example, with a minimum
        // of 3, a maximum of 5 and 4 items selected, the button is enabled and shows the plain
        // continue label.
        if (isOnboardingFlow) {
            val isContinueEnabled = presenter.isSelectionValid(viewModel.selectionCount)
            onboardingListener?.setButtonEnabled2(isContinueEnabled)
            updateSelectionText(viewModel.selectionCount)
        }
    }

    /**
     * Clears the selection subscription before the rest of the pause, so no counts reach the
     * presenter while the screen is paused.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    abstract fun onNavigationClick()

    protected open fun setupContinueButton() {
        // In onboarding the host's shared button does this job, so this fragment's own button is
        // hidden.
        continueButton.visibility =
            if (isOnboardingFlow) View.GONE
            else View.VISIBLE
        // Passes a copy of every item in the adapter, not just a subset, to the presenter for
        // saving.
        continueButton.setOnClickListener { presenter.saveContentThemes(adapter.getItems().toList()) }
        toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    protected open fun setupRecyclerView() {
        val recyclerView = conference_topics_recycler_view
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Uses the custom divider drawable when it resolves. If it does not, the decoration keeps
        // its default divider.
        val itemDecoration = ItemDividerDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(recyclerView.context, R.drawable.conference_topics_divider)?.let {
            itemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(itemDecoration)
    }

    protected open fun setupToolbar() {
        toolbar.title = getString(R.string.conference_topics_title)
        // The warning text starts out with the maximum-selection message, filled in with the
        // presenter's current maximum.
        warningText.text = getString(R.string.conference_topics_select_max, presenter.getMaxSelection())
    }

    private fun updateToolbarVisibility() {
        toolbar.visibility =
            if (isOnboardingFlow) View.GONE
            else View.VISIBLE
    }

    /**
     * In onboarding this is the host button's click, and it saves exactly as this fragment's own
     * continue button does.
     */
    override fun onEnabledButtonClick() {
        presenter.saveContentThemes(adapter.getItems().toList())
    }

    /**
     * Replaces the whole list and redraws every row, rather than applying per-item changes.
     */
    fun showContentThemes(contentThemes: List<ContentThemeUiModel>) {
        adapter.clearItems()
        adapter.setItems(contentThemes)
        adapter.notifyDataSetChanged()
    }

    /**
     * A loading failure is only logged. The list keeps whatever it showed before.
     */
    fun showError(throwable: Throwable) {
        Logger.error(throwable, "On fetching content themes error")
    }

    /**
     * The warning text stays hidden in onboarding, but continue is disabled in both modes.
     */
    fun showMinSelectionWarning() {
        val minSelection = presenter.getMinSelection()
        warningText.text = getString(R.string.conference_topics_select_min, minSelection)
        warningText.visibility =
            if (isOnboardingFlow) View.GONE
            else View.VISIBLE
        setContinueEnabled(false)
    }

    fun showMaxSelectionWarning() {
        val maxSelection = presenter.getMaxSelection()
        warningText.text = getString(R.string.conference_topics_select_max, maxSelection)
        warningText.visibility =
            if (isOnboardingFlow) View.GONE
            else View.VISIBLE
        setContinueEnabled(false)
    }

    fun hideWarning() {
        warningText.visibility = View.GONE
        setContinueEnabled(true)
    }

    /**
     * Sends the enabled state to the host's button in onboarding, and to this fragment's own
     * button otherwise.
     */
    private fun setContinueEnabled(isEnabled: Boolean) {
        if (isOnboardingFlow) {
            onboardingListener?.setButtonEnabled2(isEnabled)
        } else {
            continueButton.isEnabled = isEnabled
        }
    }

    /**
     * Only the onboarding button shows the count-dependent label. The standalone button keeps its
     * own text.
     */
    private fun updateSelectionText(selectionCount: Int) {
        if (isOnboardingFlow) {
            val selectionText = presenter.getSelectionText(selectionCount)
            onboardingListener?.setButtonLabel(selectionText)
        }
    }

    interface ConferenceTopicsView {
        fun onTopicsNavigateBack()

        fun onError(throwable: Throwable)
    }
}
