/*
 * Runs the sign-in screen: it collects an email and a booking reference, keeps the sign-in button
 * disabled until the terms checkbox is ticked, and passes user actions either to SignInPresenter
 * or to a LoginView host. newInstance puts the starting values into arguments, and setupViews
 * reads them back. onViewCreated wires the text, click and editor listeners. The presenter then
 * drives the UI through the public show, hide and set methods. The host is looked up in onAttach
 * and cleared in onDetach, so every listener call goes through a null-safe listener?. call.
 */
package com.sylebex.ui.feature.login.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sylebex.core.f.underlineText
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.FragmentSignInBinding
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.login.LoginView
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarHelper
import com.sylebex.view.DashFormatWatcher
import com.sylebex.view.makeLinks
import com.sylebex.view.removeLink
import com.collision.R
import com.jakewharton.rxbinding2.widget.RxTextView
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import javax.inject.Inject

/**
 * SignInPresenter is the type the presenter factory builds, and setUpView wraps that factory so
 * each instance it builds is injected.
 */
@RequiresPresenter(value = SignInPresenter::class)
class SignInFragment : BaseMvpFragment<SignInPresenter>(R.layout.fragment_sign_in) {

    companion object {
        private val TAG = SignInFragment::class.java.simpleName

        fun getLogTag() = TAG

        /**
         * Null email or booking reference values are stored as null, so setupViews skips them and
         * the fields stay empty. With the default loginWithEmail = false, onSignInAction uses
         * magic-link sign-in with only the booking reference.
         */
        fun newInstance(
            loginWithEmail: Boolean = false,
            email: String? = null,
            bookingReference: String? = null
        ): SignInFragment {
            val fragment = SignInFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SIGN_IN_EMAIL, email)
            bundle.putString(KEY_SIGN_IN_BOOKING_REFERENCE, bookingReference)
            bundle.putBoolean(KEY_LOGIN_WITH_EMAIL, loginWithEmail)
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_SIGN_IN_EMAIL = "sign_in_email"
        private const val KEY_SIGN_IN_TERMS_AND_CONDITIONS = "sign_in_terms_and_conditions"
        private const val KEY_SIGN_IN_BOOKING_REFERENCE = "sign_in_booking_reference"
        private const val KEY_LOGIN_WITH_EMAIL = "login_with_email"
    }

    /**
     * The view getters below read binding on every access instead of caching views, so they only
     * work while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentSignInBinding::bind)

    private val checkboxDescriptionView get() = binding.signInCheckbox.checkboxDescription
    private val checkboxView get() = binding.signInCheckbox.checkbox
    private val emailInputView get() = binding.emailInputView
    private val signInButtonView get() = binding.signInButton
    private val bookingReferenceInputView get() = binding.bookingReferenceInput
    private val buyYourTicketContainerView get() = binding.buyYourTicketContainer
    private val emailErrorView get() = binding.emailError
    private val bookingReferenceErrorView get() = binding.bookingReferenceError
    private val buyYourTicketView get() = binding.buyYourTicketView

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * Holds the two textChanges subscriptions. clear() in onDestroyView disposes them but leaves
     * the container usable for the next onViewCreated.
     */
    private val disposables = CompositeDisposable()

    private var listener: LoginView? = null

