/*
 * Hosts the multi-step onboarding flow: a ViewPager of pages from OnboardingPagerAdapter, a
 * progress component with one main button, and skip and back buttons around them. The presenter is
 * asked to loadSteps and is told the current index on every next or previous move, while setPages
 * and setCurrentPage are public so the outcome can be applied here. Page fragments call back
 * through the listener interfaces and OnboardingView, and the progress button forwards clicks to
 * the resumed OnboardingFragment. An SMS retriever receiver is registered on the application in
 * onCreate and released in onDestroy; consent intents start from here and their results are passed
 * on to the fragments.
 */
package com.sylebex.ui.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.details.SmsRetrieverReceiver
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment
import com.sylebex.utils.SoftKeyboardHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_onboarding.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter

@RequiresPresenter(OnboardingPresenter::class)
class OnboardingActivity : BaseInitActivity<OnboardingPresenter>(),
        SmsRetrieverReceiver.ConsentListener,
        OfferingTopicsFragment.Listener,
        SeekingTopicsFragment.Listener,
        EditProfileFragment.EditProfileListener,
        OnboardingView {

    @Inject
    lateinit var keyboardUtils: SoftKeyboardHelper
    @Inject
    lateinit var smsVerificationReceiver: SmsRetrieverReceiver

    @Inject
    lateinit var onboardingRouter: OnboardingRedirector

    @Inject
    lateinit var userProviderContract: UserProviderContract

    /**
     * Created in setupViews; updateTabs, setPages and findCurrentFragment all read it, so none of
     * them may run before setupViews.
     */
    private lateinit var onboardingTabsAdapter: OnboardingPagerAdapter

    override fun initViews() {
        super.getPresenterFactory().apply {
            // Wraps the presenter factory so every created presenter gets injected
            this@OnboardingActivity.setPresenterFactory(object : PresenterFactory<OnboardingPresenter> {
                override fun createPresenter(): OnboardingPresenter {
                    // The cast expects the wrapped factory to build the OnboardingPresenter named
                    // in RequiresPresenter; injection runs before the presenter is handed back to
                    // the caller.
                    return (this@apply.createPresenter() as OnboardingPresenter).apply {
                        this@OnboardingActivity.activityComponent.inject(this)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing onboarding
         * instance in the task when this intent is started.
         */
        fun createIntent(
                context: Context
        ): Intent {
            return Intent(context, OnboardingActivity::class.java)
                    .apply {
                        flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
        }
    }

    /**
     * Only page selection is acted on, refreshing the toolbar, progress component and buttons for
     * the new page; scroll callbacks are left empty.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            updateTabs(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        setupViews()
        // The receiver listens for the Play services SMS_RETRIEVED broadcast, and
        // SmsRetriever.SEND_PERMISSION limits senders to apps holding that permission. The consent
        // listener is set before registering, so a broadcast that arrives at once can already
        // reach this activity.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsVerificationReceiver.setConsentListener(this)
        application.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null)

        setupViews()
        // loadSteps runs once the adapter exists, because setPages, which writes into it, may be
        // called in response.
        presenter.loadSteps()
    }

    override fun onResume() {
        super.onResume()
        // The spinner is cleared on every resume, so one left by setLoading(true) does not outlast
        // a trip to another screen.
        hideProgress()
    }

    override fun onDestroy() {
        // The receiver is registered on the application context, so it is unregistered here and
        // its reference back here is dropped.
        application.unregisterReceiver(smsVerificationReceiver)
        smsVerificationReceiver.clearConsentListener()
        super.onDestroy()
    }

    /**
     * Every fragment the activity's manager holds gets the result, not only the visible page, so
     * each fragment has to check the request code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The consent intent is started with the fixed request code 12; its result comes back through
     * onActivityResult above.
     */
    override fun onConsentIntent(intent: Intent?, requestCode: Int) {
        startActivityForResult(intent, 12)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onBackClicked() {
        goToPreviousPage()
    }

    override fun clearAvatar() {
        goToNextPage()
    }

    override fun onError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * The keyboard is hidden on every loading change, whether the spinner is being shown or
     * hidden.
     */
    override fun setLoading(isLoading: Boolean) {
        hideKeyboard()
        if (isLoading) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun onTopicsNavigateBack() {
        goToPreviousPage()
    }

    override fun onTopicsSaved() {
        goToNextPage()
    }

    override fun onSeekingTopicsSaved() {
        goToNextPage()
    }

    override fun setButtonEnabled2(enabled: Boolean) {
        onboardingProgressComponent.setButtonEnabled(enabled)
    }

    override fun setButtonTextResId(textRes: Int) {
        onboardingProgressComponent.setButtonText(getString(textRes))
    }

    override fun setButtonLabel(label: String) {
        onboardingProgressComponent.setButtonText(label)
    }

    /**
     * The pager is not moved here; the current index is only passed to presenter.onNext. The skip
     * button, the topic callbacks and clearAvatar all come through this method.
     */
    override fun goToNextPage() {
        hideKeyboard()
        onboardingViewPager.apply {
            presenter.onNext(currentItem = currentItem)
        }
    }

    /**
     * Works like goToNextPage for the way back. It is reached from the back button and from the
     * back callbacks of the fragments.
     */
    fun goToPreviousPage() {
        hideKeyboard()
        onboardingViewPager.apply {
            presenter.onPrevious(currentItem = currentItem)
        }
    }

    override fun setProgressActive(active: Boolean) {
        onboardingProgressComponent.setLoading(active)
    }

    /**
     * Replaces every page, sets the progress component to the new count and applies page 0
     * directly rather than waiting for a page-selected callback. Example: three steps give an item
     * count of 3, and page 0 gets its title, colour and a hidden back button.
     */
    fun setPages(flowSteps: List<OnboardingPage>) {
        onboardingTabsAdapter.clearItems()
        onboardingTabsAdapter.addItems(flowSteps)
        onboardingTabsAdapter.notifyDataSetChanged()
        onboardingProgressComponent.setItemCount(flowSteps.size)
        updateTabs(0)
    }

    fun hideKeyboard() {
        keyboardUtils.hideKeyboard(currentFocus)
    }

    /**
     * Moving the pager to a different index fires onPageSelected, which runs updateTabs for i;
     * setting the index it already shows fires nothing.
     */
    fun setCurrentPage(i: Int) {
        onboardingViewPager.currentItem = i
    }

    /**
     * Hands off to the redirector and finishes, so going back does not return to this screen.
     */
    fun exitOnboarding() {
        onboardingRouter.startOnboarding()
        finish()
    }

    /**
     * Both progress-button handlers look up the resumed page fragment when clicked, one for the
     * button's enabled state and one for its disabled state; if no fragment is found, the click
     * does nothing.
     */
    private fun setupViews() {
        onboardingTabsAdapter = OnboardingPagerAdapter(
                supportFragmentManager,
                userProviderContract
        )
        onboardingViewPager.apply {
            adapter = onboardingTabsAdapter
            addOnPageChangeListener(pageChangeListener)
        }
        onboardingProgressComponent.apply {
            setEnabledButtonClickListener { findCurrentFragment()?.onEnabledButtonClick() }
            setDisabledButtonClickListener { findCurrentFragment()?.onDisabledButtonClick() }
        }

        onboardingSkipButton.apply {
            // The skip label comes from presenter.getRemoteConfigValue, and a skip goes down the
            // same path as next.
            text = presenter.getRemoteConfigValue()
            setOnClickListener { goToNextPage() }
        }
        onboardingBackButton.setOnClickListener {
            goToPreviousPage()
        }
    }

    /**
     * When the adapter reports the page as enabled, the skip button shows and the pager's bottom
     * is tied to the top of the progress component; otherwise it is tied to the component's
     * bottom, so the pager extends over it. Example: at position 0 the back button is gone, and at
     * 2 it shows.
     */
    private fun updateTabs(position: Int) {
        val shouldHideSkip = onboardingTabsAdapter.isEnabledAt(position)
        ConstraintSet().apply {
            // clone copies the root's current constraints, so applyTo changes only the pager's
            // bottom link and keeps the rest.
            clone(onboardingRoot)
            connect(R.id.onboardingViewPager,
                    ConstraintSet.BOTTOM,
                    R.id.onboardingProgressComponent,
                    if (shouldHideSkip) ConstraintSet.TOP else ConstraintSet.BOTTOM)
            applyTo(onboardingRoot)
        }
        onboardingProgressComponent.apply {
            setActiveItem(position)
            setButtonText(onboardingTabsAdapter.getTitleAt(position))
            setBackground(onboardingTabsAdapter.getBackgroundColorAt(position))
        }
        onboardingToolbarTitle.text = getString(onboardingTabsAdapter.getViewTypeAt(position))
        onboardingSkipButton.visibility =
                if (onboardingTabsAdapter.isEnabledAt(position)) View.VISIBLE else View.GONE
        onboardingBackButton.visibility = if (position != 0) View.VISIBLE else View.GONE
    }

    private fun hideProgress() {
        onboardingProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        onboardingProgressBar.visibility = View.VISIBLE
    }

    /**
     * Returns the first fragment in the adapter's manager that is both resumed and an
     * OnboardingFragment, or null when none matches.
     */
    private fun findCurrentFragment(): OnboardingFragment<*>? {
        return onboardingTabsAdapter.fragmentManager.fragments.firstOrNull { fragment -> fragment.isResumed && fragment is OnboardingFragment<*> } as OnboardingFragment<*>?
    }

    override val screenName: String get() {
        return "Onboarding screen"
    }
}
