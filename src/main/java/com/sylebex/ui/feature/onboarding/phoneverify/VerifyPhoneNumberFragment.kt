/*
 * Lets the user enter a country code and phone number, sends them through PhoneVerifyPresenter,
 * and then shows an SMS-code bottom sheet. The send button reads both fields and passes them to
 * the presenter. A later onPhoneNumberSubmitted opens the code sheet, and onVerificationSucceeded
 * or showVerificationCodeError removes it. Results go to onboardingListener in the onboarding
 * flow, and otherwise to a CountryCodeCallback found on the parent fragment or the activity. The
 * picked country region is kept in saved state, and the text-change subscription lives only from
 * onResume to onPause.
 */
package com.sylebex.ui.feature.onboarding.phoneverify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.onboarding.OnboardingFragment
import com.sylebex.ui.feature.onboarding.phone.CountryCodeCallback
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryItem
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountrySelectionListener
import com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter.VerifyAction as VerifyPhoneNumberError
import com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter.VerificationError
import com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarHelper
import com.sylebex.view.hideKeyboard
import com.sylebex.view.scrollToBottom
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_verify_phone_number.*
import com.jakewharton.rxbinding2.widget.RxTextView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

/**
 * Nucleus creates the PhoneVerifyPresenter named here, and setUpView wraps that creation so the
 * new presenter gets injected.
 */
@RequiresPresenter(value = PhoneVerifyPresenter::class)
class VerifyPhoneNumberFragment : OnboardingFragment<PhoneVerifyPresenter>(), CountrySelectionListener {