    /**
     * setupViews disables the sign-in button before setupCheckbox unchecks the box. Because of
     * that order, the button stays disabled until the user clicks the checkbox.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputListeners()
        setupViews()
        setupActions()
        setupCheckbox()
    }

    override fun onDestroyView() {
        // Detaches the link spans that setupCheckbox attached to the checkbox description.
        checkboxDescriptionView.removeLink()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority. Only when the parent fragment is not a LoginView is
        // the activity cast, and an activity that isn't a LoginView fails with a
        // ClassCastException that names it.
        val foundListener: LoginView =
            when {
                parentFragment is LoginView -> {
                    Timber.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}")
                    parentFragment as LoginView
                }
                else -> try {
                    Timber.d("Using parent activity (${activity!!.javaClass.simpleName}) as ${LoginView::class.java.simpleName}")
                    activity as LoginView
                } catch (e: ClassCastException) {
                    throw ClassCastException("${activity} must implement ${LoginView::class.java.simpleName}")
                }
            }
        listener = foundListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Builds a keyboard listener on each resume. While the keyboard is open, the app version and
     * the buy-ticket container are hidden and the host gets setSignInEnabled(true). The catch
     * covers callbacks that arrive when binding is unavailable.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let {
            KeyboardEventListener(it) { isOpen: Boolean ->
                try {
                    binding.appVersion.visibility = if (isOpen) View.GONE else View.VISIBLE
                    binding.buyYourTicketContainer.visibility = if (isOpen) View.GONE else View.VISIBLE
                    listener?.setSignInEnabled(isOpen)
                } catch (e: IllegalStateException) {
                    Timber.d("Fragment not yet created or already destroyed.")
                }
            }
        }
    }

    /**
     * Empty or null field text is saved as "", and the checkbox state is saved under its own key.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putString(KEY_SIGN_IN_EMAIL, emailInputView.text?.toString() ?: "")
        bundle.putString(
            KEY_SIGN_IN_BOOKING_REFERENCE,
            bookingReferenceInputView.text?.toString() ?: ""
        )
        bundle.putBoolean(
            KEY_SIGN_IN_TERMS_AND_CONDITIONS,
            checkboxView.isChecked
        )
        super.onSaveInstanceState(bundle)
    }

    /**
     * Used as the screen label in every logClick call in this fragment.
     */
    override val screenName: String get() = getString(R.string.fragment_sign_in)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * The original factory is captured before presenterFactory is reassigned. The new factory can
     * therefore delegate to it instead of calling itself.
     */
    override fun setUpView() {
        // Wraps the presenter factory so that every created presenter gets injected
        val originalPresenterProvider = presenterFactory
        presenterFactory = object : PresenterFactory<SignInPresenter> {

            override fun createPresenter(): SignInPresenter {
                // The cast is needed because the wrapped factory is generic. Injection happens
                // before the presenter is returned, so its injected fields are set before first
                // use.
                val presenter = originalPresenterProvider.createPresenter() as SignInPresenter
                getComponent().inject(presenter)
                return presenter
            }
        }

    }

    fun showSignInLoading() {
        signInButtonView.showLoader()
    }

    fun hideSignInLoading() {
        signInButtonView.hideLoader()
    }

    fun hideBuyYourTicket() {
        buyYourTicketContainerView.visibility = View.GONE
    }

    fun setAppVersion(versionName: String) {
        binding.appVersion.text = getString(R.string.sign_in_app_version, versionName)
    }

    fun setEmail(sequence: CharSequence?) {
        emailInputView.setText(sequence)
    }

    fun showLoginFailedMessage() {
        SnackbarHelper.showResource(
            view, R.string.sign_in_login_failed_user_data, SnackbarHelper.Companion.SnackbarStyle.FAILURE
        )
    }

    /**
     * Makes the container visible and sets the text in underlined form.
     */
    fun showBuyYourTicket(text: String?) {
        buyYourTicketContainerView.visibility = View.VISIBLE
        buyYourTicketView.text = text.underlineText()
    }

    /**
     * INVISIBLE still reserves the error view's space, so hiding an error does not shift the
     * fields below it.
     */
    fun setEmailErrorVisible(visible: Boolean) {
        if (visible) {
            emailErrorView.visibility = View.VISIBLE
        } else {
            emailErrorView.visibility = View.INVISIBLE
        }
    }

    fun setBookingReferenceErrorVisible(visible: Boolean) {
        if (visible) {
            bookingReferenceErrorView.visibility = View.VISIBLE
        } else {
            bookingReferenceErrorView.visibility = View.INVISIBLE
        }
    }

    fun notifyLoginSuccess() {
        listener?.onLoginSucceeded()
    }

    /**
     * Sends the field's text exactly as displayed, including anything DashFormatWatcher changed
     * while the user typed.
     */
    fun onTicketReferenceSubmit() {
        listener?.openMagicLink(bookingReferenceInputView.text.toString())
    }

    /**
     * textChanges emits the current text as soon as it is subscribed, so hideErrors runs once
     * right away. After that, an edit in either field hides both error messages.
     */
    private fun setupInputListeners() {
        disposables.add(
            RxTextView.textChanges(emailInputView).subscribe {
                hideErrors()
            }
        )
        disposables.add(
            RxTextView.textChanges(bookingReferenceInputView).subscribe {
                hideErrors()
            }
        )
        // Attached after the Rx subscriptions, so the booking reference field has both an Rx
        // observer and this watcher.
        bookingReferenceInputView.addTextChangedListener(DashFormatWatcher())
    }

    private fun hideErrors() {
        setEmailErrorVisible(false)
        setBookingReferenceErrorVisible(false)
    }

