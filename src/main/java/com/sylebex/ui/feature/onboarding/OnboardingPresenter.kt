/*
 * Decides the order of the onboarding steps and moves the host activity between them by index,
 * ending the flow after the last step. Each action subscribes to the presenter's view stream,
 * unwrapped to the activity itself, and registers that subscription with add. This ties it to the
 * presenter's lifecycle and delivers it against the attached activity. remoteConfigController must
 * be injected before steps is first read, because the step list and the phone page's skip flag
 * come from it. A typical sequence is loadSteps once, then onNext and onPrevious with the pager's
 * current index.
 */
package com.sylebex.ui.feature.onboarding

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nucleus5.presenter.RxPresenter

class OnboardingPresenter : RxPresenter<OnboardingActivity>() {

    // - Injections
    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    // - Remote Config Variable
    fun getRemoteConfigValue(): String {
        return remoteConfigController.getOnboardingFlow()
    }

    // - Onboarding Steps
    private val steps: List<OnboardingPage> by lazy {
        listOf(
            OnboardingPage.ContactsPage,
            OnboardingPage.PhoneNumberPage(remoteConfigController.canSkipVerifyingPhoneNumber()),
            OnboardingPage.SocialNetworksPage,
            OnboardingPage.InterestsPage,
            OnboardingPage.SkillsPage,
            OnboardingPage.ProfilePage
        )
    }

    /**
     * Hands the full step list to the activity once it is attached, so the pager's pages match the
     * indices used by onNext and onPrevious.
     */
    fun loadSteps() {
        add(
            view()
                .compose<OnboardingActivity>(RxOptionals.unwrapOptional<OnboardingActivity>())
                .subscribe { it.setPages(steps) }
        )
    }

    // - Steps navigation
    fun onNext(currentItem: Int) {
        // With the six steps, an index of 4 moves to step 5, and an index of 5 gives next = 6 =
        // size, which finishes onboarding. Any larger index matches neither branch and does
        // nothing.
        val next = currentItem.inc()
        when {
            next < steps.size -> goToStep(next)
            next == steps.size -> finishOnboarding()
        }
    }

    fun onPrevious(currentItem: Int) {
        val previous = currentItem.dec()
        // At index 0 the previous value is -1, so the call is ignored rather than moving off the
        // start.
        if (previous >= 0) {
            goToStep(previous)
        }
    }

    private fun goToStep(step: Int) {
        add(
            view()
                .compose<OnboardingActivity>(RxOptionals.unwrapOptional<OnboardingActivity>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GoToStepConsumer(step))
        )
    }

    private fun finishOnboarding() {
        add(
            view()
                .compose<OnboardingActivity>(RxOptionals.unwrapOptional<OnboardingActivity>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnboardingPresenter.OnboardingFinishConsumer)
        )
    }

    /**
     * Carries the target index into the subscription, so the activity is moved to the step chosen
     * when goToStep was called.
     */
    private class GoToStepConsumer(step: Int) : Consumer<OnboardingActivity> {
        private val mStep: Int

        init {
            this.mStep = step
        }

        @Throws(Exception::class)
        override fun accept(onboardingActivity: OnboardingActivity) {
            onboardingActivity.setCurrentPage(mStep)
        }
    }

    /**
     * Holds no state, so a single shared instance serves every finish request.
     */
    private object OnboardingFinishConsumer : Consumer<OnboardingActivity> {

        @Throws(Exception::class)
        override fun accept(onboardingActivity: OnboardingActivity) {
            onboardingActivity.exitOnboarding()
        }
    }
}