    companion object {
        private val TAG = VerifyPhoneNumberFragment::class.java.simpleName

        /**
         * A null previousPhoneNumber is still stored under its key, so the containsKey check in
         * onViewCreated passes and parsePhoneNumber receives null.
         */
        fun newInstance(isOnboardingFlow: Boolean, previousPhoneNumber: String?): Fragment {
            return VerifyPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_onboarding_flow", isOnboardingFlow)
                    putString("args:phone_number", previousPhoneNumber)
                }
            }
        }

        /**
         * Returns the class's simple name, "VerifyPhoneNumberFragment".
         */
        fun getScreenTag(): String {
            return TAG
        }
    }

    /**
     * Filled by inject(); its only use here is showEmptyNumberError.
     */
    @Inject lateinit var dialogUtils: DialogHelper

    /**
     * Empty means no country has been picked yet, so showCountryPicker falls back to its
     * defaultCountryCode argument.
     */
    private var selectedCountryRegion: String = ""
    /**
     * Cleared rather than disposed in onPause, so the same composite can take a new subscription
     * on the next onResume.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only outside the onboarding flow and reset to null in onDetach, so
     * onVerificationSucceeded reaches the host only while attached.
     */
    private var parentListener: CountryCodeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_phone_number, container, false)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // The original factory is captured before it is replaced, so the wrapper delegates to it
        // and not to itself.
        val presenterFactory = super.getPresenterFactory()
        // Wraps the default factory so that every created presenter gets its dependencies injected
        setPresenterFactory(object : PresenterFactory<PhoneVerifyPresenter> {
            override fun createPresenter(): PhoneVerifyPresenter {
                val presenter = presenterFactory.createPresenter()
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isOnboardingFlow) {
            // The parent fragment is tried first, and the activity is tried only when the parent
            // fragment is not a CountryCodeCallback.
            var listener = parentFragment as? CountryCodeCallback
            if (listener != null) {
                Timber.d("Using parent fragment (${parentFragment!!.javaClass.simpleName}) as " +
                    "${CountryCodeCallback::class.java.simpleName}")
            } else {
                try {
                    Timber.d("Using parent activity (${activity!!.javaClass.simpleName}) as ${CountryCodeCallback::class.java.simpleName}")
                    listener = activity as CountryCodeCallback
                } catch (exception: ClassCastException) {
                    // The cast failure is rethrown with a message naming the activity, so a host
                    // without the interface fails on view creation.
                    throw ClassCastException("$activity must implement ${CountryCodeCallback::class.java.simpleName}")
                }
            }
            parentListener = listener
        }

        arguments?.let { bundle ->
            if (bundle.containsKey("args:phone_number")) {
                // Arguments outlive recreation, so this runs again each time the view is created.
                val phoneNumber = bundle.getString("args:phone_number")
                getPresenter().parsePhoneNumber(phoneNumber)
            }
        }

        savedInstanceState?.let { bundle ->
            selectedCountryRegion = bundle.getString("key:selected_country_region", "")
        }
        setupViews()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("key:selected_country_region", selectedCountryRegion)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isOnboardingFlow) {
            // The onboarding button state is recomputed from isUserVerified on every resume.
            onboardingListener?.setButtonEnabled2(getPresenter().isUserVerified())
        }
        // RxBinding emits the current text on subscribe, so the send button is enabled or disabled
        // right away and stays enabled only while the field is non-empty.
        disposables.addAll(RxTextView.textChanges(verifyPhoneNumberEditText)
            .subscribe(
                { text ->
                    verifyPhoneNumberSendButton.isEnabled = text.isNotEmpty()
                },
                {
                    Timber.e("verifyPhoneNumberEditText - input on changed listener error")
                }
            )
        )
        (activity as? AppCompatActivity)?.let {
            // A new listener is created on each resume; when the keyboard appears, the scroll view
            // is moved to its end if the view still exists.
            KeyboardEventListener(it) { isVisible ->
                if (isVisible) {
                    verifyPhoneNumberScrollView?.let { scrollview ->
                        scrollview.scrollToBottom()
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Ends the text subscription before the view can go away; onResume adds a fresh one.
        disposables.clear()
        super.onPause()
    }

    override fun onDetach() {
        parentListener = null
        super.onDetach()
    }

    override fun onCountrySelected(countryItem: CountryItem) {
        // Only the code is shown in the text view, but the region is kept for reopening the picker
        // and for saved state.
        selectedCountryRegion = countryItem.countryRegion
        verifyPhoneNumberCountryCodeTextView.text = countryItem.countryCode
    }

    override fun onEnabledButtonClick() {
        // Outside the onboarding flow this click does nothing.
        if (isOnboardingFlow) {
            onboardingListener?.goToNextPage()
        }
    }

    fun showCountryPicker(defaultCountryCode: String?) {
        // Any picker already shown under the tag is removed first, so at most one is added by this
        // method.
        val existingDialog = parentFragmentManager.findFragmentByTag(CountryCodeDialogFragment.TAG)
        if (existingDialog != null) {
            parentFragmentManager.beginTransaction().remove(existingDialog).commit()
        }
        CountryCodeDialogFragment
            .newInstance(
                requireContext(),
                if (selectedCountryRegion.isNotEmpty()) {
                    selectedCountryRegion
                } else {
                    defaultCountryCode
                }
            )
            .apply {
                // The dialog's target is this fragment, which implements CountrySelectionListener
                // through onCountrySelected.
                setTargetFragment(this@VerifyPhoneNumberFragment, 111)
            }.show(parentFragmentManager, CountryCodeDialogFragment.TAG)
    }

    fun showEmptyNumberError() {
        dialogUtils.showTextDialog(message = getString(R.string.verify_phone_number_empty_number_error))
    }

    fun fillPhoneNumber(countryCode: String, phoneNumber: String) {
        verifyPhoneNumberCountryCodeTextView.text = countryCode
        verifyPhoneNumberEditText.setText(phoneNumber)
    }

    fun showPhoneNumberError(verifyPhoneNumberError: VerifyPhoneNumberError) {
        // An ErrorBody carries its own message, while a Dismissal falls back to the generic
        // string.
        val errorText = when (verifyPhoneNumberError) {
            is VerifyPhoneNumberError.ErrorBody -> {
                verifyPhoneNumberError.errorMessage
            }
            is VerifyPhoneNumberError.Dismissal -> {
                getString(R.string.verify_phone_number_code_general_error)
            }
        }
        // The loader is hidden so the button can be pressed again after the failure.
        verifyPhoneNumberSendButton.hideLoader()
        SnackbarHelper.showMessage(
            verifyPhoneNumberSendButton,
            errorText,
            SnackbarHelper.Companion.SnackbarStyle.FAILURE
        )
    }

    fun onPhoneNumberSubmitted(phoneNumber: String) {
        // The sheet opens only while the loader shows, which is after showSendButtonLoader and
        // before any error hides it; a submission arriving after showPhoneNumberError has hidden
        // the loader is ignored.
        if (verifyPhoneNumberSendButton.isLoading()) {
            verifyPhoneNumberSendButton.hideLoader()
            showVerificationDialog(phoneNumber)
        }
    }

    fun showSendButtonLoader() {
        verifyPhoneNumberSendButton.showLoader()
    }

    fun onVerificationSucceeded() {
        // The code sheet is removed before routing, so it does not stay on top of the next page or
        // host.
        dismissVerificationDialog()
        if (isOnboardingFlow) {
            onboardingListener?.goToNextPage()
        } else {
            parentListener?.onPhoneNumberVerified()
        }
    }

    fun showVerificationCodeError(verifyPhoneNumberCodeError: VerificationError) {
        // The code sheet is closed before the error shows, so the snackbar is anchored to the send
        // button on this screen.
        dismissVerificationDialog()
        val errorText = when (verifyPhoneNumberCodeError) {
            is VerificationError.ErrorBody -> {
                verifyPhoneNumberCodeError.errorMessage
            }
            is VerificationError.GenericError -> {
                getString(R.string.verify_phone_number_code_general_error)
            }
        }
        // The logged user is refreshed on every code error, whichever kind it is.
        getPresenter().updateLoggedUser()
        SnackbarHelper.showMessage(
            verifyPhoneNumberSendButton,
            errorText,
            SnackbarHelper.Companion.SnackbarStyle.FAILURE
        )
    }

    private fun setupViews() {
        verifyPhoneNumberTitleText.text = getPresenter().phoneVerificationPrimaryText
        verifyPhoneNumberDescriptionText.text = getPresenter().phoneVerificationSecondaryText

        verifyPhoneNumberCountryCodeTextView.setOnClickListener {
            // Tapping the code asks the presenter for the default region; it does not open the
            // picker directly.
            getPresenter().loadDefaultRegion()
        }

        verifyPhoneNumberToolbar.visibility = if (isOnboardingFlow) View.GONE else View.VISIBLE

        verifyPhoneNumberSendButton.setOnClickListener {
            // Both fields are sent as raw text, and any empty-number check is left to the
            // presenter.
            val countryCode = verifyPhoneNumberCountryCodeTextView.text.toString()
            val phoneNumber = verifyPhoneNumberEditText.text.toString()
            getPresenter().sendPhoneNumber(countryCode, phoneNumber)
        }

        // Only outside onboarding does the visible toolbar get a back action and the scroll view
        // get a background color.
        if (!isOnboardingFlow) {
            verifyPhoneNumberToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            verifyPhoneNumberScrollView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.background)
            )
        }
    }

    private fun showVerificationDialog(phoneNumber: String) {
        // The tag lookup prevents stacking a second code sheet when submissions repeat.
        if (parentFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheet.TAG) == null) {
            activity?.currentFocus?.let {
                hideKeyboard(it)
            }
            VerifyPhoneNumberCodeBottomSheet.newInstance(phoneNumber)
                .show(parentFragmentManager, VerifyPhoneNumberCodeBottomSheet.TAG)
        }
    }

    private fun dismissVerificationDialog() {
        val existingDialog = parentFragmentManager.findFragmentByTag(VerifyPhoneNumberCodeBottomSheet.TAG)
        existingDialog?.let {
            // The removal is committed asynchronously, and the keyboard is hidden whether or not a
            // sheet was found.
            parentFragmentManager.beginTransaction().remove(it).commit()
        }
        activity?.currentFocus?.let {
            hideKeyboard(it)
        }
    }

    /**
     * A fixed label for this screen, separate from the class-name tag returned by getScreenTag.
     */
    override val screenName: String get() = "Verify phone number screen"
}