    /**
     * This runs after setupInputListeners, so the setText calls here also trigger hideErrors.
     */
    private fun setupViews() = binding.run {
        arguments?.getString(KEY_SIGN_IN_EMAIL)?.let { emailInputView.setText(it) }
        arguments?.getString(KEY_SIGN_IN_BOOKING_REFERENCE)?.let { bookingReferenceInput.setText(it) }
        // Bundle.getBoolean returns false for a missing key, so this only skips when arguments is
        // null. setupCheckbox later unchecks the box regardless.
        arguments?.getBoolean(KEY_SIGN_IN_TERMS_AND_CONDITIONS)?.let { checkboxView.isChecked = it }
        signInButton.isEnabled = false
        ticketFab.scaleType = ImageView.ScaleType.CENTER_INSIDE
        forgotBookingReference.setOnClickListener { onForgotBookingReferenceClick() }
        support.setOnClickListener { onSupportAction() }
        buyYourTicketView.setOnClickListener { presenter.openSupportLink() }
        ticketFab.setOnClickListener { presenter.openSupportLink() }
        // Example: with email login enabled in remote config and loginWithEmail false, the divider
        // and the email field are GONE. If either condition is not met, both are visible.
        val loginWithEmail = arguments?.getBoolean(KEY_LOGIN_WITH_EMAIL) ?: false
        loginDivider.visibility =
            if (remoteConfigController.isEmailLoginEnabled && !loginWithEmail) View.GONE else View.VISIBLE
        emailInputView.visibility =
            if (remoteConfigController.isEmailLoginEnabled && !loginWithEmail) View.GONE else View.VISIBLE
    }

    private fun onForgotBookingReferenceClick() {
        crashlyticsAnalyticTracker.logClick(screenName, binding.forgotBookingReference.tag.toString())
        listener?.openForgotBookingReference(emailInputView.text.toString())
    }

    private fun onSignInAction() {
        crashlyticsAnalyticTracker.logClick(screenName, signInButtonView.tag.toString())
        val email = emailInputView.text.toString()
        val bookingReference = bookingReferenceInputView.text.toString()
        // Example: with loginWithEmail false, the email text is read but ignored, and only the
        // booking reference goes to signInWithMagicLink.
        if (arguments?.getBoolean(KEY_LOGIN_WITH_EMAIL) == true) {
            presenter.signIn(email, bookingReference)
        } else {
            presenter.signInWithMagicLink(bookingReference)
        }
    }

    private fun onSupportAction() {
        crashlyticsAnalyticTracker.logClick(screenName, binding.support.tag.toString())
        listener?.openSupport()
    }

    /**
     * Setting isChecked in code does not fire the OnClickListener. Only user clicks enable or
     * disable the sign-in button.
     */
    private fun setupCheckbox() {
        checkboxView.setOnClickListener {
            signInButtonView.isEnabled = checkboxView.isChecked
        }
        checkboxView.isChecked = false

        // Each highlight string from resources is made clickable and paired with a handler that
        // opens the matching policy page.
        checkboxDescriptionView.makeLinks(
            true,
            getString(R.string.sign_in_terms_and_conditions_highlight) to View.OnClickListener {
                onTermsAndConditionsClick()
            },
            getString(R.string.sign_in_anti_harassment_policy_highlight) to View.OnClickListener {
                onAntiHarassmentClick()
            }
        )
    }

    /**
     * Logs the click to both trackers, then asks the presenter to show the terms URL from remote
     * config under the terms title.
     */
    private fun onTermsAndConditionsClick() {
        crashlyticsAnalyticTracker.logClick(
            screenName,
            getString(R.string.common_terms_and_conditions_title)
        )
        firebaseAnalyticTracker.logTermsAndConditionsClick()
        presenter.showInfo(
            getString(R.string.common_terms_and_conditions_title),
            remoteConfigController.getTermsAndConditionsUrl()
        )
    }

    /**
     * Follows the same steps as the terms handler, using the anti-harassment title and URL.
     */
    private fun onAntiHarassmentClick() {
        crashlyticsAnalyticTracker.logClick(
            screenName,
            getString(R.string.common_anti_harassment_policy_title)
        )
        firebaseAnalyticTracker.logAntiHarassmentPolicyClick()
        presenter.showInfo(
            getString(R.string.common_anti_harassment_policy_title),
            remoteConfigController.getAntiHarassmentPolicyUrl()
        )
    }

    private fun setupActions() {
        signInButtonView.setOnClickListener {
            onSignInAction()
        }
        // Done triggers sign-in only when the button is enabled, which means the checkbox is
        // ticked. It returns true even when the button is disabled, marking the action as handled.
        // Every other action returns false.
        bookingReferenceInputView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (signInButtonView.isEnabled) {
                        onSignInAction()
                    }
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }
}
